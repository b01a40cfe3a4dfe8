/*
 * Declares the app's remote HTTP endpoints as a Retrofit service interface. Each method maps one
 * relative path to a POST request that sends the caller's RequestBody as it is. Each returns an
 * RxJava Observable that emits the response parsed into BaseData, typed by the declared payload.
 * Retrofit builds the implementation at runtime and resolves every path against the base URL of
 * the Retrofit instance that created it. Nothing is sent until the Observable is subscribed, and
 * each subscription sends its own request. Some paths are bound by two or three methods with
 * different payload types (parCar/addParCar, pay/requestPay, park/selectParkList, businessSettle,
 * saveBusinessLicense), so the method chosen decides only how the same reply is parsed.
 */
package com.beldenor.business.http.api;

import com.beldenor.business.bean.BaseData;
import com.beldenor.business.ui.common.bean.AboutUsBean;
import com.beldenor.business.ui.common.bean.CheckVersionBean;
import com.beldenor.business.ui.common.bean.EarnDetailResultBean;
import com.beldenor.business.ui.common.bean.GeturlBean;
import com.beldenor.business.ui.common.bean.HomeErrorBean;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.ParkManageInfoBean;
import com.beldenor.business.ui.common.bean.ParkingListBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.common.bean.TotalParkResultBean;
import com.beldenor.business.ui.common.bean.UserCenterInfoBean;
import com.beldenor.business.ui.common.fragment.HomeEarnBean;
import com.beldenor.business.ui.manager.bean.AcountListBean;
import com.beldenor.business.ui.manager.bean.AllParkResultBean;
import com.beldenor.business.ui.manager.bean.BlackReportBean;
import com.beldenor.business.ui.manager.bean.BlackReportResultBean;
import com.beldenor.business.ui.manager.bean.CarListBean;
import com.beldenor.business.ui.manager.bean.ChargeManageBean;
import com.beldenor.business.ui.manager.bean.ChooseLockCodeBean;
import com.beldenor.business.ui.manager.bean.ChooseMalfunctionTypeBean;
import com.beldenor.business.ui.manager.bean.ChooseViolateTypeBean;
import com.beldenor.business.ui.manager.bean.CommonCategoryInfo;
import com.beldenor.business.ui.manager.bean.DefaultParkBean;
import com.beldenor.business.ui.manager.bean.DiscountResultBean;
import com.beldenor.business.ui.manager.bean.EarnSplitDetailBean;
import com.beldenor.business.ui.manager.bean.ExportCarBean;
import com.beldenor.business.ui.manager.bean.FreeTypeBean;
import com.beldenor.business.ui.manager.bean.HaveParkResultBean;
import com.beldenor.business.ui.manager.bean.HomeInfoBean;
import com.beldenor.business.ui.manager.bean.MaintenanceRecordResultBean;
import com.beldenor.business.ui.manager.bean.ManageLockResultBean;
import com.beldenor.business.ui.manager.bean.ManageParkResultBean;
import com.beldenor.business.ui.manager.bean.MangeTimeResultBean;
import com.beldenor.business.ui.manager.bean.MessageBean;
import com.beldenor.business.ui.manager.bean.MessageListBean;
import com.beldenor.business.ui.manager.bean.MyOrderListResultBean;
import com.beldenor.business.ui.manager.bean.OnDutyBean;
import com.beldenor.business.ui.manager.bean.ParkAreaBean;
import com.beldenor.business.ui.manager.bean.ParkNewInfoBean;
import com.beldenor.business.ui.manager.bean.ParkReChargeResultBean;
import com.beldenor.business.ui.manager.bean.QueryCarResultBean;
import com.beldenor.business.ui.manager.bean.QueryOrderBean;
import com.beldenor.business.ui.manager.bean.RechargeListBean;
import com.beldenor.business.ui.manager.bean.ReleaseRecordsBean;
import com.beldenor.business.ui.manager.bean.RoutingResultBean;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.ui.manager.bean.UserInfoBean;
import com.beldenor.business.ui.manager.bean.WalletDataBean;
import com.beldenor.business.ui.manager.bean.WalletDetailBean;
import com.beldenor.business.ui.manager.bean.WithdrawListResultBean;
import com.beldenor.business.ui.manager.bean.YeZhuResultBean;
import com.beldenor.business.ui.manager.request.AppPayBean;
import com.beldenor.business.ui.manager.request.BindCardBean;
import com.beldenor.business.ui.manager.request.ConfirmBindBean;
import com.beldenor.business.ui.ticket.bean.ActivityBean;
import com.beldenor.business.ui.ticket.bean.AroundBusinessBean;
import com.beldenor.business.ui.ticket.bean.AuthenticaAccountEneity;
import com.beldenor.business.ui.ticket.bean.BillDetailBean;
import com.beldenor.business.ui.ticket.bean.BillEneity;
import com.beldenor.business.ui.ticket.bean.BusinessCircleBean;
import com.beldenor.business.ui.ticket.bean.BusinessDetailsEneity;
import com.beldenor.business.ui.ticket.bean.BusinessIdEneity;
import com.beldenor.business.ui.ticket.bean.CategoryBean;
import com.beldenor.business.ui.ticket.bean.ChainListBean;
import com.beldenor.business.ui.ticket.bean.ChainSaveLicenseBean;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;
import com.beldenor.business.ui.ticket.bean.CouponBean;
import com.beldenor.business.ui.ticket.bean.DjqListBean;
import com.beldenor.business.ui.ticket.bean.EvaluationVosListEneity;
import com.beldenor.business.ui.ticket.bean.ExtensionEntity;
import com.beldenor.business.ui.ticket.bean.IssueCouponEneity;
import com.beldenor.business.ui.ticket.bean.IssueMoneyEneity;
import com.beldenor.business.ui.ticket.bean.JqConfigBean;
import com.beldenor.business.ui.ticket.bean.JudgeBean;
import com.beldenor.business.ui.ticket.bean.LoginBean;
import com.beldenor.business.ui.ticket.bean.MealEneity;
import com.beldenor.business.ui.ticket.bean.MineRewardBean;
import com.beldenor.business.ui.ticket.bean.MoneyRecordEneity;
import com.beldenor.business.ui.ticket.bean.NewsBean;
import com.beldenor.business.ui.ticket.bean.OrderDetailEneity;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketBean;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketEneity;
import com.beldenor.business.ui.ticket.bean.ReceiveCouponBean;
import com.beldenor.business.ui.ticket.bean.RecordDetailBean;
import com.beldenor.business.ui.ticket.bean.RewardListEneity;
import com.beldenor.business.ui.ticket.bean.ShopDetailEneity;
import com.beldenor.business.ui.ticket.bean.StaffBean;
import com.beldenor.business.ui.ticket.bean.SumBean;
import com.beldenor.business.ui.ticket.bean.TicketExpBean;
import com.beldenor.business.ui.ticket.bean.TicketMyBean;
import com.beldenor.business.ui.ticket.bean.TicketOrderEntity;
import com.beldenor.business.ui.ticket.bean.TicketTotalEneity;
import com.beldenor.business.ui.ticket.bean.TicketWalletBean;
import com.beldenor.business.ui.ticket.bean.TotalCouponBean;
import com.beldenor.business.ui.ticket.bean.UploadCodeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Describe:请求接口类
 */
public interface APIService {

    /**
     * Uploads under auth/oss and parses the payload as a single String. Because the parameter is a
     * raw RequestBody, Retrofit applies no converter to it, so the content type and encoding are
     * whatever the caller built into the body.
     */
    @POST("auth/oss/upload")
    Observable<BaseData<String>> uploadVideoImageFile(@Body RequestBody info);

    /**
     * Plural counterpart of the upload above, with the same RequestBody contract. The payload is
     * parsed as a List of String, so the response converter must read an array where the
     * single-file call reads one value.
     */
    @POST("auth/oss/uploads")
    Observable<BaseData<List<String>>> uploadVideoImageFiles(@Body RequestBody types);

    /**
     * Login under user/ returns UserInfoBean. The logins under jiequan-auth/businessAuth further
     * down return LoginBean instead, and the two payload types are not interchangeable, so callers
     * must use the method that matches their flow.
     */
    @POST("user/login")
    Observable<BaseData<UserInfoBean>> userLogin(@Body RequestBody info);

    //上传文件
    @POST("attach/upload")
    Observable<BaseData<List<UploadFileBean>>> uploadFile(@Body RequestBody info);

    /**
     * The method name is kept exactly as spelled here. The server sees only the path user/info, so
     * renaming the method changes callers, not the request.
     */
    @POST("user/info")
    Observable<BaseData<UserCenterInfoBean>> useerInfo(@Body RequestBody info);

    /**
     * The Java name and the path differ: the request goes to user/editInfo, and the reply is
     * parsed as a plain String payload.
     */
    @POST("user/editInfo")
    Observable<BaseData<String>> userSave(@Body RequestBody info);

    //获取停车数据
    @POST("home/homeInfo")
    Observable<BaseData<HomeEarnBean>> getEarnList(@Body RequestBody info);

    /**
     * Uses home/info, a different path from home/homeInfo used by getEarnList above. The two parse
     * into different types, HomeInfoBean and HomeEarnBean, so swapping them breaks conversion.
     */
    @POST("home/info")
    Observable<BaseData<HomeInfoBean>> getHomeInfo(@Body RequestBody info);

    /**
     * The index/geturl path sits outside the other groups, yet its GeturlBean payload still comes
     * inside the same BaseData wrapper as every other call here.
     */
    @POST("index/geturl")
    Observable<BaseData<GeturlBean>> getH5Url(@Body RequestBody info);

    //物业列表
    @POST("proprietor/findProprietorList")
    Observable<BaseData<YeZhuResultBean>> yezhuList(@Body RequestBody info);

    //删除物业
    @POST("proprietor/deleteProprietor")
    Observable<BaseData<String>> deleteYeZhu(@Body RequestBody info);

    //添加物业
    @POST("proprietor/addProprietor")
    Observable<BaseData<String>> addYeZhu(@Body RequestBody info);

    //修改物业
    @POST("proprietor/updateProprietor")
    Observable<BaseData<String>> editYeZhu(@Body RequestBody info);

    //获取月租车
    @POST("parCar/selectParCar")
    Observable<BaseData<List<CarListBean>>> getCarList(@Body RequestBody info);

    //删除月租车
    @POST("parCar/deleteParCar")
    Observable<BaseData<String>> deleteCar(@Body RequestBody info);

    //添加月租车
    @POST("parCar/addParCar")
    Observable<BaseData<String>> addYueZuChe(@Body RequestBody info);

    //修改月租车
    @POST("parCar/addParCar")
    Observable<BaseData<String>> editYueZuChe(@Body RequestBody info);

    //查看公告
    @POST("sysMessage/listMessage")
    Observable<BaseData<List<MessageListBean>>> messageContent(@Body RequestBody info);

    //消息中心
    @POST("sysMessage/listMessageNew")
    Observable<BaseData<List<MessageBean>>> messageCenter(@Body RequestBody info);

    //充电桩列表
    @POST("appParCharge/list")
    Observable<BaseData<List<ChargeManageBean>>> getChargeList(@Body RequestBody info);

    /**
     * Under appParDuty, beside the appParCharge and appParRsoter groups. The payload is a bare
     * List of OnDutyBean rather than a wrapping result bean like the one manageParkList returns.
     */
    @POST("appParDuty/list")
    Observable<BaseData<List<OnDutyBean>>> dutyList(@Body RequestBody info);

    //停车场获取审批状态
    @POST("park/selectPark")
    Observable<BaseData<ParkManageInfoBean>> parkManageInfo(@Body RequestBody info);


    //停车场列表查询
    @POST("park/selectParkList")
    Observable<BaseData<ManageParkResultBean>> manageParkList(@Body RequestBody info);

    /**
     * Returns ManageLockResultBean as a wrapper, not a bare list, so callers read the entries
     * through that bean. Changes are written back through updateLock below.
     */
    @POST("lock/selectList")
    Observable<BaseData<ManageLockResultBean>> manageLockList(@Body RequestBody info);

    /**
     * Write call paired with manageLockList. The reply holds only a String, so a caller that needs
     * the updated lock data must list again.
     */
    @POST("lock/update")
    Observable<BaseData<String>> updateLock(@Body RequestBody info);

    /**
     * Uses park/update, separate from park/updateEntity used by modifyStatusPark below. Both
     * return a String payload but reach different server paths.
     */
    @POST("park/update")
    Observable<BaseData<String>> updatePark(@Body RequestBody info);


    //停车场数据查询
    @POST("park/selectParkNew")
    Observable<BaseData<ParkNewInfoBean>> selectParkNew(@Body RequestBody info);


    //修改停车场分成
    @POST("park/updateEntity")
    Observable<BaseData<String>> modifyStatusPark(@Body RequestBody info);

    //停车场时段管理列表
    @POST("park/selectTimeSharing")
    Observable<BaseData<MangeTimeResultBean>> timeList(@Body RequestBody info);

    //修改停车场时段管理
    @POST("park/updateTimeSharing")
    Observable<BaseData<String>> modifyTime(@Body RequestBody info);

    //删除停车场时段管理
    @POST("park/deleteTimeSharing")
    Observable<BaseData<String>> deleteTime(@Body RequestBody info);

    //新增停车场时段管理
    @POST("park/addTimeSharing")
    Observable<BaseData<String>> addTime(@Body RequestBody info);

    //获取所有列表
    @POST("home/getAllPark")
    Observable<BaseData<List<TotalParkBean>>> getParkList(@Body RequestBody info);

    //停车场或小区查询
    @POST("home/inParkInfo")
    Observable<BaseData<List<ParkingListBean>>> parkingList(@Body RequestBody info);

    //首页车辆查询
    @POST("car/findCarAllHome")
    Observable<BaseData<List<HomePageBean>>> homeQueryCar(@Body RequestBody info);

    //扣款管理查询列表
    @POST("car/findCarAll")
    Observable<BaseData<QueryCarResultBean>> queryCar(@Body RequestBody info);

    //黑名单列表
    @POST("appParRsoter/list")
    Observable<BaseData<BlackReportResultBean>> getReportList(@Body RequestBody info);

    //上报停车场
    @POST("park/applicationShare")
    Observable<BaseData<String>> applyShare(@Body RequestBody info);

    //扣款停车场
    @POST("park/havePark")
    Observable<BaseData<HaveParkResultBean>> haveParkList(@Body RequestBody info);

    //收益分配
    @POST("home/shareRules")
    Observable<BaseData<EarnDetailResultBean>> earnDetail(@Body RequestBody info);

    //充电订单
    @POST("appParCharge/parkRechargeList")
    Observable<BaseData<ParkReChargeResultBean>> parkRechargeList(@Body RequestBody info);

    //停车场充电订单分成
    @POST("appParCharge/parkRechargeDetail")
    Observable<BaseData<List<EarnSplitDetailBean>>> parkRechargeDetail(@Body RequestBody info);

    //编辑黑名单
    @POST("appParRsoter/edit")
    Observable<BaseData<String>> editBlackList(@Body RequestBody info);

    //添加黑名单
    @POST("appParRsoter/insert")
    Observable<BaseData<String>> submitBlackList(@Body RequestBody info);

    //修改黑名单
    @POST("appParRsoter/editInfo")
    Observable<BaseData<BlackReportBean>> getEditInfo(@Body RequestBody info);

    //删除黑名单
    @POST("appParRsoter/delete")
    Observable<BaseData<String>> deleteReport(@Body RequestBody info);

    //上报工单列表
    @POST("repair/getRepairList")
    Observable<BaseData<MaintenanceRecordResultBean>> maintenanceRecord(@Body RequestBody info);

    //选择维修类型
    @POST("repair/findRepairTypeList")
    Observable<BaseData<ChooseMalfunctionTypeBean>> chooseMalfunctionType(@Body RequestBody info);

    //选择锁场
    @POST("repair/findLockCodeList")
    Observable<BaseData<ChooseLockCodeBean>> chooseLockCode(@Body RequestBody info);

    //违规类型列表
    @POST("comment/getDictList")
    Observable<BaseData<ChooseViolateTypeBean>> chooseViolateType(@Body RequestBody info);

    //上报工单
    @POST("repair/submitRepair")
    Observable<BaseData<String>> maintenanceReport(@Body RequestBody info);

    //查看余额
    @POST("wallet/walletInfo")
    Observable<BaseData<WalletDataBean>> walletInfo(@Body RequestBody info);

    //提现记录列表
    @POST("wallet/withdrawalList")
    Observable<BaseData<WithdrawListResultBean>> withdrawList(@Body RequestBody info);

    //账号列表
    @POST("shop/selectShopList")
    Observable<BaseData<List<AcountListBean>>> getAcountList(@Body RequestBody info);

    //修改密码
    @POST("user/changePassword")
    Observable<BaseData<String>> changePassword(@Body RequestBody info);

    //充值记录列表
    @POST("shopLog/selectShopList")
    Observable<BaseData<List<RechargeListBean>>> rechargeList(@Body RequestBody info);

    //支付
    @POST("pay/requestPay")
    Observable<BaseData<AppPayBean>> appPay(@Body RequestBody info);

    //绑卡
    @POST("pay/requestPay")
    Observable<BaseData<BindCardBean>> bindCard(@Body RequestBody info);

    //快捷绑卡
    @POST("pay/requestPay")
    Observable<BaseData<ConfirmBindBean>> confirmBind(@Body RequestBody info);

    //提现
    @POST("wallet/withdrawalApply")
    Observable<BaseData<String>> withdrawalApply(@Body RequestBody info);

    //提现详情
    @POST("wallet/withdrawalDetails")
    Observable<BaseData<WalletDetailBean>> withdrawalDetails(@Body RequestBody info);

    //计算提现手续费
    @POST("wallet/computeWithdrawalFee")
    Observable<BaseData<WalletDetailBean>> computeWithdrawalFee(@Body RequestBody info);

    /**
     * Parses the payload as a single String. Order details are not part of this reply; they come
     * from queryOrder below, which is a separate request.
     */
    @POST("shop/qrCode")
    Observable<BaseData<String>> getQrCode(@Body RequestBody info);

    /**
     * Each subscription to the returned Observable sends a new HTTP request. Checking an order's
     * state again therefore means subscribing again or chaining another call, not reusing an
     * earlier emission.
     */
    @POST("shop/queryOrder")
    Observable<BaseData<QueryOrderBean>> queryOrder(@Body RequestBody info);

    //订单明细
    @POST("user/myOrderList")
    Observable<BaseData<MyOrderListResultBean>> orderList(@Body RequestBody info);

    //新增/编辑账号
    @POST("shop/insetShop")
    Observable<BaseData<String>> addAcount(@Body RequestBody info);

    //删除账号
    @POST("shop/deleteShop")
    Observable<BaseData<String>> deleteAcount(@Body RequestBody info);

    //下单
    @POST("shop/saveOrder")
    Observable<BaseData<String>> orderCheck(@Body RequestBody info);

    //停车场
    @POST("park/selectParkList")
    Observable<BaseData<AllParkResultBean>> selectParkList(@Body RequestBody info);

    //分成区间
    @POST("parRegion/selectRegion")
    Observable<BaseData<List<ParkAreaBean>>> parkArea(@Body RequestBody info);

    // 停车场提交优惠流程
    @POST("appParDiscount/save")
    Observable<BaseData<String>> commitDiscount(@Body RequestBody info);

    //查看优惠
    @POST("appParDiscount/getDiscountInfo")
    Observable<BaseData<DiscountResultBean>> getDiscount(@Body RequestBody info);

    //投诉类型
    @POST("complain/findComplainTypeFromDict")
    Observable<BaseData<List<CommonCategoryInfo>>> complainType(@Body RequestBody info);

    //停车场列表
    @POST("home/findHomeParkAll")
    Observable<BaseData<TotalParkResultBean>> parkList(@Body RequestBody info);

    //回款列表
    @POST("parShopRelease/selectParShopRelease")
    Observable<BaseData<List<ReleaseRecordsBean>>> releaseRecords(@Body RequestBody info);

    // 收益查询列表
    @POST("home/amountDetail")
    Observable<BaseData<RoutingResultBean>> routingList(@Body RequestBody info);

    // 月租车续费
    @POST("parCar/renewParCar")
    Observable<BaseData<String>> renewCar(@Body RequestBody info);

    //获取默认停车场
    @POST("home/getDefaultPark")
    Observable<BaseData<DefaultParkBean>> getDefaultPark(@Body RequestBody info);

    //免费类型
    @POST("parCar/selectFreeType")
    Observable<BaseData<List<FreeTypeBean>>> freeType(@Body RequestBody info);

    // 提交投诉
    @POST("complain/add")
    Observable<BaseData<String>> commitComplain(@Body RequestBody info);

    //领券中心配置
    @POST("business/chainManage/getJqConfig")
    Observable<BaseData<JqConfigBean>> getJqConfig(@Body RequestBody info);

    //获取验证码
    @POST("jiequan-auth/businessAuth/getCode")
    Observable<BaseData<Integer>> getCode(@Body RequestBody info);

    //一键登录
    @POST("jiequan-auth/businessAuth/oneKeyLogin")
    Observable<BaseData<LoginBean>> oneKeyLogin(@Body RequestBody info);

    //验证码登陆
    @POST("jiequan-auth/businessAuth/verificationCodeLogin")
    Observable<BaseData<LoginBean>> verificationCodeLogin(@Body RequestBody info);

    //获取员工列表
    @POST("business/mineDetails/staffListAll")
    Observable<BaseData<List<StaffBean>>> staffList(@Body RequestBody info);

    //领券单量
    @POST("business/coupon/count")
    Observable<BaseData<CouponBean>> mainCouponCount(@Body RequestBody info);

    //员工验证码登陆
    @POST("jiequan-auth/businessAuth/staffCodeLogin")
    Observable<BaseData<LoginBean>> staffCodeLogin(@Body RequestBody info);

    //券包列表
    @POST("business/coupon/couponList")
    Observable<BaseData<List<ConsumerCouponBean>>> couponList(@Body RequestBody info);

    //消费者券包列表
    @POST("business/consumer/list")
    Observable<BaseData<List<ConsumerCouponBean>>> consumerList(@Body RequestBody info);

    /**
     * Named chainManage but bound to business/chainManage/judge, with a JudgeBean payload. The
     * list for the same group comes from chainManageList below.
     */
    @POST("business/chainManage/judge")
    Observable<BaseData<JudgeBean>> chainManage(@Body RequestBody info);

    //链列表
    @POST("business/chainManage/list")
    Observable<BaseData<IssueMoneyEneity>> chainManageList(@Body RequestBody info);

    /**
     * Starts the business/businessDetails group. Many of its write calls parse the payload as an
     * Integer, and what that number means is set by the server, not by this interface.
     */
    @POST("business/businessDetails/businessAuthentication")
    Observable<BaseData<Integer>> businessAuthentication(@Body RequestBody info);

    /**
     * A sibling of businessAuthentication under the same group, also parsing an Integer payload,
     * but bound to its own path.
     */
    @POST("business/businessDetails/wxAuthentication")
    Observable<BaseData<Integer>> wxAuthentication(@Body RequestBody info);

    /**
     * Unlike the two authentication calls above, this one returns a structured
     * AuthenticaAccountEneity payload instead of an Integer.
     */
    @POST("business/businessDetails/accountAuthentication")
    Observable<BaseData<AuthenticaAccountEneity>> accountAuthentication(@Body RequestBody info);

    /**
     * Read call for the same group; it returns BusinessDetailsEneity rather than a status number.
     */
    @POST("business/businessDetails/authenticationStatus")
    Observable<BaseData<BusinessDetailsEneity>> authenticationStatus(@Body RequestBody info);

    /**
     * Shares business/businessDetails/businessSettle with businessCreatreSettle below. This
     * variant parses the payload as an Integer and the other as BusinessIdEneity, so a caller that
     * needs the object must use the other method.
     */
    @POST("business/businessDetails/businessSettle")
    Observable<BaseData<Integer>> businessSettle(@Body RequestBody info);

    /**
     * The payload is a List of CategoryBean, so the converter must read an array inside the
     * BaseData wrapper.
     */
    @POST("business/businessDetails/findClassification")
    Observable<BaseData<List<CategoryBean>>> findClassification(@Body RequestBody info);

    /**
     * Like findClassification, this returns a bare list, here of BusinessCircleBean.
     */
    @POST("business/businessDetails/findByDistrict")
    Observable<BaseData<List<BusinessCircleBean>>> findByDistrict(@Body RequestBody info);

    /**
     * Shares its path with saveChainBusinessLicense below. This variant reads the payload as a
     * String, the other as ChainSaveLicenseBean.
     */
    @POST("business/businessDetails/saveBusinessLicense")
    Observable<BaseData<String>> saveBusinessLicense(@Body RequestBody info);

    /**
     * Both this call and redCodeUpload below parse into UploadCodeBean but hit different paths, so
     * one result type does not mean one endpoint.
     */
    @POST("business/businessDetails/uploadCode")
    Observable<BaseData<UploadCodeBean>> uploadCode(@Body RequestBody info);

    /**
     * Same payload type as uploadCode above, but a separate path under businessDetails.
     */
    @POST("business/businessDetails/redCodeUpload")
    Observable<BaseData<UploadCodeBean>> redCodeUpload(@Body RequestBody info);

    /**
     * Sends to the same path as businessSettle above; only the parsed payload type differs, here
     * BusinessIdEneity.
     */
    @POST("business/businessDetails/businessSettle")
    Observable<BaseData<BusinessIdEneity>> businessCreatreSettle(@Body RequestBody info);

    // 修改密码
    @POST("business/mineSetting/updatePassword")
    Observable<BaseData<Integer>> updatePassword(@Body RequestBody info);

    /**
     * Both this call and updatePassword above live under business/mineSetting and return an
     * Integer. They are separate from changePassword, which uses user/changePassword and returns a
     * String.
     */
    @POST("business/mineSetting/settingPassword")
    Observable<BaseData<Integer>> settingPassword(@Body RequestBody info);

    /**
     * Reads the mineDetails summary as TicketMyBean; the wallet, bill and reward views of the same
     * group are separate requests below.
     */
    @POST("business/mineDetails/findByMineDetails")
    Observable<BaseData<TicketMyBean>> findByMineDetails(@Body RequestBody info);

    /**
     * Returns TicketWalletBean from business/mineDetails. It is separate from walletInfo, which
     * uses wallet/walletInfo and parses into WalletDataBean.
     */
    @POST("business/mineDetails/mineWallet")
    Observable<BaseData<TicketWalletBean>> mineWallet(@Body RequestBody info);

    /**
     * The payload is a bare List of TicketExpBean with no wrapping result bean.
     */
    @POST("business/mineDetails/extensionDetails")
    Observable<BaseData<List<TicketExpBean>>> extensionDetails(@Body RequestBody info);

    /**
     * The bill list or overview parses into BillEneity, while findDetails below parses a single
     * entry into BillDetailBean; the two are separate calls.
     */
    @POST("business/mineDetails/findByBillDetails")
    Observable<BaseData<BillEneity>> findByBillDetails(@Body RequestBody info);

    /**
     * Detail counterpart of findByBillDetails. Whatever identifies the entry must travel in the
     * RequestBody, since this interface declares no path or query parameters.
     */
    @POST("business/mineDetails/findDetails")
    Observable<BaseData<BillDetailBean>> findDetails(@Body RequestBody info);

    /**
     * Removal counterpart of addStaff, which uses business/mineDetails/saveByStaff. Both parse an
     * Integer payload.
     */
    @POST("business/mineDetails/deleteByStaff")
    Observable<BaseData<Integer>> delectStaff(@Body RequestBody info);

    /**
     * Reads evaluations as EvaluationVosListEneity; replies are written through businessReply
     * under the same business/evaluate group.
     */
    @POST("business/evaluate/evaluationManagement")
    Observable<BaseData<EvaluationVosListEneity>> evaluationManagement(@Body RequestBody info);

    /**
     * Under mineDetails and parses an Integer payload, like several other write calls in this
     * group.
     */
    @POST("business/mineDetails/managementStatus")
    Observable<BaseData<Integer>> managementStatus(@Body RequestBody info);

    /**
     * Returns a bare List of NewsBean.
     */
    @POST("business/mineDetails/businessNews")
    Observable<BaseData<List<NewsBean>>> businessNews(@Body RequestBody info);

    /**
     * Write call for the business/evaluate group; the reply is only a String.
     */
    @POST("business/evaluate/businessReply")
    Observable<BaseData<String>> businessReply(@Body RequestBody info);

    /**
     * Under business/mineSetting like the password calls, but it reads the payload as a String
     * instead of an Integer.
     */
    @POST("business/mineSetting/updateAccount")
    Observable<BaseData<String>> updateAccount(@Body RequestBody info);

    /**
     * Under businessDetails and parses an Integer payload.
     */
    @POST("business/businessDetails/setUpProportion")
    Observable<BaseData<Integer>> setUpProportion(@Body RequestBody info);

    /**
     * Returns MineRewardBean. The reward list and single reward detail come from
     * subsidyAndRewardList and rewardDetails further down.
     */
    @POST("business/mineDetails/mineReward")
    Observable<BaseData<MineRewardBean>> mineReward(@Body RequestBody info);

    /**
     * Under business/mineSetting with an Integer payload.
     */
    @POST("business/mineSetting/cancellation")
    Observable<BaseData<Integer>> cancellation(@Body RequestBody info);

    /**
     * Export variant of the car/findCarAll family, alongside queryCar (findCarAll) and
     * homeQueryCar (findCarAllHome). Each of the three parses into its own type, here
     * ExportCarBean.
     */
    @POST("car/findCarAllExport")
    Observable<BaseData<ExportCarBean>> exportCar(@Body RequestBody info);

    /**
     * A fourth path in the car/ family, parsed into HomeErrorBean.
     */
    @POST("car/abnormalFindCarAll")
    Observable<BaseData<HomeErrorBean>> abnormalFindCarAll(@Body RequestBody info);

    /**
     * The method is named aboutUs but is bound to comment/contactUs, and parses into AboutUsBean.
     */
    @POST("comment/contactUs")
    Observable<BaseData<AboutUsBean>> aboutUs(@Body RequestBody info);

    /**
     * Reads business/version/last into CheckVersionBean. Any comparison with the installed version
     * has to happen in the caller, since this interface only fetches the payload.
     */
    @POST("business/version/last")
    Observable<BaseData<CheckVersionBean>> checkVersion(@Body RequestBody info);

    /**
     * Lists items under business/meal into MealEneity; writeOff below is the write call for the
     * same group.
     */
    @POST("business/meal/list")
    Observable<BaseData<MealEneity>> mealList(@Body RequestBody info);

    /**
     * Write call for the meal group; the reply is only a String.
     */
    @POST("business/meal/writeOff")
    Observable<BaseData<String>> writeOff(@Body RequestBody info);

    /**
     * Under business/order, like the order list, count and detail calls below.
     */
    @POST("business/order/todaySum")
    Observable<BaseData<SumBean>> todaySum(@Body RequestBody info);

    /**
     * The only path here under mclient/, yet it is resolved against the same base URL as every
     * other method in this interface.
     */
    @POST("mclient/activity/expireActivity")
    Observable<BaseData<ActivityBean>> expireActivity(@Body RequestBody info);

    /**
     * Starts the business/coupon write and read calls. This one parses an Integer payload.
     */
    @POST("business/coupon/saveCoupon")
    Observable<BaseData<Integer>> saveCoupon(@Body RequestBody info);

    /**
     * The count and list calls for received and sent coupons parse into different types:
     * ReceiveCouponBean, ReceiptTicketEneity, TotalCouponBean, a List of ReceiptTicketBean, and
     * IssueCouponEneity.
     */
    @POST("business/coupon/receiveCount")
    Observable<BaseData<ReceiveCouponBean>> receiveCount(@Body RequestBody info);

    @POST("business/coupon/receiveList")
    Observable<BaseData<ReceiptTicketEneity>> receiveList(@Body RequestBody info);

    @POST("business/coupon/sendCount")
    Observable<BaseData<TotalCouponBean>> sendCount(@Body RequestBody info);

    /**
     * Unlike sendList below, this returns a bare list rather than a wrapping bean.
     */
    @POST("business/coupon/sendDetail")
    Observable<BaseData<List<ReceiptTicketBean>>> sendDetail(@Body RequestBody info);

    @POST("business/coupon/sendList")
    Observable<BaseData<IssueCouponEneity>> sendList(@Body RequestBody info);

    /**
     * Under business/coupon and parses an Integer payload; which state to set must be carried in
     * the body.
     */
    @POST("business/coupon/enableOrDisable")
    Observable<BaseData<Integer>> enableOrDisable(@Body RequestBody info);

    /**
     * Returns a bare List of RecordDetailBean. The summary under the same group comes from
     * receiptRecords further down as MoneyRecordEneity.
     */
    @POST("business/order/recordsDetail")
    Observable<BaseData<List<RecordDetailBean>>> receiptRecordsDetail(@Body RequestBody info);

    /**
     * The list and its totals are two separate requests. ticketOrderTotal below returns
     * TicketTotalEneity, so a screen showing both needs two subscriptions.
     */
    @POST("business/order/list")
    Observable<BaseData<TicketOrderEntity>> ticketOrderList(@Body RequestBody info);

    @POST("business/order/listCount")
    Observable<BaseData<TicketTotalEneity>> ticketOrderTotal(@Body RequestBody info);

    /**
     * Under business/coupon and parses an Integer payload, like saveCoupon and enableOrDisable.
     */
    @POST("business/coupon/couponUpdate")
    Observable<BaseData<Integer>> couponUpdate(@Body RequestBody info);

    /**
     * Detail counterpart of ticketOrderList, parsed into OrderDetailEneity.
     */
    @POST("business/order/detail")
    Observable<BaseData<OrderDetailEneity>> ticketOrderDetail(@Body RequestBody info);

    /**
     * Under business/common and returns a bare List of AroundBusinessBean.
     */
    @POST("business/common/aroundBusiness")
    Observable<BaseData<List<AroundBusinessBean>>> aroundBusiness(@Body RequestBody info);

    @POST("business/common/bindingVoice")
    Observable<BaseData<String>> bindingVoice(@Body RequestBody info);

    /**
     * First of four business/cashCoupon calls (insert, select, update, delete). Only the select
     * call returns data, a List of DjqListBean; the other three parse an Integer payload.
     */
    @POST("business/cashCoupon/insertCashCoupon")
    Observable<BaseData<Integer>> insertCashCoupon(@Body RequestBody info);

    @POST("business/cashCoupon/selectCashCoupon")
    Observable<BaseData<List<DjqListBean>>> selectCashCoupon(@Body RequestBody info);

    @POST("business/cashCoupon/updateCashCoupon")
    Observable<BaseData<Integer>> updateCashCoupon(@Body RequestBody info);

    @POST("business/cashCoupon/deleteCashCoupon")
    Observable<BaseData<Integer>> deleteCashCoupon(@Body RequestBody info);

    /**
     * Bound to business/mineDetails/saveByStaff; it is paired with delectStaff for removal and
     * with staffList for reading.
     */
    @POST("business/mineDetails/saveByStaff")
    Observable<BaseData<Integer>> addStaff(@Body RequestBody info);

    /**
     * Under mineDetails and parses an Integer payload; zfbUpdate below sits under mineSetting and
     * returns a String instead.
     */
    @POST("business/mineDetails/zfbTransfer")
    Observable<BaseData<Integer>> zfbTransfer(@Body RequestBody info);

    @POST("business/order/receiptRecords")
    Observable<BaseData<MoneyRecordEneity>> receiptRecords(@Body RequestBody info);

    @POST("business/mineSetting/zfbUpdate")
    Observable<BaseData<String>> zfbUpdate(@Body RequestBody info);


    /**
     * The method name is kept exactly as spelled; the path business/mineDetails/customerService is
     * what the server receives.
     */
    @POST("business/mineDetails/customerService")
    Observable<BaseData<Integer>> customerServicen(@Body RequestBody info);

    @POST("business/mineDetails/storeIntroduce")
    Observable<BaseData<Integer>> storeIntroduce(@Body RequestBody info);

    /**
     * The business/chainManage write calls split by payload type: basicInfo and businessInfo
     * return a String, while businessHours, imgInfo and jqConfigInfo return an Integer.
     */
    @POST("business/chainManage/basicInfo")
    Observable<BaseData<String>> basicInfo(@Body RequestBody info);

    @POST("business/chainManage/businessInfo")
    Observable<BaseData<String>> businessInfo(@Body RequestBody info);

    @POST("business/chainManage/businessHours")
    Observable<BaseData<Integer>> businessHours(@Body RequestBody info);

    @POST("business/chainManage/imgInfo")
    Observable<BaseData<Integer>> imgInfo(@Body RequestBody info);

    /**
     * Posts to the same path as saveBusinessLicense, but parses the reply as ChainSaveLicenseBean
     * instead of a String.
     */
    @POST("business/businessDetails/saveBusinessLicense")
    Observable<BaseData<ChainSaveLicenseBean>> saveChainBusinessLicense(@Body RequestBody info);

    @POST("business/chainManage/jqConfigInfo")
    Observable<BaseData<Integer>> jqConfigInfo(@Body RequestBody info);

    /**
     * Returns the chain shop detail as ShopDetailEneity, separate from the judge and list calls of
     * the same group.
     */
    @POST("business/chainManage/details")
    Observable<BaseData<ShopDetailEneity>> chainDetails(@Body RequestBody info);

    /**
     * Reward list as RewardListEneity; single entries come from rewardDetails below as
     * ExtensionEntity.
     */
    @POST("business/mineDetails/subsidyAndRewardList")
    Observable<BaseData<RewardListEneity>> subsidyAndRewardList(@Body RequestBody info);

    @POST("business/mineDetails/rewardDetails")
    Observable<BaseData<ExtensionEntity>> rewardDetails(@Body RequestBody info);

    /**
     * Returns a bare List of ChainListBean, whereas chainManageList parses the
     * business/chainManage/list path into IssueMoneyEneity.
     */
    @POST("business/chainManage/selectChainList")
    Observable<BaseData<List<ChainListBean>>> selectChainList(@Body RequestBody info);

}
