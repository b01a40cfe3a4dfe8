/*
 * Empty subclass of the push SDK's JCommonService that adds no behaviour of its own.
 */
package com.beldenor.business.push;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
