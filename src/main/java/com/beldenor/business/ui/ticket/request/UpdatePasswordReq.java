/*
 * Request body for a password change. The constructor copies the phone number, new password, old
 * password and code into the fields declared below it.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class UpdatePasswordReq extends BaseReq {
   public UpdatePasswordReq(String phoneNum, String newPassword, String oldPassword, String code) {
      this.phoneNum = phoneNum;
      this.newPassword = newPassword;
      this.oldPassword = oldPassword;
      this.code = code;
   }

   @Expose
   String phoneNum;
   @Expose
   String newPassword;
   @Expose
   String oldPassword;
   @Expose
   String code;
}
