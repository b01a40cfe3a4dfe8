/*
 * Contract for managing consumer coupons. The presenter lists coupons, sets the promotion delFlag,
 * updates the coupon count and enables or disables a coupon, each keyed by consumerId except the
 * list. The view has one success callback per call, and all but the list callback take an int;
 * editeUpdate reports to editUpdateSuccess.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;

import java.util.List;

public interface ConsumerCouponContract {

    interface Presenter extends IBasePresenter {


        /**
         * 获取优惠券列表
         */
        void couponList();

        /**
         * 是否推广-优惠券
         */
        void couponUpdate(int delFlag, long consumerId);

        /**
         * 编辑  更新张数
         */
        void editeUpdate(long couponNumber, long consumerId);

        /**
         * 开启或禁用
         */
        void enableOrDisable(int status, long consumerId);

    }

    interface View extends IBaseView<ConsumerCouponContract.Presenter>{
        /**
         * 获取优惠券列表成功
         */
        void couponListSuccess(List<ConsumerCouponBean> data);

        /**
         * 是否推广-优惠券成功
         */
        void couponUpdateSuccess(int data);

        /**
         * 编辑成功
         * @param data
         */
        void editUpdateSuccess(int data);

        /**
         * 开启或禁用 成功
         * @param data
         */
        void enableOrDisableSuccess(int data);

    }
}
