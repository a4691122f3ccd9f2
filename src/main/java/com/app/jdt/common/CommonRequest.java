/*
 * Builds and sends the app's server requests. Most public send methods put a CommonURL address on
 * a BaseModel subclass, sometimes with fixed values or logged-in user data from JdtConstant. They
 * then name the properties to send and pass the model to a private dispatcher. Each dispatcher
 * gets a JdtRequest from a CommonEncoder or JsonObjEncoder, sets the HTTP method and the
 * setEnabled flag, attaches the host activity or fragment, and executes it. Instances come only
 * from forActivity or forFragment; each fills one host field and leaves the other null. Results
 * arrive through the caller's listener, and exceptions inside a dispatcher are printed, not
 * rethrown.
 */
package com.app.jdt.common;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.app.jdt.encode.BaseEncoder;
import com.app.jdt.encode.CommonEncoder;
import com.app.jdt.encode.JsonObjEncoder;
import com.app.jdt.entity.CloudHotel;
import com.app.jdt.entity.DoAssignModel;
import com.app.jdt.entity.OrderInfoModel;
import com.app.jdt.entity.SaveYajinModel;
import com.app.jdt.entity.UsbForPcModel;
import com.app.jdt.entity.ZhifuBean;
import com.app.jdt.model.AccountFlowDetailModel;
import com.app.jdt.model.AccountFlowListModel;
import com.app.jdt.model.AccountTransferModel;
import com.app.jdt.model.AddApplyModel;
import com.app.jdt.model.AddBankModle;
import com.app.jdt.model.AddFoodsModel;
import com.app.jdt.model.AddGroupOrderModel;
import com.app.jdt.model.AddMerchantModel;
import com.app.jdt.model.AddPaibanBatchModel;
import com.app.jdt.model.AddShoppingCartModel;
import com.app.jdt.model.AdjustPriceRecordListModel;
import com.app.jdt.model.AgreementUnitModel;
import com.app.jdt.model.AliMicroPayModel;
import com.app.jdt.model.AlipayPrecreateModel;
import com.app.jdt.model.AlipayQueryModel;
import com.app.jdt.model.AllServiceMenuModel;
import com.app.jdt.model.AllUserByDeptModel;
import com.app.jdt.model.AlreadyPayModel;
import com.app.jdt.model.ArrearsliveModel;
import com.app.jdt.model.BackRetModel;
import com.app.jdt.model.BankListModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BatchAddHotelPhotoModel;
import com.app.jdt.model.BecomeMemLogModel;
import com.app.jdt.model.BecomeMemSaveModel;
import com.app.jdt.model.BindingIdcardOrNoModel;
import com.app.jdt.model.BlueThreshSetModel;
import com.app.jdt.model.BluetoothElectModel;
import com.app.jdt.model.BluetoothFangTaiInfoModel;
import com.app.jdt.model.BluetoothGenerateModel;
import com.app.jdt.model.BluetoothLockOrderListModel;
import com.app.jdt.model.BluetoothUpdateFangjianModel;
import com.app.jdt.model.BookInfoDetailModel;
import com.app.jdt.model.BookInfoItemModel;
import com.app.jdt.model.BookListModel;
import com.app.jdt.model.BookSaveInfoModel;
import com.app.jdt.model.BookSearchFilterModel;
import com.app.jdt.model.BookSearchListModel;
import com.app.jdt.model.ByRefGuidModel;
import com.app.jdt.model.CanSwitchModel;
import com.app.jdt.model.CancelAliPayModel;
import com.app.jdt.model.CancelGroupOrderModel;
import com.app.jdt.model.CancelRelatedHouseModel;
import com.app.jdt.model.CancelWXPayModel;
import com.app.jdt.model.CancleAllotModel;
import com.app.jdt.model.CancleOrderModel;
import com.app.jdt.model.CashAcceptModle;
import com.app.jdt.model.CashAlreadyModel;
import com.app.jdt.model.CashNoChangeModel;
import com.app.jdt.model.CashRefusedModle;
import com.app.jdt.model.CashTotalDetailModel;
import com.app.jdt.model.CashTotalModel;
import com.app.jdt.model.CashYijiaoModel;
import com.app.jdt.model.ChangeAllotModel;
import com.app.jdt.model.ChangeCheckinDateModel;
import com.app.jdt.model.ChangeHouseModel;
import com.app.jdt.model.ChangeLockTimeModel;
import com.app.jdt.model.ChangePwdModel;
import com.app.jdt.model.ChangeRoomPriceModel;
import com.app.jdt.model.ChangeRoomQueryModel;
import com.app.jdt.model.ChangeRoomQueryNewModel;
import com.app.jdt.model.CheckInGroupOrderModel;
import com.app.jdt.model.CheckMemberExistModel;
import com.app.jdt.model.CheckOutCost;
import com.app.jdt.model.CheckOutEarlyCostModel;
import com.app.jdt.model.CheckOutGroupOrderModel;
import com.app.jdt.model.CheckOutModelNew;
import com.app.jdt.model.CheckPreAuthorizedModel;
import com.app.jdt.model.CheckRepeatModel;
import com.app.jdt.model.CheckUserModel;
import com.app.jdt.model.CleanDayScoreDetailModel;
import com.app.jdt.model.CleanHousePersonModel;
import com.app.jdt.model.CleanPersonStatisticModel;
import com.app.jdt.model.CleaningReminderModel;
import com.app.jdt.model.CloseQrCodeModel;
import com.app.jdt.model.CommentByDdguidModel;
import com.app.jdt.model.CommentContentModel;
import com.app.jdt.model.ComplateCleanModel;
import com.app.jdt.model.ComplateFixModel;
import com.app.jdt.model.ComplateServiceModel;
import com.app.jdt.model.ComplateServiceOrderModel;
import com.app.jdt.model.CompletePosModel;
import com.app.jdt.model.ConfirmCashinModel;
import com.app.jdt.model.ConsumeDetailModel;
import com.app.jdt.model.CountryModel;
import com.app.jdt.model.CreateJjorderModel;
import com.app.jdt.model.CuiJieDetailModel;
import com.app.jdt.model.CuichaDetailModel;
import com.app.jdt.model.CuiliDetailModel;
import com.app.jdt.model.CurrentGroupOrderModel;
import com.app.jdt.model.CustomerCurrentModel;
import com.app.jdt.model.CustomerCurrentPxModel;
import com.app.jdt.model.CustomerHistoryModel;
import com.app.jdt.model.CustomerSingleDetailModel;
import com.app.jdt.model.CustomerSourceModle;
import com.app.jdt.model.DailyShiftModel;
import com.app.jdt.model.DealOrderRefundModel;
import com.app.jdt.model.DelRuzhuPersonModel;
import com.app.jdt.model.DeleteApplyDetailModel;
import com.app.jdt.model.DeleteBankModel;
import com.app.jdt.model.DeleteByGuidModel;
import com.app.jdt.model.DeleteCashModle;
import com.app.jdt.model.DeleteInvalidAdjustModel;
import com.app.jdt.model.DeleteMerchantModel;
import com.app.jdt.model.DeleteMutilDdrzrByGuidModel;
import com.app.jdt.model.DeletePaibanInfoModel;
import com.app.jdt.model.DeleteShoppingCartModel;
import com.app.jdt.model.DeliveryModel;
import com.app.jdt.model.DistributionMemberModel;
import com.app.jdt.model.DistributionRzrModel;
import com.app.jdt.model.DividedOrderModel;
import com.app.jdt.model.DoSfzLvYeModel;
import com.app.jdt.model.DrawmoneyModel;
import com.app.jdt.model.ExamineOrderOtherpayModel;
import com.app.jdt.model.ExecutionManagerModel;
import com.app.jdt.model.FaceRecModel;
import com.app.jdt.model.FangxingRoomModel;
import com.app.jdt.model.FapiaoModel;
import com.app.jdt.model.FfxgLogModel;
import com.app.jdt.model.FileDownLoadModel;
import com.app.jdt.model.FilterAllotModel;
import com.app.jdt.model.FilterScreenModel;
import com.app.jdt.model.FollowUpDetailModel;
import com.app.jdt.model.FollowUpFilterModel;
import com.app.jdt.model.FxListModel;
import com.app.jdt.model.GenJingModel;
import com.app.jdt.model.GeneratePUbillModel;
import com.app.jdt.model.GetAbnormalOrderListModel;
import com.app.jdt.model.GetAllFangxingCanBookNumModel;
import com.app.jdt.model.GetByGuidDetailModel;
import com.app.jdt.model.GetCleanPersonAndDutyInfoModel;
import com.app.jdt.model.GetHistoryGroupOrderSortFieldModel;
import com.app.jdt.model.GetMemberHouseCommentListModel;
import com.app.jdt.model.GetMemberNoModel;
import com.app.jdt.model.GetPaiBanInfoModel;
import com.app.jdt.model.GetPriceForFxModel;
import com.app.jdt.model.GetRzrByPhoneModel;
import com.app.jdt.model.GetRzrOrderInfoModel;
import com.app.jdt.model.GetSimpleFwddzbInfoModel;
import com.app.jdt.model.GroupAndClassModel;
import com.app.jdt.model.GroupJoinModel;
import com.app.jdt.model.GroupMemberListModel;
import com.app.jdt.model.GroupOrderChangeRoomModel;
import com.app.jdt.model.GroupOrderCountModel;
import com.app.jdt.model.GroupOrderRoomInfoModel;
import com.app.jdt.model.GroupToListModel;
import com.app.jdt.model.GroupUserModel;
import com.app.jdt.model.HadClearModel;
import com.app.jdt.model.HalfDayOrderModel;
import com.app.jdt.model.HasCheckRoomModel;
import com.app.jdt.model.HebingPrecreateModel;
import com.app.jdt.model.HebingpayQueryModel;
import com.app.jdt.model.HistoryGroupOrderFilterModel;
import com.app.jdt.model.HistoryGroupOrderModel;
import com.app.jdt.model.HomeWorkModel;
import com.app.jdt.model.HotelAccountInfoModel;
import com.app.jdt.model.HotelAddBankModel;
import com.app.jdt.model.HotelAddModel;
import com.app.jdt.model.HotelChainListModel;
import com.app.jdt.model.HotelCommentOperationModel;
import com.app.jdt.model.HotelDeleteModel;
import com.app.jdt.model.HotelDetailsModel;
import com.app.jdt.model.HotelDetailsUpdateModel;
import com.app.jdt.model.HotelEquipmentToPageModel;
import com.app.jdt.model.HotelFileModel;
import com.app.jdt.model.HotelInfoModel;
import com.app.jdt.model.HotelListModel;
import com.app.jdt.model.HotelNetModel;
import com.app.jdt.model.HotelNetworkDetailModel;
import com.app.jdt.model.HotelOperationModel;
import com.app.jdt.model.HotelPhotoListModel;
import com.app.jdt.model.HotelProtocalUnitModel;
import com.app.jdt.model.HotelProtocolUnitUpdateModel;
import com.app.jdt.model.HotelProtocolunitCwqrModel;
import com.app.jdt.model.HotelProtocolunitDeleteModel;
import com.app.jdt.model.HotelServiceOrderDetailModle;
import com.app.jdt.model.HotelSingleChainModel;
import com.app.jdt.model.HouseDetailModel;
import com.app.jdt.model.HouseGuidForCarNoModel;
import com.app.jdt.model.HousePriceModel;
import com.app.jdt.model.HouseSatausModel;
import com.app.jdt.model.HuanyuanRoomModel;
import com.app.jdt.model.IdCardOpenDoorInfoModel;
import com.app.jdt.model.IdCardOpenDoorModel;
import com.app.jdt.model.ImageSearchConstantModel;
import com.app.jdt.model.IpGetModel;
import com.app.jdt.model.IsCanfixRoomModel;
import com.app.jdt.model.JiaojieCostDetailModel;
import com.app.jdt.model.JiaojiePersonModel;
import com.app.jdt.model.JiaojiedanDetailModel;
import com.app.jdt.model.JifengModel;
import com.app.jdt.model.KitingModel;
import com.app.jdt.model.KrshmxModel;
import com.app.jdt.model.KrylModel;
import com.app.jdt.model.LockHouseListModel;
import com.app.jdt.model.LockHouseModel;
import com.app.jdt.model.LockHouseNumModel;
import com.app.jdt.model.LockMacAndKeyModel;
import com.app.jdt.model.LoginModel;
import com.app.jdt.model.LsHotelModel;
import com.app.jdt.model.MachineModel;
import com.app.jdt.model.MakeRoomCardModel;
import com.app.jdt.model.MakeRoomCardModelCloud;
import com.app.jdt.model.MemberGroupModel;
import com.app.jdt.model.MemberPayModel;
import com.app.jdt.model.MemberSearchModel;
import com.app.jdt.model.MerchantModel;
import com.app.jdt.model.MerchantUserModel;
import com.app.jdt.model.MessageBoardModel;
import com.app.jdt.model.MobileMessageModel;
import com.app.jdt.model.NoShowModel;
import com.app.jdt.model.NoSuofangNotifyModel;
import com.app.jdt.model.NonCashConfirmDetailModel;
import com.app.jdt.model.NonCashFwddskBatchDealModel;
import com.app.jdt.model.NonCashFwddskDetailModel;
import com.app.jdt.model.NonCashListGroupModel;
import com.app.jdt.model.NonCashListModel;
import com.app.jdt.model.NonCashTurnToStatusModel;
import com.app.jdt.model.NoshowCostModel;
import com.app.jdt.model.OerationPhotoModel;
import com.app.jdt.model.OpinionDetailModel;
import com.app.jdt.model.OrderBalanceModel;
import com.app.jdt.model.OrderButtonModel;
import com.app.jdt.model.OrderCalendarModel;
import com.app.jdt.model.OrderCommissionOfRzjSummaryModel;
import com.app.jdt.model.OrderCountModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.model.OrderInvoiceBacklogModel;
import com.app.jdt.model.OrderInvoiceCalanderModel;
import com.app.jdt.model.OrderInvoiceDetailModel;
import com.app.jdt.model.OrderInvoiceSummaryModel;
import com.app.jdt.model.OrderLinkModel;
import com.app.jdt.model.OrderOtherPayPadByGuidModel;
import com.app.jdt.model.OrderOtherPayPadModel;
import com.app.jdt.model.OrderPriceModel;
import com.app.jdt.model.OrderRoomInfoModel;
import com.app.jdt.model.OrderVerificationModel;
import com.app.jdt.model.OrderVerificationScreenModel;
import com.app.jdt.model.OwnerAddCashingModel;
import com.app.jdt.model.OwnerCashingDetailModel;
import com.app.jdt.model.OwnerCashingModel;
import com.app.jdt.model.OwnerEarningsDetailModel;
import com.app.jdt.model.OwnerEarningsListModel;
import com.app.jdt.model.OwnerEarningsSingleModel;
import com.app.jdt.model.OwnerListModel;
import com.app.jdt.model.OwnerRentListModel;
import com.app.jdt.model.OwnerRentUpdateModel;
import com.app.jdt.model.PUbillDetailModel;
import com.app.jdt.model.PaiBanModel;
import com.app.jdt.model.PaibanByPersonModel;
import com.app.jdt.model.PayInfoModel;
import com.app.jdt.model.PayRoomModel;
import com.app.jdt.model.PayTypeModel;
import com.app.jdt.model.PaymentTypeModel;
import com.app.jdt.model.PbToListModel;
import com.app.jdt.model.PersonPayByWeiChatModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.model.PriorityModel;
import com.app.jdt.model.ProblemDisposeModel;
import com.app.jdt.model.ProtocolUnitDetailModel;
import com.app.jdt.model.ProtocolunitPriceModel;
import com.app.jdt.model.PuBillListModel;
import com.app.jdt.model.QrCodeModel;
import com.app.jdt.model.QrCodeQueryModel;
import com.app.jdt.model.ReadIdCradModel;
import com.app.jdt.model.RechargeModel;
import com.app.jdt.model.RefundListModel;
import com.app.jdt.model.RefundModel;
import com.app.jdt.model.RelatedHouseModel;
import com.app.jdt.model.RelatedModel;
import com.app.jdt.model.RelieveModel;
import com.app.jdt.model.ReplaceRzrByTsModel;
import com.app.jdt.model.ReplyRzjModel;
import com.app.jdt.model.ReqMessageBoardModel;
import com.app.jdt.model.ReservationDateModel;
import com.app.jdt.model.ResetPasswordModel;
import com.app.jdt.model.RestaurantBookModel;
import com.app.jdt.model.RestaurantBookSortModel;
import com.app.jdt.model.RestaurantDeskDetailModel;
import com.app.jdt.model.RestaurantFoodsListModel;
import com.app.jdt.model.RestaurantMonthOrderModel;
import com.app.jdt.model.RestaurantSitauctionDeskListModel;
import com.app.jdt.model.RoomCanLockModel;
import com.app.jdt.model.RoomCardModel;
import com.app.jdt.model.RoomCardSearchOrderModel;
import com.app.jdt.model.RoomCostModel;
import com.app.jdt.model.RushCheckRoomHasModel;
import com.app.jdt.model.RushCheckRoomModel;
import com.app.jdt.model.RushCheckRoomScreenModel;
import com.app.jdt.model.RuzhuModel;
import com.app.jdt.model.RzjCommissionDetailOfDateModel;
import com.app.jdt.model.RzrOrderInfoModel;
import com.app.jdt.model.SalesManModel;
import com.app.jdt.model.SaveAdjustPriceModel;
import com.app.jdt.model.SaveAllOrderInfoModel;
import com.app.jdt.model.SaveBreakFirstModel;
import com.app.jdt.model.SaveCashChangeModel;
import com.app.jdt.model.SaveChangeRoomModel;
import com.app.jdt.model.SaveCleanCheckModel;
import com.app.jdt.model.SaveConsumeModel;
import com.app.jdt.model.SaveDelaySetModel;
import com.app.jdt.model.SaveFapiaoModel;
import com.app.jdt.model.SaveGroupOrderDayMoneyModel;
import com.app.jdt.model.SaveHotelServiceOrderModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.model.SaveOrderModel;
import com.app.jdt.model.SaveSelectiveMoldel;
import com.app.jdt.model.SaveServicePayModel;
import com.app.jdt.model.SaveSpecialPriceModel;
import com.app.jdt.model.SaveSuperMarketModel;
import com.app.jdt.model.SaveVerifyModel;
import com.app.jdt.model.SaveXuanpeiModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.model.SeachOrderTableModel;
import com.app.jdt.model.SeachVipModel;
import com.app.jdt.model.SearchAdjustPriceDetailModel;
import com.app.jdt.model.SearchAllotModel;
import com.app.jdt.model.SearchConditionModel;
import com.app.jdt.model.SearchFilterModel;
import com.app.jdt.model.SearchModel;
import com.app.jdt.model.SearchRoomModel;
import com.app.jdt.model.SearchSortFieldModel;
import com.app.jdt.model.SearchTypeNumModel;
import com.app.jdt.model.SelDdrzrByGuidModel;
import com.app.jdt.model.SelectAccountFlowDetailModel;
import com.app.jdt.model.SelectAccountFlowListModel;
import com.app.jdt.model.SelectAccountJifengDetailModel;
import com.app.jdt.model.SelectiveModel;
import com.app.jdt.model.SelectiveMoldel;
import com.app.jdt.model.SendBluetoothKeyModel;
import com.app.jdt.model.SendCodeModel;
import com.app.jdt.model.ServerReadIdCradModel;
import com.app.jdt.model.ServiceInfoByIdModel;
import com.app.jdt.model.ServiceOrderModel;
import com.app.jdt.model.SetCleanTimeModel;
import com.app.jdt.model.SetLockLogModel;
import com.app.jdt.model.SheshiBreakFirstModel;
import com.app.jdt.model.SheshiBreakFirstSortModel;
import com.app.jdt.model.SheshiBreakFirstWlkModel;
import com.app.jdt.model.SheshiCommFilterModel;
import com.app.jdt.model.SheshiMonthOrderModel;
import com.app.jdt.model.ShoppingCartCheckModel;
import com.app.jdt.model.ShoppingCartModel;
import com.app.jdt.model.StartDeskModel;
import com.app.jdt.model.StatusHouseModel;
import com.app.jdt.model.StatusHouseTabModel;
import com.app.jdt.model.SubmitAuditModel;
import com.app.jdt.model.SuperMarketModel;
import com.app.jdt.model.SystemLogModel;
import com.app.jdt.model.THOnWeekPriceModel;
import com.app.jdt.model.THWeekModel;
import com.app.jdt.model.TiqianTuifangSqModel;
import com.app.jdt.model.TjFxFjModel;
import com.app.jdt.model.ToListModel;
import com.app.jdt.model.TodayCleanModel;
import com.app.jdt.model.TodayNewCleanModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.model.TodayUncleanModel;
import com.app.jdt.model.TofixRoomStatusModel;
import com.app.jdt.model.ToggleServiceModel;
import com.app.jdt.model.TouserZaocanModel;
import com.app.jdt.model.TravelSystemModel;
import com.app.jdt.model.TsRzrCountModel;
import com.app.jdt.model.TurnCashChangeModel;
import com.app.jdt.model.TurnFulltimeLaterModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.model.UniqueModel;
import com.app.jdt.model.UnlockLogListModel;
import com.app.jdt.model.UpdateCancelCostModel;
import com.app.jdt.model.UpdateMachineModel;
import com.app.jdt.model.UpdateMerchantModel;
import com.app.jdt.model.UpdateMerchantUserModel;
import com.app.jdt.model.UpdateMoneyModel;
import com.app.jdt.model.UpdateOrderDetailMessageModel;
import com.app.jdt.model.UpdateOrderDetailModel;
import com.app.jdt.model.UpdatePhoneBlankModel;
import com.app.jdt.model.UpdateSelectiveModel;
import com.app.jdt.model.UpdateServiceInfoModel;
import com.app.jdt.model.UpdateSystemUserModel;
import com.app.jdt.model.UpsertOwner;
import com.app.jdt.model.UrgeLeaveModel;
import com.app.jdt.model.UserInfoModel;
import com.app.jdt.model.VerfityCodeModel;
import com.app.jdt.model.VersionModel;
import com.app.jdt.model.VipMemberModel;
import com.app.jdt.model.VirifyMonthModel;
import com.app.jdt.model.WardRoundsSaveModel;
import com.app.jdt.model.WeChatMicroPayModel;
import com.app.jdt.model.WechatOrderQueryModel;
import com.app.jdt.model.WfpModel;
import com.app.jdt.model.WorkStatusModel;
import com.app.jdt.model.WuliaoMuluModel;
import com.app.jdt.model.XuanPeiJieSongModel;
import com.app.jdt.model.XuanPeiJieSongMonthCountModel;
import com.app.jdt.model.XuanPeiJieSongUpdateModel;
import com.app.jdt.model.XuanpeiModel;
import com.app.jdt.model.YfpModel;
import com.app.jdt.model.ZangjieFangModel;
import com.app.jdt.model.ZangzFangModel;
import com.app.jdt.model.ZaocanJuanModel;
import com.app.jdt.model.ZaocanWlkDetailModel;
import com.app.jdt.model.ZhuanZangJieHistModel;
import com.app.jdt.model.ota.AddOtaOrderModel;
import com.app.jdt.model.ota.OrderOtaDetailModel;
import com.app.jdt.model.ota.OtaArrangeModel;
import com.app.jdt.model.ota.OtaArrangeRoomModel;
import com.app.jdt.model.ota.OtaDetailModel;
import com.app.jdt.model.ota.OtaOrderDeleteModel;
import com.app.jdt.model.ota.OtaSortFieldModel;
import com.app.jdt.model.ota.RoomNumModel;
import com.app.jdt.model.ota.UpdateOtaOrderModel;
import com.app.jdt.okhttp.JdtRequest;
import com.app.jdt.okhttp.ProgressListener;
import com.app.jdt.okhttp.RequestCallBack;
import com.app.jdt.okhttp.RequestMethod;
import com.app.jdt.okhttp.RequestType;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DeviceUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the host component for one screen. Every dispatcher copies both host fields onto the
 * JdtRequest it builds, so each request carries whichever host this instance was made for.
 */
public class CommonRequest {
	/**
	 * Set by forActivity and otherwise null. It is public, so it can be reassigned later, and the
	 * dispatchers read it at send time rather than capturing it at construction.
	 */
	public RxFragmentActivity activity;
	/**
	 * Set by forFragment and otherwise null. Like activity, it is read each time a request is
	 * dispatched, so a later reassignment affects only requests sent after it.
	 */
	public RxFragment fragment;

	/**
	 * Private, so the only ways to get an instance are the two static factory methods below.
	 */
	private CommonRequest() {
	}

	/**
	 * Returns a new instance on every call, so two screens never share a CommonRequest or its host
	 * fields; fragment stays null on the result.
	 */
	public static CommonRequest forActivity(RxFragmentActivity activity) {
		CommonRequest  commonRequest = new CommonRequest();
		commonRequest.activity = activity;
		return commonRequest;
	}

	/**
	 * Mirror of forActivity for fragments: the returned instance has its activity field left null
	 * and its fragment field set to the argument.
	 */
	public static CommonRequest forFragment(RxFragment fragment) {
		CommonRequest  commonRequest = new CommonRequest();
		commonRequest.fragment = fragment;
		return commonRequest;
	}

	/**
	 * 登录
	 *
	 * @param lm
	 * @param listener
	 */
	public void sendLogin(LoginModel lm, ResponseListener listener) {
		// Overwrites doAction and agentType on the caller's model, so any values set there earlier
		// are replaced. Splitting the comma list gives four names in this order: doAction,
		// userName, password and agentType.
		lm.setDoAction("login");
		lm.setAgentType("1");
		String fields[] = "doAction,userName,password,agentType".split(",");
		// Passes false to setEnabled; the three-argument postWithParams overload would have passed
		// true.
		this.postWithParams(lm, fields, listener, false);
	}

	/**
	 * 用户信息
	 *
	 * @param userModel
	 * @param listener
	 */
	public void sendUserInfo(UserInfoModel userModel, ResponseListener listener) {
		// Shares USER_ACTION with sendChangePwd. doAction is in the field list but is not assigned
		// here, so its value comes from the caller, whereas sendChangePwd forces its own.
		String[] fields = {"doAction", "userId"};
		userModel.setUrl(CommonURL.USER_ACTION);
		this.postWithParams(userModel, fields, listener, false);
	}

	/**
	 * 查找酒店列表
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendLsHotel(LsHotelModel sendModel, ResponseListener listener) {
		// guid and csId are the whole field list for LS_HOTEL; the flag is false, unlike the
		// default overload.
		String[] fields = new String[]{"guid", "csId"};
		sendModel.setUrl(CommonURL.LS_HOTEL);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * Field names are case-sensitive strings, so csid here and csId in sendLsHotel are different
	 * names to the encoder; the flag is false.
	 */
	public void sendIpGet(IpGetModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"csid"};
		sendModel.setUrl(CommonURL.IP_GET);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * 获取酒店信息
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendHotelInfo(HotelInfoModel sendModel, ResponseListener listener) {
		// Passes null as the field list, a different argument from the empty array sendScreenKeys
		// passes; how each case is treated is up to CommonEncoder.
		sendModel.setUrl(CommonURL.HOTEL_INFO);
		this.postWithParams(sendModel, null, listener, false);
	}

	/**
	 * 获取已支付金额
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendAlreadyPay(AlreadyPayModel sendModel, ResponseListener listener) {
		// One-name field list keyed by zbguid, sent with the setEnabled flag false instead of the
		// default true.
		String[] fields = new String[]{"zbguid"};
		sendModel.setUrl(CommonURL.ALREADY_PAY);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * 留言看板
	 *
	 * @param reqMessageBoardModel
	 * @param listener
	 */
	public void sendReqMessageBoard(ReqMessageBoardModel reqMessageBoardModel, ResponseListener listener) {
		// Reads with orderGuid alone and the flag false. Saving goes through sendMessageBoard,
		// which posts to SAVE_MESSAGE_BOARD with message and hotelFile.
		String[] fields = new String[]{"orderGuid"};
		reqMessageBoardModel.setUrl(CommonURL.MESSAGE_BOARD);
		this.postWithParams(reqMessageBoardModel, fields, listener, false);
	}

	/**
	 * 保存留言看板
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendMessageBoard(MessageBoardModel sendModel, ResponseListener listener) {
		// Passes true explicitly, the same value the three-argument overload would supply, so
		// dropping the argument would not change the request.
		String[] fields = new String[]{"message", "hotelFile"};
		sendModel.setUrl(CommonURL.SAVE_MESSAGE_BOARD);
		this.postWithParams(sendModel, fields, listener, true);
	}

	/**
	 * 修改密码
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendChangePwd(ChangePwdModel sendModel, ResponseListener listener) {
		// Forces doAction to changePW on the shared USER_ACTION address. The split gives four
		// names: doAction, oldPassword, password and userName. The flag is true.
		sendModel.setDoAction("changePW");
		sendModel.setUrl(CommonURL.USER_ACTION);
		String[] fields = "doAction,oldPassword,password,userName".split(",");
		this.postWithParams(sendModel, fields, listener, true);
	}

	/**
	 * Splitting gives three names: month, iszhongdian and stateOrOrder. The setEnabled flag is
	 * passed as true explicitly.
	 */
	public void sendOrderCount(OrderCountModel sendModel, ResponseListener listener) {
		String[] fields = "month,iszhongdian,stateOrOrder".split(",");
		sendModel.setUrl(CommonURL.ORDER_COUNT);
		this.postWithParams(sendModel, fields, listener, true);
	}

	/**
	 * 实时监控
	 *
	 * @param getModel
	 * @param listener
	 */
	public void sendAbnormalOrderList(GetAbnormalOrderListModel getModel,
									  ResponseListener listener) {
		// Fixes the flag to true. Callers that need another value call sendAbnormalOrderListPaged
		// directly with their own boolean.
		sendAbnormalOrderListPaged(getModel, listener, true);
	}

	/**
	 * The request argument goes straight to setEnabled; sendAbnormalOrderList is the shortcut that
	 * always passes true.
	 */
	public void sendAbnormalOrderListPaged(GetAbnormalOrderListModel getModel,
									  ResponseListener listener, boolean request) {
		// Seven names ending with pageNo and pageSize, so paging comes from values the caller sets
		// on the model. setUrl runs on every call, so a reused model still posts here.
		String[] fields = new String[]{"status", "sort", "code", "dateFlag", "filter","pageNo","pageSize"};
		getModel.setUrl(CommonURL.ABNORMAL_ORDER_LIST);
		this.postWithParams(getModel, fields, listener, request);
	}

	/**
	 * 过滤条件
	 *
	 * @param searchFilterModel
	 * @param listener
	 */
	public void sendSearchFilter(SearchFilterModel searchFilterModel,
								 ResponseListener listener) {
		// Names status and dateFlag and passes true explicitly; the model's other properties are
		// not in the list handed to the encoder.
		String[] fields = new String[]{"status", "dateFlag"};
		searchFilterModel.setUrl(CommonURL.SEARCH_FILTER);
		this.postWithParams(searchFilterModel, fields, listener, true);
	}

	/**
	 * 筛选条件
	 *
	 * @param screenKey
	 * @param listener
	 */
	public void sendScreenKeys(ScreenKeys screenKey, ResponseListener listener) {
		// An empty array rather than null: no property names are listed, unlike the null that
		// methods such as sendHotelInfo pass.
		String[] fields = new String[]{};
		screenKey.setUrl(CommonURL.SCREEN_KEYS);
		// Three-argument overload, so setEnabled receives true.
		this.postWithParams(screenKey, fields, listener);
	}

	/**
	 * 未锁房数量
	 *
	 * @param lockNumModel
	 * @param listener
	 */
	public void sendLockHouseNum(LockHouseNumModel lockNumModel,
								 ResponseListener listener) {
		String[] fields = new String[]{"userId"};
		// When JdtConstant.hotelUser is set, its id replaces any userId the caller put on the
		// model; when it is null, the caller's value is kept. String.valueOf gives the text form,
		// so an id of 42 is sent as "42".
		if (JdtConstant.hotelUser != null) {
			lockNumModel.setUserId(String.valueOf(JdtConstant.hotelUser.getUserId()));
		}
		lockNumModel.setUrl(CommonURL.LOCK_HOUSE_NUM);
		this.postWithParams(lockNumModel, fields, listener, false);
	}

	/**
	 * 修改锁房时间
	 *
	 * @param changeLockTime
	 * @param listener
	 */
	public void sendChangeLockTime(ChangeLockTimeModel changeLockTime,
								   ResponseListener listener) {
		String[] fields = new String[]{"userId", "userId", "guid",
				"unlockTime", "remarks"};
		changeLockTime.setUrl(CommonURL.CHANGE_LOCK_TIME);
		this.postWithParams(changeLockTime, fields, listener);
	}

	/**
	 * The URL is set before the field list is built. The order does not matter, because nothing is
	 * sent until postWithParams runs; the default overload passes true.
	 */
	public void sendPayInfo(PayInfoModel paymentTypeModel,
							ResponseListener listener) {
		paymentTypeModel.setUrl(CommonURL.PAY_INFO);
		String[] fields = new String[]{"guid", "payType"};
		this.postWithParams(paymentTypeModel, fields, listener);
	}

	/**
	 * 非现金修改状态
	 *
	 * @param nonCashTurnModel
	 * @param listener
	 */
	public void sendNonCashTurnToStatus(NonCashTurnToStatusModel nonCashTurnModel,
										ResponseListener listener) {
		// Names zbguid, status and reject together; the three-argument overload supplies true for
		// setEnabled.
		String[] fields = new String[]{"zbguid", "status", "reject"};
		nonCashTurnModel.setUrl(CommonURL.NON_CASH_TURN_STATUS);
		this.postWithParams(nonCashTurnModel, fields, listener);
	}

	/**
	 * 问题处理
	 *
	 * @param problemDisposalModel
	 * @param listener
	 */
	public void sendProblemDispose(ProblemDisposeModel problemDisposalModel,
								   ResponseListener listener) {
		// Seven names, passed to buildTokenRequest in this array order; the default overload
		// supplies true.
		String[] fields = new String[]{"guid", "sklxguid", "sklx",
				"lsh", "cwssk", "jtsc", "cwqrbz"};
		problemDisposalModel.setUrl(CommonURL.PROBLEM_DISPOSE);
		this.postWithParams(problemDisposalModel, fields, listener);
	}

	/**
	 * 非现金确认详情
	 *
	 * @param nonCashComTailModel
	 * @param listener
	 */
	public void sendNonCashConfirmDetail(
			NonCashConfirmDetailModel nonCashComTailModel,
			ResponseListener listener) {
		// The array literal ends with a trailing comma, which Java accepts without adding an
		// element, so exactly five names are passed; the flag is false.
		String[] fields = new String[]{"guid", "beginDate", "endDate",
				"status", "sklx",};
		nonCashComTailModel.setUrl(CommonURL.NON_CASH_CONFIRM_DETAIL);
		this.postWithParams(nonCashComTailModel, fields, listener, false);
	}

	/**
	 * 非现金确认批量处理
	 *
	 * @param nonCashBatchHandleModel
	 * @param listener
	 */
	public void sendNonCashFwddskBatchDeal(
			NonCashFwddskBatchDealModel nonCashBatchHandleModel,
			ResponseListener listener) {
		// Six names, including skStr, attachment and actualMoney; sent through the default
		// overload with true.
		String[] fields = new String[]{"guid", "skStr", "status",
				"attachment", "remark", "actualMoney"};
		nonCashBatchHandleModel.setUrl(CommonURL.NON_CASH_BATCH_DEAL);
		this.postWithParams(nonCashBatchHandleModel, fields, listener);
	}

	/**
	 * 非现金确认详情
	 *
	 * @param fwddskDetailModel
	 * @param listener
	 */
	public void sendNonCashFwddskDetail(
			NonCashFwddskDetailModel fwddskDetailModel,
			ResponseListener listener) {
		// Keyed by fwddskGuid rather than the guid that sendNonCashConfirmDetail uses; the default
		// overload supplies true.
		String[] fields = new String[]{"fwddskGuid"};
		fwddskDetailModel.setUrl(CommonURL.NON_CASH_FWDDSK_DETAIL);
		this.postWithParams(fwddskDetailModel, fields, listener);
	}

	/**
	 * 已结清
	 *
	 * @param zaocanJuanModel
	 * @param listener
	 */
	public void sendArrearslive(ArrearsliveModel zaocanJuanModel,
								ResponseListener listener) {
		// Names guid and arrearslive and passes true explicitly, matching the default.
		String[] fields = new String[]{"guid", "arrearslive"};
		zaocanJuanModel.setUrl(CommonURL.ARREARS_LIVE);
		this.postWithParams(zaocanJuanModel, fields, listener, true);
	}

	/**
	 * 换房
	 *
	 * @param changeHouse
	 * @param listener
	 */
	public void sendChangeHouse(ChangeHouseModel changeHouse,
								ResponseListener listener) {
		// Seven names: isFree, isTurnClean and dirtyPercent, followed by the three log properties
		// logNotes, logOther and logRemark; the flag is true.
		String[] fields = new String[]{"guid", "isFree", "isTurnClean",
				"dirtyPercent", "logNotes", "logOther", "logRemark"};
		changeHouse.setUrl(CommonURL.CHANGE_HOUSE);
		this.postWithParams(changeHouse, fields, listener, true);
	}

	/**
	 * 换房查询
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendChangeRoomQuery(ChangeRoomQueryModel sendModel,
									ResponseListener listener) {
		// Five names. sendChangeRoomQueryNew below adds priceType and posts to
		// CHANGE_ROOM_QUERY_NEW; both use the default true flag.
		String[] fields = new String[]{"orderType", "orderGuid",
				"cleanStatus", "rzrq", "tfrq"};
		sendModel.setUrl(CommonURL.CHANGE_ROOM_QUERY);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 新换房查询
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendChangeRoomQueryNew(ChangeRoomQueryNewModel sendModel,
									   ResponseListener listener) {
		// The names of sendChangeRoomQuery plus priceType, making six, sent to a separate address
		// with the default true flag.
		String[] fields = new String[]{"orderType", "priceType",
				"orderGuid", "cleanStatus", "rzrq", "tfrq"};
		sendModel.setUrl(CommonURL.CHANGE_ROOM_QUERY_NEW);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 保存换房
	 *
	 * @param changeRoom
	 * @param listener
	 */
	public void sendSaveChangeRoom(SaveChangeRoomModel changeRoom,
								   ResponseListener listener) {
		// The array holds eight entries, passed in this order, and setEnabled receives true.
		String[] fields = new String[]{"ddGuid", "houseGuids", "begindates",
				"enddates", "userId", "userId", "lockType", "type"};
		changeRoom.setUrl(CommonURL.SAVE_CHANGE_ROOM);
		this.postWithParams(changeRoom, fields, listener, true);
	}

	/**
	 * 提交审核
	 *
	 * @param submitAuditModel
	 * @param listener
	 */
	public void sendSubmitAudit(SubmitAuditModel submitAuditModel,
								ResponseListener listener) {
		// The same orderGuid and remark pair that sendSubmitAuditReview and sendSubmitAuditConfirm
		// send to their own addresses; all three pass true.
		String[] fields = new String[]{"orderGuid", "remark"};
		submitAuditModel.setUrl(CommonURL.SUBMIT_AUDIT);
		this.postWithParams(submitAuditModel, fields, listener, true);
	}

	/**
	 * 审批详情
	 *
	 * @param model
	 * @param listener
	 */
	public void sendOpinionDetail(OpinionDetailModel model,
								  ResponseListener listener) {
		// One-name query keyed by orderGuid, with the flag false.
		String[] fields = new String[]{"orderGuid"};
		model.setUrl(CommonURL.OPINION_DETAIL);
		this.postWithParams(model, fields, listener, false);
	}

	/**
	 * 锁房列表
	 *
	 * @param lockHouseListModel
	 * @param listener
	 */
	public void sendLockHouseList(LockHouseListModel lockHouseListModel,
								  ResponseListener listener) {
		// Names userId, lockDate and rzrqTime; the three-argument overload supplies true.
		String[] fields = new String[]{"userId", "lockDate", "rzrqTime"};
		lockHouseListModel.setUrl(CommonURL.LOCK_HOUSE_LIST);
		this.postWithParams(lockHouseListModel, fields, listener);
	}

	/**
	 * 锁房
	 *
	 * @param lockHouseModel
	 * @param listener
	 */
	public void sendLockHouse(LockHouseModel lockHouseModel,
							  ResponseListener listener) {
		// The trailing comma after unlockType adds no element, so the array holds eight entries;
		// the default overload passes true.
		String[] fields = new String[]{"userId", "userId", "houseGuids",
				"begindate", "enddate", "unlockTime", "remark", "unlockType",};
		lockHouseModel.setUrl(CommonURL.LOCK_HOUSE);
		this.postWithParams(lockHouseModel, fields, listener);
	}

	/**
	 * 房间手续费
	 *
	 * @param roomCostModel
	 * @param listener
	 */
	public void sendRoomCost(RoomCostModel roomCostModel,
							 ResponseListener listener) {
		// Keyed by guid, with an explicit true flag.
		String[] fields = new String[]{"guid"};
		roomCostModel.setUrl(CommonURL.ROOM_COST);
		this.postWithParams(roomCostModel, fields, listener, true);
	}

	/**
	 * Pairs outTradeNo with type. sendCancelWXPay pairs outTradeNo with tradeType, and
	 * sendCancelAliPay pairs it with tradeNo.
	 */
	public void sendCloseQrCode(CloseQrCodeModel closeQrCodeModel, ResponseListener listener) {
		String[] fields = new String[]{"outTradeNo", "type"};
		closeQrCodeModel.setUrl(CommonURL.CLOSE_QR_CODE);
		this.postWithParams(closeQrCodeModel, fields, listener, true);
	}

	/**
	 * 微信取消
	 *
	 * @param model
	 * @param listener
	 */
	public void sendCancelWXPay(CancelWXPayModel model,
								ResponseListener listener) {
		// The trailing comma adds no element, so two names are sent, outTradeNo and tradeType,
		// with the flag true.
		String[] fields = new String[]{"outTradeNo", "tradeType", };
		model.setUrl(CommonURL.CANCEL_WX_PAY);
		this.postWithParams(model, fields, listener, true);
	}

	/**
	 * 支付宝取消
	 *
	 * @param model
	 * @param listener
	 */
	public void sendCancelAliPay(CancelAliPayModel model,
								 ResponseListener listener) {
		// Same shape as sendCancelWXPay, with tradeNo in place of tradeType; the trailing comma
		// adds nothing.
		String[] fields = new String[]{"outTradeNo", "tradeNo", };
		model.setUrl(CommonURL.CANCEL_ALI_PAY);
		this.postWithParams(model, fields, listener, true);
	}

	/**
	 * 查询宣培
	 *
	 * @param xuanpeiModel
	 * @param listener
	 */
	public void sendXuanpei(XuanpeiModel xuanpeiModel, ResponseListener listener) {
		// Reads by zbguid with true. sendSaveXuanpei sends the same zbguid together with
		// selection.
		String[] fields = new String[]{"zbguid"};
		xuanpeiModel.setUrl(CommonURL.XUANPEI);
		this.postWithParams(xuanpeiModel, fields, listener, true);
	}

	/**
	 * 保存宣培
	 *
	 * @param saveXuanpeiModel
	 * @param listener
	 */
	public void sendSaveXuanpei(SaveXuanpeiModel saveXuanpeiModel,
								ResponseListener listener) {
		// Adds selection to the zbguid that sendXuanpei sends, and posts to SAVE_XUANPEI with
		// true.
		String[] fields = new String[]{"zbguid", "selection"};
		saveXuanpeiModel.setUrl(CommonURL.SAVE_XUANPEI);
		this.postWithParams(saveXuanpeiModel, fields, listener, true);
	}

	/**
	 * 保存延时
	 *
	 * @param saveDelaySetModel
	 * @param listener
	 */
	public void sendSaveDelaySet(SaveDelaySetModel saveDelaySetModel,
								 ResponseListener listener) {
		// Five names; the trailing comma after delayCharge adds no element. The flag is true.
		String[] fields = new String[]{"orderGuid", "beginDate", "endDate",
				"remarks", "delayCharge",};
		saveDelaySetModel.setUrl(CommonURL.SAVE_DELAY_SET);
		this.postWithParams(saveDelaySetModel, fields, listener, true);
	}

	/**
	 * 筛选条件
	 *
	 * @param filterScreenModel
	 * @param listener
	 */
	public void sendFilterScreen(FilterScreenModel filterScreenModel,
								 ResponseListener listener) {
		// Shares SEARCH_TYPE and the single name type with sendSeachVip and sendSearchType. The
		// three differ only in model class and in the type value each caller sets.
		String[] fields = new String[]{"type"};
		filterScreenModel.setUrl(CommonURL.SEARCH_TYPE);
		this.postWithParams(filterScreenModel, fields, listener);
	}

	/**
	 * 筛选条件
	 *
	 * @param seachVipModel
	 * @param listener
	 */
	public void sendSeachVip(SeachVipModel seachVipModel,
							 ResponseListener listener) {
		// Same URL and field list as sendFilterScreen, with the default true flag; only the model
		// class differs.
		String[] fields = new String[]{"type"};
		seachVipModel.setUrl(CommonURL.SEARCH_TYPE);
		this.postWithParams(seachVipModel, fields, listener);
	}

	/**
	 * 会员列表
	 *
	 * @param vipMemberModel
	 * @param listener
	 */
	public void sendVipMemberList(VipMemberModel vipMemberModel,
								  ResponseListener listener) {
		// Six names, with paging as pagingNumber and pagingSize; the trailing comma adds no
		// element, and the default overload passes true.
		String[] fields = new String[]{"guid", "param", "sortParam",
				"screenParam", "pagingNumber", "pagingSize",};
		vipMemberModel.setUrl(CommonURL.VIP_MEMBER_LIST);
		this.postWithParams(vipMemberModel, fields, listener);
	}

	/**
	 * 客源当前
	 *
	 * @param customerCurrentModel
	 * @param listener
	 */
	public void sendCustomerCurrent(CustomerCurrentModel customerCurrentModel,
									ResponseListener listener) {
		// Names state and filter. sendCustomerHistory adds pageNo and sortParam for its own
		// address.
		String[] fields = new String[]{"state", "filter"};
		customerCurrentModel.setUrl(CommonURL.CUSTOMER_CURRENT);
		this.postWithParams(customerCurrentModel, fields, listener);
	}

	/**
	 * Four names: the two from sendCustomerCurrent plus pageNo and sortParam; the default flag is
	 * true.
	 */
	public void sendCustomerHistory(CustomerHistoryModel customerHistoryModel,
									ResponseListener listener) {
		String[] fields = new String[]{"state", "filter", "pageNo",
				"sortParam"};
		customerHistoryModel.setUrl(CommonURL.CUSTOMER_HISTORY);
		this.postWithParams(customerHistoryModel, fields, listener);
	}

	/**
	 * Null field list and the same model class as sendCustomerCurrentPx; the two differ only in
	 * URL.
	 */
	public void sendCustomerCurrentPxList(
			CustomerCurrentPxModel customerCurrentPxModel,
			ResponseListener listener) {
		customerCurrentPxModel.setUrl(CommonURL.CUSTOMER_CURRENT_PX_LIST);
		this.postWithParams(customerCurrentPxModel, null, listener);
	}

	/**
	 * Same as sendCustomerCurrentPxList except for the address; null list and default true flag.
	 */
	public void sendCustomerCurrentPx(
			CustomerCurrentPxModel customerCurrentPxModel,
			ResponseListener listener) {
		customerCurrentPxModel.setUrl(CommonURL.CUSTOMER_CURRENT_PX);
		this.postWithParams(customerCurrentPxModel, null, listener);
	}

	/**
	 * 客源单日详情
	 *
	 * @param customerSingleDetail
	 * @param listener
	 */
	public void sendCustomerSingleDetail(
			CustomerSingleDetailModel customerSingleDetail,
			ResponseListener listener) {
		// One-name lookup by guid; the three-argument overload supplies true.
		String[] fields = new String[]{"guid"};
		customerSingleDetail.setUrl(CommonURL.CUSTOMER_SINGLE_DETAIL);
		this.postWithParams(customerSingleDetail, fields, listener);
	}

	/**
	 * 现金列表
	 *
	 * @param cashTotalModel
	 * @param listener
	 */
	public void sendCashTotal(CashTotalModel cashTotalModel,
							  ResponseListener listener) {
		// Five names, with both yearMonth and the begindate/enddate pair listed; which of them
		// carry values is up to the caller.
		String[] fields = new String[]{"status", "sort", "yearMonth",
				"begindate", "enddate"};
		cashTotalModel.setUrl(CommonURL.CASH_TOTAL);
		this.postWithParams(cashTotalModel, fields, listener);
	}

	/**
	 * 现金列表详情
	 *
	 * @param cashTotalDetail
	 * @param listener
	 */
	public void sendCashTotalDetail(CashTotalDetailModel cashTotalDetail,
									ResponseListener listener) {
		// One-name lookup by guid, with the default true flag.
		String[] fields = new String[]{"guid"};
		cashTotalDetail.setUrl(CommonURL.CASH_TOTAL_DETAIL);
		this.postWithParams(cashTotalDetail, fields, listener);
	}

	/**
	 * 排序字段
	 *
	 * @param searchSortFieldModel
	 * @param listener
	 */
	public void sendSearchSortField(SearchSortFieldModel searchSortFieldModel,
									ResponseListener listener) {
		// Null field list. sendSearchSortFieldEmpty uses the same model class but posts an empty
		// array, with false, to SEARCH_SORT_FIELD_EMPTY.
		searchSortFieldModel.setUrl(CommonURL.SEARCH_SORT_FIELD);
		this.postWithParams(searchSortFieldModel, null, listener);
	}

	/**
	 * 搜索项
	 *
	 * @param bookInfoItemModel
	 * @param listener
	 */
	public void sendBookSearchList(BookSearchListModel bookInfoItemModel,
								   ResponseListener listener) {
		// Names itemName and bookType; default true flag.
		String[] fields = new String[]{"itemName", "bookType"};
		bookInfoItemModel.setUrl(CommonURL.BOOK_SEARCH_LIST);
		this.postWithParams(bookInfoItemModel, fields, listener);
	}

	/**
	 * 搜索项
	 *
	 * @param bookSearchFilterModel
	 * @param listener
	 */
	public void sendBookSearchFilter(BookSearchFilterModel bookSearchFilterModel,
									 ResponseListener listener) {
		// Posts only filter. sendBookSearchFilterItemType uses the same model class with itemType
		// instead.
		String[] fields = new String[]{"filter"};
		bookSearchFilterModel.setUrl(CommonURL.BOOK_SEARCH_FILTER);
		this.postWithParams(bookSearchFilterModel, fields, listener);
	}

	/**
	 * 搜索项
	 *
	 * @param bookSearchFilterModel
	 * @param listener
	 */
	public void sendBookSearchFilterItemType(BookSearchFilterModel bookSearchFilterModel,
											 ResponseListener listener) {
		// Same model class as sendBookSearchFilter, but names itemType and posts to its own
		// address.
		String[] fields = new String[]{"itemType"};
		bookSearchFilterModel.setUrl(CommonURL.BOOK_SEARCH_FILTER_ITEM_TYPE);
		this.postWithParams(bookSearchFilterModel, fields, listener);
	}

	/**
	 * 搜索项
	 *
	 * @param bookInfoItemModel
	 * @param listener
	 */
	public void sendBookInfoItemByName(BookInfoItemModel bookInfoItemModel,
									   ResponseListener listener) {
		// Three lookups in a row share BookInfoItemModel: this one names itemName and id, the next
		// names itemName and itemType, and the third names id alone.
		String[] fields = new String[]{"itemName", "id"};
		bookInfoItemModel.setUrl(CommonURL.BOOK_INFO_ITEM_NAME);
		this.postWithParams(bookInfoItemModel, fields, listener);
	}

	/**
	 * 搜索项
	 *
	 * @param bookInfoItemModel
	 * @param listener
	 */
	public void sendBookInfoItemType(BookInfoItemModel bookInfoItemModel,
									 ResponseListener listener) {
		// The itemName and itemType pair of the three BookInfoItemModel lookups, on
		// BOOK_INFO_ITEM_TYPE.
		String[] fields = new String[]{"itemName", "itemType"};
		bookInfoItemModel.setUrl(CommonURL.BOOK_INFO_ITEM_TYPE);
		this.postWithParams(bookInfoItemModel, fields, listener);
	}

	/**
	 * 搜索项
	 *
	 * @param bookInfoItemModel
	 * @param listener
	 */
	public void sendBookInfoItemById(BookInfoItemModel bookInfoItemModel,
									 ResponseListener listener) {
		// Single name id, on the same model class as the two lookups above.
		String[] fields = new String[]{"id"};
		bookInfoItemModel.setUrl(CommonURL.BOOK_INFO_ITEM_BY_ID);
		this.postWithParams(bookInfoItemModel, fields, listener);
	}

	/**
	 * 搜索项
	 *
	 * @param bookInfoDetailModel
	 * @param listener
	 */
	public void sendBookInfoDetail(BookInfoDetailModel bookInfoDetailModel,
								   ResponseListener listener) {
		// Lookup by guid, with the default true flag.
		String[] fields = new String[]{"guid"};
		bookInfoDetailModel.setUrl(CommonURL.BOOK_INFO_DETAIL);
		this.postWithParams(bookInfoDetailModel, fields, listener);
	}

	/**
	 * 新增账务
	 *
	 * @param bookSaveInfoModel
	 * @param listener
	 */
	public void sendBookSaveInfo(BookSaveInfoModel bookSaveInfoModel,
								 ResponseListener listener) {
		// Twelve names, including hotelFile, sklxguid, lsh and glguid, sent in this order with the
		// default true flag.
		String[] fields = new String[]{"bookItem", "serialNumber", "price",
				"quantity", "amount", "remark", "otherPay", "hotelFile",
				"sklxguid", "lsh", "bookType", "glguid"};
		bookSaveInfoModel.setUrl(CommonURL.BOOK_SAVE_INFO);
		this.postWithParams(bookSaveInfoModel, fields, listener);
	}

	/**
	 * 账务明细
	 *
	 * @param bookListModel
	 * @param listener
	 */
	public void sendBookList(BookListModel bookListModel,
							 ResponseListener listener) {
		// Five names, with yearMonth and a beginDate/endDate pair listed together; default true
		// flag.
		String[] fields = new String[]{"bookType", "yearMonth", "beginDate",
				"endDate", "bookItem"};
		bookListModel.setUrl(CommonURL.BOOK_LIST);
		this.postWithParams(bookListModel, fields, listener);
	}

	/**
	 * 非现金列表分组
	 *
	 * @param nonCashListModel
	 * @param listener
	 */
	public void sendNonCashListGroup(NonCashListGroupModel nonCashListModel,
									 ResponseListener listener) {
		// Eight names with the flag false. sendNonCashList below builds the same list for the same
		// address.
		String[] fields = new String[]{"exceptionStatus", "groupBy",
				"status", "sklx", "dateType", "beginDate", "endDate",
				"searchValue"};
		nonCashListModel.setUrl(CommonURL.NON_CASH_LIST_GROUP);
		this.postWithParams(nonCashListModel, fields, listener, false);
	}

	/**
	 * 非现金列表
	 *
	 * @param nonCashListModel
	 * @param listener
	 */
	public void sendNonCashList(NonCashListModel nonCashListModel,
								ResponseListener listener) {
		// Same URL, same eight names and same false flag as sendNonCashListGroup; only the model
		// class differs.
		String[] fields = new String[]{"exceptionStatus", "groupBy",
				"status", "sklx", "dateType", "beginDate", "endDate",
				"searchValue"};
		nonCashListModel.setUrl(CommonURL.NON_CASH_LIST_GROUP);
		this.postWithParams(nonCashListModel, fields, listener, false);
	}

	/**
	 * 非现金列表
	 *
	 * @param nonCashListModel
	 * @param listener
	 */
	public void sendNonCashListByStatus(NonCashListModel nonCashListModel,
										ResponseListener listener) {
		// Seven names: exceptionStatus and groupBy from the grouped list are dropped and filter is
		// added, posted to NON_CASH_LIST with false.
		String[] fields = new String[]{"status", "sklx", "dateType",
				"beginDate", "endDate", "searchValue", "filter"};
		nonCashListModel.setUrl(CommonURL.NON_CASH_LIST);
		this.postWithParams(nonCashListModel, fields, listener, false);
	}

	/**
	 * 非现金申请
	 *
	 * @param addApplyModel
	 * @param listener
	 */
	public void sendAddApply(AddApplyModel addApplyModel, ResponseListener listener) {
		// One name, skmxGuids; the default overload passes true.
		String[] fields = new String[]{"skmxGuids"};
		addApplyModel.setUrl(CommonURL.ADD_APPLY);
		this.postWithParams(addApplyModel, fields, listener);
	}

	/**
	 * 非现金删除
	 *
	 * @param deleteApplyDetailModel
	 * @param listener
	 */
	public void sendDeleteApplyDetail(
			DeleteApplyDetailModel deleteApplyDetailModel,
			ResponseListener listener) {
		// Seven names, from ddskGuid and sqmxGuid through isFromPad, cancelReason, fj and bz; the
		// default flag is true.
		String[] fields = new String[]{"ddskGuid", "sqmxGuid", "status",
				"isFromPad", "cancelReason", "fj", "bz"};
		deleteApplyDetailModel.setUrl(CommonURL.DELETE_APPLY_DETAIL);
		this.postWithParams(deleteApplyDetailModel, fields, listener);
	}

	/**
	 * 非现金详情
	 *
	 * @param model
	 * @param listener
	 */
	public void sendNonCashListGuid(NonCashListModel model, ResponseListener listener) {
		// Same NonCashListModel class as the list calls, but only guid is named and the address is
		// NON_CASH_DETAIL.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.NON_CASH_DETAIL);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * 转正式客人
	 *
	 * @param turnToFullTimeLaterModel
	 * @param listener
	 */
	public void sendTurnFulltimeLater(TurnFulltimeLaterModel turnToFullTimeLaterModel, ResponseListener listener) {
		// One name, guid, with the default true flag.
		String[] fields = new String[]{"guid"};
		turnToFullTimeLaterModel.setUrl(CommonURL.TURN_FULLTIME_LATER);
		this.postWithParams(turnToFullTimeLaterModel, fields, listener);
	}

	/**
	 * 账目平衡
	 *
	 * @param orderBalanceModel
	 * @param listener
	 */
	public void sendOrderBalance(OrderBalanceModel orderBalanceModel, ResponseListener listener) {
		// One name, orderGuid, with the default true flag.
		String[] fields = new String[]{"orderGuid"};
		orderBalanceModel.setUrl(CommonURL.ORDER_BALANCE);
		this.postWithParams(orderBalanceModel, fields, listener);
	}

	/**
	 * Four names, including receiver and receiverId; sendSaveCashChange sends the same pair with
	 * skGuids and remark.
	 */
	public void sendTurnCashChange(TurnCashChangeModel model, ResponseListener listener) {
		String[] fields = new String[]{"receiver", "guid",
				"receiverId", "remark"};
		model.setUrl(CommonURL.TURN_CASH_CHANGE);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * One name, guids, on CREATE_JJ_ORDER, with the default true flag.
	 */
	public void sendCreateJjorder(CreateJjorderModel createJjorderModel,
								  ResponseListener listener) {
		String[] fields = new String[]{"guids"};
		createJjorderModel.setUrl(CommonURL.CREATE_JJ_ORDER);
		this.postWithParams(createJjorderModel, fields, listener);
	}

	/**
	 * 交接单详情
	 *
	 * @param model
	 * @param listener
	 */
	public void sendJiaojiedanDetail(JiaojiedanDetailModel model,
									 ResponseListener listener) {
		// Lookup by guid, with the default true flag.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.JIAOJIEDAN_DETAIL);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * 现金接收
	 *
	 * @param modle
	 * @param listener
	 */
	public void sendCashAccept(CashAcceptModle modle, ResponseListener listener) {
		// sendCashAccept, sendCashRefused and sendDeleteCash each send just guid with the default
		// flag, and differ only in model class and address.
		String[] fields = new String[]{"guid"};
		modle.setUrl(CommonURL.CASH_ACCEPT);
		this.postWithParams(modle, fields, listener);
	}

	/**
	 * 现金拒绝
	 *
	 * @param modle
	 * @param listener
	 */
	public void sendCashRefused(CashRefusedModle modle, ResponseListener listener) {
		// Same one-name guid request as sendCashAccept, posted to CASH_REFUSED.
		String[] fields = new String[]{"guid"};
		modle.setUrl(CommonURL.CASH_REFUSED);
		this.postWithParams(modle, fields, listener);
	}

	/**
	 * 删除现金
	 *
	 * @param modle
	 * @param listener
	 */
	public void sendDeleteCash(DeleteCashModle modle, ResponseListener listener) {
		// Same one-name guid request as sendCashAccept, posted to DELETE_CASH.
		String[] fields = new String[]{"guid"};
		modle.setUrl(CommonURL.DELETE_CASH);
		this.postWithParams(modle, fields, listener);
	}

	/**
	 * 查找交接入账人员
	 *
	 * @param model
	 * @param listener
	 */
	public void sendJiaojiePerson(JiaojiePersonModel model,
								  ResponseListener listener) {
		// Null field list, with the default true flag.
		model.setUrl(CommonURL.JIAOJIE_PERSON);
		this.postWithParams(model, null, listener);
	}

	/**
	 * Four names; the trailing comma after remark adds no element.
	 */
	public void sendSaveCashChange(SaveCashChangeModel saveCashChangeModel,
								   ResponseListener listener) {
		String[] fields = new String[]{"receiver", "receiverId", "skGuids",
				"remark",};
		saveCashChangeModel.setUrl(CommonURL.SAVE_CASH_CHANGE);
		this.postWithParams(saveCashChangeModel, fields, listener);
	}

	/**
	 * Thirty-one names: the first twenty-eight match sendSaveOrUpdateRzr, and filter, isConfirm
	 * and cardId are added. This call uses the default true flag, while sendSaveOrUpdateRzr passes
	 * false.
	 */
	public void sendSaveOrUpdateRzrFull(SaveOrUpdateRzrModel saveOrUpdateRzrModel,
										ResponseListener listener) {
		String[] fields = new String[]{"guid", "zbGuid", "xm", "lxdh",
				"zjlx", "email", "xb", "csrq", "sfz", "sfzxp", "dz", "mz",
				"checkinImg", "grzlfj", "areaCode", "country", "type",
				"firstName", "secondName", "bz", "csId", "isnewSj",
				"memberguid", "operateName", "operateTime", "sfmrrzr",
				"source", "verifyImg", "filter", "isConfirm", "cardId"};
		saveOrUpdateRzrModel.setUrl(CommonURL.SAVE_OR_UPDATE_RZR_FULL);
		this.postWithParams(saveOrUpdateRzrModel, fields, listener);
	}

	/**
	 * Same model class as sendSaveOrUpdateRzrFull, but only guid and lxdh are named, and the
	 * address is UPDATE_RZR_PHONE.
	 */
	public void sendSaveOrUpdateRzrLxdh(SaveOrUpdateRzrModel saveOrUpdateRzrModel,
										ResponseListener listener) {
		String[] fields = new String[]{"guid", "lxdh"};
		saveOrUpdateRzrModel.setUrl(CommonURL.UPDATE_RZR_PHONE);
		this.postWithParams(saveOrUpdateRzrModel, fields, listener);
	}

	/**
	 * One name, orderGuid, with the default true flag.
	 */
	public void sendJifeng(JifengModel jifengModel,
						   ResponseListener listener) {
		String[] fields = new String[]{"orderGuid"};
		jifengModel.setUrl(CommonURL.JIFENG);
		this.postWithParams(jifengModel, fields, listener);
	}

	/**
	 * 物料列表
	 *
	 * @param superMarketModel
	 * @param listener
	 */
	public void sendSuperMarket(SuperMarketModel superMarketModel, ResponseListener listener) {
		// Names guids and wlmc; default true flag.
		String[] fields = new String[]{"guids", "wlmc"};
		superMarketModel.setUrl(CommonURL.SUPER_MARKET);
		this.postWithParams(superMarketModel, fields, listener);
	}

	/**
	 * 保存物料
	 *
	 * @param superMarketModel
	 * @param listener
	 */
	public void sendSaveSuperMarket(SaveSuperMarketModel superMarketModel, ResponseListener listener) {
		// Names zbGuid and selectionJson on SAVE_SUPER_MARKET; default true flag.
		String[] fields = new String[]{"zbGuid", "selectionJson"};
		superMarketModel.setUrl(CommonURL.SAVE_SUPER_MARKET);
		this.postWithParams(superMarketModel, fields, listener);
	}

	/**
	 * 保存消费
	 *
	 * @param consumeModel
	 * @param listener
	 */
	public void sendSaveConsume(SaveConsumeModel consumeModel, ResponseListener listener) {
		// Ten names on one line, in alphabetical order from attachmentPath to zbguid; default true
		// flag.
		String[] fields = new String[]{"attachmentPath", "cshopId", "money", "num", "oopId", "ooptId", "price", "remark", "typeId", "zbguid"};
		consumeModel.setUrl(CommonURL.SAVE_CONSUME);
		this.postWithParams(consumeModel, fields, listener);
	}

	/**
	 * 消费详情
	 *
	 * @param consumeModel
	 * @param listener
	 */
	public void sendConsumeDetail(ConsumeDetailModel consumeModel, ResponseListener listener) {
		// Names zbGuid and guids; default true flag.
		String[] fields = new String[]{"zbGuid", "guids"};
		consumeModel.setUrl(CommonURL.CONSUME_DETAIL);
		this.postWithParams(consumeModel, fields, listener);
	}

	/**
	 * 二维码支付
	 *
	 * @param qrcodeModel
	 * @param listener
	 */
	public void sendQrCode(QrCodeModel qrcodeModel, ResponseListener listener) {
		// Six names; the trailing comma after payDetail adds no element. Sent through the default
		// overload with true.
		String[] fields = new String[]{"type","payFor", "totalAmount", "outTradeNo", "authCode", "payDetail", };
		qrcodeModel.setUrl(CommonURL.QR_CODE);
		this.postWithParams(qrcodeModel, fields, listener);
	}

	/**
	 * 二维码支付结果查询
	 *
	 * @param qrcodeQueryModel
	 * @param listener
	 */
	public void sendQrCodeQuery(QrCodeQueryModel qrcodeQueryModel, ResponseListener listener) {
		// One name; the trailing comma adds nothing, and the flag is false.
		String[] fields = new String[]{"outTradeNo",};
		qrcodeQueryModel.setUrl(CommonURL.QR_CODE_QUERY);
		this.postWithParams(qrcodeQueryModel, fields, listener, false);
	}

	/**
	 * 支付宝二维码
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendAlipayPrecreate(AlipayPrecreateModel sendModel, ResponseListener listener) {
		// Splitting gives three names: subject, body and totalAmount. sendAliMicroPay sends these
		// three plus authCode.
		String[] fields = "subject,body,totalAmount".split(",");
		sendModel.setUrl(CommonURL.ALIPAY_PRECREATE);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 合并支付
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendHebingPrecreate(final HebingPrecreateModel sendModel, ResponseListener listener) {
		// The final modifier on sendModel does not change what is sent. Splitting gives four
		// names, including discountableAmount and discountCoupon.
		sendModel.setUrl(CommonURL.HEBING_PRECREATE);
		String[] fields = "body,totalAmount,discountableAmount,discountCoupon".split(",");
		this.postWithParams(sendModel,fields, listener);
	}

	/**
	 * 退预付
	 */
	public void sendCheckOutEarlyCost(CheckOutEarlyCostModel comn, ResponseListener listener) {
		// Four names, including ddfjxxGuids; default true flag.
		String[] fields = new String[]{"guid", "tqtfje", "ddfjxxGuids", "tfbz"};

		comn.setUrl(CommonURL.CHECK_OUT_EARLY_COST);
		this.postWithParams(comn, fields, listener);
	}

	/**
	 * 订单门锁
	 */
	public void sendOrderRoomInfo(OrderRoomInfoModel comn, ResponseListener listener) {
		// Lookup by guid, with the default true flag.
		String[] fields = new String[]{"guid"};
		comn.setUrl(CommonURL.ORDER_ROOM_INFO);
		this.postWithParams(comn, fields, listener);
	}

	/**
	 * 二维码代付
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendPersonPayByWeiChat(PersonPayByWeiChatModel sendModel, ResponseListener listener) {
		// Three names: spbillCreateIp, body and totalAmount. sendWeChatMicroPay sends the same
		// three plus authCode.
		String[] fields = "spbillCreateIp,body,totalAmount".split(",");
		sendModel.setUrl(CommonURL.WECHAT_PERSON_PAY);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 微信查询
	 *
	 * @param wechatQueryModel
	 * @param listener
	 */
	public void sendWechatOrderQuery(WechatOrderQueryModel wechatQueryModel, ResponseListener listener) {
		// Three names (outTradeNo, tradeNo and relatedGuid) with the flag false; sendAlipayQuery
		// uses the identical list.
		String[] fields = "outTradeNo,tradeNo,relatedGuid".split(",");
		wechatQueryModel.setUrl(CommonURL.WECHAT_ORDER_QUERY);
		this.postWithParams(wechatQueryModel, fields, listener, false);
	}

	/**
	 * 支付宝查询
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendAlipayQuery(AlipayQueryModel sendModel, ResponseListener listener) {
		// Same field list and flag as sendWechatOrderQuery; only the address and model class
		// differ.
		String[] fields = "outTradeNo,tradeNo,relatedGuid".split(",");
		sendModel.setUrl(CommonURL.ALIPAY_QUERY);
		this.postWithParams(sendModel, fields, listener, false);
	}

	public void sendZhifuBean(ZhifuBean sendModel, String payType, ResponseListener listener) {

		// Picks the address by exact text: "3" selects ZHIFU_TYPE_3, "4" selects ZHIFU_TYPE_4, and
		// any other value, such as "1", falls through to ZHIFU.
		if (TextUtil.contentEquals("3", payType)) {
			sendModel.setUrl(CommonURL.ZHIFU_TYPE_3);
		} else if (TextUtil.contentEquals("4", payType)) {
			sendModel.setUrl(CommonURL.ZHIFU_TYPE_4);
		} else {
			sendModel.setUrl(CommonURL.ZHIFU);
		}
		// Splitting a string with no comma gives a one-element array, so every branch sends the
		// single name paydata with the default true flag.
		this.postWithParams(sendModel, "paydata".split(","), listener);
	}

	/**
	 * Two names passed inline, userId and mobileMessage; default true flag.
	 */
	public void sendMobileMessage(MobileMessageModel sendModel, ResponseListener listener) {
		sendModel.setUrl(CommonURL.MOBILE_MESSAGE);
		this.postWithParams(sendModel, new String[]{"userId", "mobileMessage"}, listener);
	}

	/**
	 * Posts to ZHIFU_PAYDATA with the single name paydata and the default true flag.
	 */
	public void sendZhifuBeanPaydata(ZhifuBean sendModel, String payType, ResponseListener listener) {
		sendModel.setUrl(CommonURL.ZHIFU_PAYDATA);
		this.postWithParams(sendModel, "paydata".split(","), listener);
	}

	/**
	 * 订单收款
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendPayTypeByType(PayTypeModel sendModel, ResponseListener listener) {
		// sendPayTypeByType and sendPayTypeDefault build the same request: same model class,
		// PAY_TYPE address, payType field and default flag.
		final String[] fields = new String[]{"payType"};
		sendModel.setUrl(CommonURL.PAY_TYPE);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 获取支付信息
	 */
	public void sendPayTypeDefault(PayTypeModel sendModel, ResponseListener listener) {
		// Produces exactly the same request as sendPayTypeByType.
		final String[] fields = new String[]{"payType"};
		sendModel.setUrl(CommonURL.PAY_TYPE);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * Same guid and sfxd pair and false flag as sendOrderPrice, but posted to ORDER_PRICE_SFXD.
	 */
	public void sendOrderPriceSfxd(OrderPriceModel sendModel, ResponseListener listener) {
		final String[] fields = new String[]{"guid", "sfxd"};
		sendModel.setUrl(CommonURL.ORDER_PRICE_SFXD);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * 今日订单
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendTodayOrderByFilter(TodayOrderModel sendModel, ResponseListener listener) {
		// Splitting gives nineteen names. sendTodayOrderPaged uses the first ten of them plus sqdh
		// and ptxxGuid.
		final String[] fields = "status,orderType,currDate,filter,sqrguid,firstNum,num,groupOrderGuid,orderGuids,orderBy,yearMonth,yzGuid,sfz,xm,sqdh,searchType,houseGuid,begindate,enddate".split(",");
		sendModel.setUrl(CommonURL.TODAY_ORDER_FILTER);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 今日订单分页
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendTodayOrderPaged(final TodayOrderModel sendModel, final ResponseListener listener) {
		// Twelve names: the first ten from sendTodayOrderByFilter, then sqdh and ptxxGuid, posted
		// to TODAY_ORDER_PAGED with the default flag.
		final String[] fields = "status,orderType,currDate,filter,sqrguid,firstNum,num,groupOrderGuid,orderGuids,orderBy,sqdh,ptxxGuid".split(",");
		sendModel.setUrl(CommonURL.TODAY_ORDER_PAGED);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 入住
	 *
	 * @param ruzhuModel
	 * @param listener
	 */
	public void sendRuzhu(RuzhuModel ruzhuModel, ResponseListener listener) {
		// Three names, including forceCheckIn and noMessageCheckIn, with an explicit true flag.
		String[] fields = new String[]{"guid", "forceCheckIn", "noMessageCheckIn"};
		ruzhuModel.setUrl(CommonURL.RUZHU);
		this.postWithParams(ruzhuModel, fields, listener, true);
	}

	/**
	 * 订单详情
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendOrderDetail(OrderDetailModel sendModel, ResponseListener listener) {
		// "guid".split(",") gives a one-element array, equivalent to new String[]{"guid"}.
		final String[] fields = "guid".split(",");
		sendModel.setUrl(CommonURL.ORDER_DETAIL);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * Four names: mobile, sendMobile, money and integral; default true flag.
	 */
	public void sendCodeMoney(SendCodeModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"mobile", "sendMobile", "money", "integral"};
		sendModel.setUrl(CommonURL.SEND_CODE_MONEY);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * Names guid and discountAmount. sendOrderAmountChange also sends discountAmount, but to
	 * UPDATE_ORDER_DETAIL and with amountChangeRemark.
	 */
	public void sendOrderDiscount(UpdateOrderDetailModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"guid", "discountAmount"};
		sendModel.setUrl(CommonURL.ORDER_DISCOUNT);
		this.postWithParams(sendModel, fields, listener);

	}

	/**
	 * 验证码验证
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendVerifyCodeMobile(VerfityCodeModel sendModel, ResponseListener listener) {
		// Names mobile and code with the flag false. sendVerifyCodeWithType uses mobile_no,
		// checkCode and type on a different address.
		String[] fields = new String[]{"mobile", "code"};
		sendModel.setUrl(CommonURL.VERIFY_CODE_MOBILE);
		this.postWithParams(sendModel, fields, listener, false);

	}

	/**
	 * 跟进
	 */
	public void sendFollowUpDetail(final FollowUpDetailModel sendModel, final ResponseListener listener) {
		// Single orderGuid with the flag false; sendCuichaDetail and sendCuiliDetail send the same
		// one name to their own addresses.
		final String[] fields = "orderGuid".split(",");
		sendModel.setUrl(CommonURL.FOLLOW_UP_DETAIL);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * Same one-name list and false flag as sendFollowUpDetail, posted to CUICHA_DETAIL.
	 */
	public void sendCuichaDetail(CuichaDetailModel sendModel, final ResponseListener listener) {
		String[] fields = "orderGuid".split(",");
		sendModel.setUrl(CommonURL.CUICHA_DETAIL);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * 催离
	 */
	public void sendCuiliDetail(CuiliDetailModel sendModel, final ResponseListener listener) {
		// Same pattern as sendCuichaDetail, posted to CUILI_DETAIL.
		String[] fields = "orderGuid".split(",");
		sendModel.setUrl(CommonURL.CUILI_DETAIL);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * 催洁
	 */
	public void sendCuiJieDetail(CuiJieDetailModel sendModel, final ResponseListener listener) {
		// Adds houseGuid to the orderGuid that the neighbouring detail calls send; the flag is
		// false.
		String[] fields = "orderGuid,houseGuid".split(",");
		sendModel.setUrl(CommonURL.CUIJIE_DETAIL);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * Splitting gives five names, including jzsjFz, jzsjXs and laifou; the flag is false.
	 */
	public void sendGenJing(GenJingModel sendModel, final ResponseListener listener) {
		String[] fields = "orderGuid,jzsjFz,jzsjXs,laifou,bz".split(",");
		sendModel.setUrl(CommonURL.GEN_JING);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * Three names. sendCleaningReminderPage adds houseGuid in front and posts to
	 * CLEANING_REMINDER_HOUSE.
	 */
	public void sendCleaningReminder(CleaningReminderModel sendModel, ResponseListener listener) {
		String[] fields = "orderGuid,msg,bz".split(",");
		sendModel.setUrl(CommonURL.CLEANING_REMINDER);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * The names of sendCleaningReminder with houseGuid first, making four, with the flag false.
	 */
	public void sendCleaningReminderPage(CleaningReminderModel sendModel, ResponseListener listener) {
		String[] fields = "houseGuid,orderGuid,msg,bz".split(",");
		sendModel.setUrl(CommonURL.CLEANING_REMINDER_HOUSE);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * Three names, orderGuid, title and content, with the flag false.
	 */
	public void sendUrgeLeave(UrgeLeaveModel sendModel, ResponseListener listener) {
		String[] fields = "orderGuid,title,content".split(",");
		sendModel.setUrl(CommonURL.URGE_LEAVE);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * A single fwddzbInfo name, with the flag false.
	 */
	public void sendUpdateCancelCost(UpdateCancelCostModel sendModel, ResponseListener listener) {
		sendModel.setUrl(CommonURL.UPDATE_CANCEL_COST);
		String[] fields = "fwddzbInfo".split(",");
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * Seven names. sendUpdateSelectiveXydw posts a different set of four to the same
	 * UPDATE_SELECTIVE address.
	 */
	public void sendUpdateSelectiveInfo(UpdateSelectiveModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"guid", "ptdh", "bz", "fj", "arrearslive", "cfzt", "ptxxGuid"};
		sendModel.setUrl(CommonURL.UPDATE_SELECTIVE);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * A single orderStatus name, with the flag false.
	 */
	public void sendFollowUpFilter(final FollowUpFilterModel sendModel, final ResponseListener listener) {
		final String[] fields = "orderStatus".split(",");
		sendModel.setUrl(CommonURL.FOLLOW_UP_FILTER);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * 保存订单
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendSaveOrder(SaveOrderModel sendModel, ResponseListener listener) {
		// Names info and result. sendSaveAllOrderInfo sends these two plus ddrzrPad and paydata.
		String[] fields = new String[]{"info", "result"};
		sendModel.setUrl(CommonURL.SAVE_ORDER);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 保存所有订单
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendSaveAllOrderInfo(SaveAllOrderInfoModel sendModel, ResponseListener listener) {
		// Four names: info and result as in sendSaveOrder, plus ddrzrPad and paydata; default true
		// flag.
		String[] fields = new String[]{"info", "result", "ddrzrPad", "paydata"};
		sendModel.setUrl(CommonURL.SAVE_ALL_ORDER_INFO);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * Null field list, with the default true flag.
	 */
	public void sendHotelDetails(final HotelDetailsModel sendModel, final ResponseListener listener) {
		sendModel.setUrl(CommonURL.HOTEL_DETAILS);
		this.postWithParams(sendModel, null, listener);
	}

	/**
	 * 发送验证码
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendCodeMobileType(SendCodeModel sendModel, ResponseListener listener) {
		// Names mobile_no and type; the underscore spelling is a different name from the mobile
		// used by sendCodeMoney.
		String[] fields = new String[]{"mobile_no", "type"};
		sendModel.setUrl(CommonURL.SEND_CODE);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 验证码验证
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendVerifyCodeWithType(VerfityCodeModel sendModel, ResponseListener listener) {
		// Three names, mobile_no, checkCode and type, with the flag false.
		String[] fields = new String[]{"mobile_no", "checkCode", "type"};
		sendModel.setUrl(CommonURL.VERIFY_CODE);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * Four names: lxdh, sfz, guid and zbGuid; default true flag.
	 */
	public void sendCheckRepeat(CheckRepeatModel checkRepeatModel, ResponseListener listener) {
		String[] fields = new String[]{"lxdh", "sfz", "guid", "zbGuid"};
		checkRepeatModel.setUrl(CommonURL.CHECK_REPEAT);
		this.postWithParams(checkRepeatModel, fields, listener);
	}

	/**
	 * One name, guid, with the default true flag.
	 */
	public void sendUpdatePhoneBlank(UpdatePhoneBlankModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"guid"};
		sendModel.setUrl(CommonURL.UPDATE_PHONE_BLANK);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 删除入住人
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendDelRuzhuPerson(DelRuzhuPersonModel sendModel, ResponseListener listener) {
		// Names drid and zbGuid; default true flag.
		String[] fields = new String[]{"drid", "zbGuid"};
		sendModel.setUrl(CommonURL.DEL_RUZHU_PERSON);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 获取证件信息
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendSelDdrzrByGuid(SelDdrzrByGuidModel sendModel, ResponseListener listener) {
		// Lookup by guid, with the default true flag.
		String[] fields = new String[]{"guid"};
		sendModel.setUrl(CommonURL.SEL_DDRZR_BY_GUID);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 获取证件信息
	 *
	 * @param sendModel
	 * @param checkCard
	 * @param listener
	 */
	public void sendReadIdCard(ReadIdCradModel sendModel, boolean checkCard, ResponseListener listener) {
		// checkCard goes straight to setEnabled, so the caller chooses the flag here.
		String[] fields = new String[]{"idCardType"};
		sendModel.setUrl(CommonURL.READ_ID_CARD);
		this.postWithParams(sendModel, fields, listener, checkCard);
	}

	/**
	 * 更新用户信息
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendUpdateSystemUser(UpdateSystemUserModel sendModel, ResponseListener listener) {
		// Names guid and checkPhoneFlag, with the flag false.
		String[] fields = new String[]{"guid", "checkPhoneFlag" };
		sendModel.setUrl(CommonURL.UPDATE_SYSTEM_USER);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * One UpdateOrderDetailModel class serves several calls here. Each names guid plus its own
	 * extra fields and picks its own address; this one adds bookingNum.
	 */
	public void sendOrderGuidAndBookingNum(UpdateOrderDetailModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"guid", "bookingNum" };
		sendModel.setUrl(CommonURL.UPDATE_ORDER_BOOKING_NUM);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * guid with remark and otherItem, posted to UPDATE_ORDER_REMARK with the default flag.
	 */
	public void sendOrderRemarkAndOtherItem(UpdateOrderDetailModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"guid", "remark", "otherItem" };
		sendModel.setUrl(CommonURL.UPDATE_ORDER_REMARK);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * guid with num, posted to UPDATE_ORDER_NUM.
	 */
	public void sendOrderNum(UpdateOrderDetailModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"guid", "num" };
		sendModel.setUrl(CommonURL.UPDATE_ORDER_NUM);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * Shares UPDATE_ORDER_DETAIL with sendOrderDetailMessage, but names the two amount properties
	 * instead.
	 */
	public void sendOrderAmountChange(UpdateOrderDetailModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"guid", "amountChangeRemark", "discountAmount" };
		sendModel.setUrl(CommonURL.UPDATE_ORDER_DETAIL);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * Nine names on the same address as sendOrderAmountChange, covering guest and booking
	 * properties rather than amounts.
	 */
	public void sendOrderDetailMessage(UpdateOrderDetailMessageModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"guid", "guestName", "guestSex", "guestMobile", "bookingNum", "arriveTime", "takeoutAddress" , "noteItem", "remark" };
		sendModel.setUrl(CommonURL.UPDATE_ORDER_DETAIL);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 查询订单信息
	 *@param sendModel
	 * @param listener
	 */
	public void sendOrderGuid(UpdateOrderDetailModel sendModel, ResponseListener listener) {
		// Lookup by guid on ORDER_DETAIL_BY_GUID, with the default flag.
		String[] fields = new String[]{"guid" };
		sendModel.setUrl(CommonURL.ORDER_DETAIL_BY_GUID);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 页面设备
	 *
	 * @param hotelEquipmentSendModel
	 * @param listener
	 */
	public void sendHotelEquipmentToPage(final HotelEquipmentToPageModel hotelEquipmentSendModel,
			final ResponseListener listener) {
		// Names orderBy and merchantGuid; default true flag.
		String[] fields = new String[]{"orderBy", "merchantGuid"};
		hotelEquipmentSendModel.setUrl(CommonURL.HOTEL_EQUIPMENT_TO_PAGE);
		this.postWithParams(hotelEquipmentSendModel, fields, listener);
	}

	/**
	 * 订单分佣
	 */
	public void sendOrderCommissionSummary(OrderCommissionOfRzjSummaryModel orderCommissionSummaryModel,
			final ResponseListener listener) {
		// Five names, including both a beginDate/endDate pair and a single date.
		String[] fields = new String[]{"beginDate", "endDate", "equipmentGuid", "merchantGuid", "date"};
		orderCommissionSummaryModel.setUrl(CommonURL.ORDER_COMMISSION_SUMMARY);
		this.postWithParams(orderCommissionSummaryModel, fields, listener);
	}

	/**
	 * 订单分佣详情
	 */
	public void sendRzjCommissionDetail(RzjCommissionDetailOfDateModel rzjCommissionDetailOfDateModel,
			final ResponseListener listener) {

		// Five names ending with notComplete; default true flag.
		String[] fields = new String[]{"orderType", "equipmentGuid", "merchantGuid", "date", "notComplete"};
		rzjCommissionDetailOfDateModel.setUrl(CommonURL.RZJ_COMMISSION_DETAIL);
		this.postWithParams(rzjCommissionDetailOfDateModel, fields, listener);
	}

	/**
	 * One name, orderGuid, with the default true flag.
	 */
	public void sendSimpleFwddzbInfo(final GetSimpleFwddzbInfoModel getSimpleFwddzbInfoModel,
			final ResponseListener listener) {

		String[] fields = new String[]{"orderGuid"};
		getSimpleFwddzbInfoModel.setUrl(CommonURL.SIMPLE_FWDDZB_INFO);
		this.postWithParams(getSimpleFwddzbInfoModel, fields, listener);
	}

	public void sendTouserZaocan(TouserZaocanModel touserZaocanModel,
			final ResponseListener listener) {

		// Splitting gives two names, guids and rzrGuid, sent with an explicit true flag.
		String[] fields = "guids,rzrGuid".split(",");
		touserZaocanModel.setUrl(CommonURL.TOUSER_ZAOCAN);
		this.postWithParams(touserZaocanModel, fields, listener, true);
	}

	/**
	 * 获取房态指定日期
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendStatusHouse(StatusHouseModel sendModel, ResponseListener listener) {
		// Eight names. The URL is set before the list is built, which is fine because nothing is
		// sent before postWithParams.
		sendModel.setUrl(CommonURL.STATUS_HOUSE);
		final String[] fields = new String[]{"currDate", "cleanStatus", "state", "price", "fxGuid", "orderType", "display", "houseNo"};
		this.postWithParams(sendModel, fields, listener, true);
	}

	/**
	 * 获取房态
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendStatusHouseTab(StatusHouseTabModel sendModel, ResponseListener listener) {
		// Names currDate and houseGuid. sendStatusHouseTabFlagged sends the same pair to
		// STATUS_HOUSE_TAB_FLAGGED.
		sendModel.setUrl(CommonURL.STATUS_HOUSE_TAB);
		final String[] fields = "currDate,houseGuid".split(",");
		this.postWithParams(sendModel, fields, listener, true);
	}

	/**
	 * Same list and flag as sendStatusHouseTab, with a different address.
	 */
	public void sendStatusHouseTabFlagged(StatusHouseTabModel sendModel, ResponseListener listener) {
		sendModel.setUrl(CommonURL.STATUS_HOUSE_TAB_FLAGGED);
		final String[] fields = "currDate,houseGuid".split(",");
		this.postWithParams(sendModel, fields, listener, true);
	}

	public void sendReservationDate(ReservationDateModel sendModel, ResponseListener listener) {
		// An empty array rather than null, sent with the default true flag.
		final String[] fields = new String[]{};
		sendModel.setUrl(CommonURL.RESERVATION_DATE);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 工作状态
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendWorkStatus(WorkStatusModel sendModel, ResponseListener listener) {
		// The first name is UserId with a capital U, a different string from the userId used
		// elsewhere.
		final String[] fields = new String[]{"UserId", "workStatus"};
		sendModel.setUrl(CommonURL.WORK_STATUS);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 入住搜索
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendTodayOrderHistory(TodayOrderModel sendModel, ResponseListener listener) {
		// Splitting gives eight names ending with isHistory; the flag is false.
		final String[] fields = "filter,firstNum,num,begindate,enddate,currDate,yearMonth,isHistory".split(",");
		sendModel.setUrl(CommonURL.TODAY_ORDER_HISTORY);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * 各个状态订单的数量
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendSearchTypeNum(SearchTypeNumModel sendModel, ResponseListener listener) {
		// Names currDate and orderType with true; sendScreenKeysByDate sends the same two names to
		// its own address.
		final String[] fields = "currDate,orderType".split(",");
		sendModel.setUrl(CommonURL.SEARCH_TYPE_NUM);
		this.postWithParams(sendModel, fields, listener, true);
	}

	/**
	 * 查询搜索项下的Item
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendSearchType(SearchModel sendModel, ResponseListener listener) {
		// The third caller of SEARCH_TYPE with the single name type; default true flag.
		final String[] fields = new String[]{"type"};
		sendModel.setUrl(CommonURL.SEARCH_TYPE);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * 今日可预定房间
	 *
	 * @param getModel
	 * @param listener
	 */
	public void sendAllFangxingCanBookNum(GetAllFangxingCanBookNumModel getModel,
			ResponseListener listener) {
		String[] fields = new String[]{"orderType", "begindate", "enddate"};
		getModel.setUrl(CommonURL.ALL_FANGXING_CAN_BOOK_NUM);
		// Calls postWithParams without this., which reaches the same three-argument overload, so
		// the flag is true.
		postWithParams(getModel, fields, listener);
	}

	/**
	 * Names type and fjh, with the flag false.
	 */
	public void sendBackRet(BackRetModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"type", "fjh"};
		sendModel.setUrl(CommonURL.BACK_RET);
		this.postWithParams(sendModel, fields, listener, false);
	}

	/**
	 * A single deviceId, with the flag true.
	 */
	public void sendCanSwitch(CanSwitchModel sendModel, ResponseListener listener) {
		String[] fields = new String[]{"deviceId"};
		sendModel.setUrl(CommonURL.CAN_SWITCH);
		this.postWithParams(sendModel, fields, listener, true);
	}

	/**
	 * 更新酒店信息
	 *
	 * @param sendModel
	 * @param listener
	 */
	public void sendHotelDetailsUpdate(HotelDetailsUpdateModel sendModel, ResponseListener listener) {
		// A single hotelDetails name, with the default true flag.
		String[] fields = new String[]{"hotelDetails"};
		sendModel.setUrl(CommonURL.HOTEL_DETAILS_UPDATE);
		this.postWithParams(sendModel, fields, listener);
	}

	/**
	 * Four names, including isCloudHotel, with the flag false.
	 */
	public void sendMakeRoomCard(MakeRoomCardModel model, ResponseListener listener) {
		String[] fields = new String[]{"beginDate", "endDate", "orderGuid", "isCloudHotel"};
		model.setUrl(CommonURL.MAKE_ROOM_CARD);
		this.postWithParams(model, fields, listener, false);
	}

	/**
	 * 以GET请求发往指定地址
	 *
	 * @param url
	 * @param model
	 * @param listener
	 */
	public void sendMakeRoomCardCloud(String url, MakeRoomCardModelCloud model, ResponseListener listener) {
		// The only caller of getWithParams. The URL comes from the caller instead of CommonURL,
		// and the request goes out as GET with content, model and brand.
		String[] fields = new String[]{"content", "model", "brand"};
		model.setUrl(url);
		this.getWithParams(model, fields, listener, false);
	}

	public void sendBluetoothKey(SendBluetoothKeyModel model,
								 ResponseListener listener) {
		// Five names; the leading space inside the array literal has no effect.
		String[] fields = new String[]{ "beginDate", "endDate", "orderGuid", "phoneNumbers", "lockGuid"};
		model.setUrl(CommonURL.SEND_BLUETOOTH_KEY);
		postWithParams(model, fields, listener, true);
	}

	public void sendBluetoothLockOrderList(BluetoothLockOrderListModel model,
								 ResponseListener listener) {
		model.setUrl(CommonURL.BLUETOOTH_LOCK_ORDER_LIST);
		// Null field list, with the default true flag.
		postWithParams(model, null, listener);
	}

	/**
	 * 查询刚入住的订单
	 *
	 * @param roomCardSearchOrderModel
	 * @param listener
	 */
	public void sendRoomCardSearchOrder(RoomCardSearchOrderModel roomCardSearchOrderModel, ResponseListener listener) {
		// A single isCloudHotel name, with the flag false.
		String[] fields = new String[]{"isCloudHotel"};
		roomCardSearchOrderModel.setUrl(CommonURL.ROOM_CARD_SEARCH_ORDER);
		this.postWithParams(roomCardSearchOrderModel, fields, listener, false);
	}

	/**
	 * 查询订单guid
	 *
	 * @param model
	 * @param listener
	 */
	public void sendHouseGuidForCarNo(HouseGuidForCarNoModel model, ResponseListener listener) {
		// A single cardNo name, with the flag false.
		String[] fields = new String[]{"cardNo"};
		model.setUrl(CommonURL.HOUSE_GUID_FOR_CARD_NO);
		this.postWithParams(model, fields, listener, false);
	}

	/**
	 * 房卡
	 *
	 * @param roomCardModel
	 * @param listener
	 */
	public void sendRoomCard(RoomCardModel roomCardModel, ResponseListener listener) {
		// orderGuid with groupOrderGuid, with the flag true.
		String[] fields = new String[]{"orderGuid", "groupOrderGuid"};
		roomCardModel.setUrl(CommonURL.ROOM_CARD);
		this.postWithParams(roomCardModel, fields, listener, true);
	}

	/**
	 * 门锁
	 *
	 * @param model
	 * @param listener
	 */
	public void sendLockMacAndKey(LockMacAndKeyModel model, ResponseListener listener) {
		// A single houseGuid name, with the default true flag.
		String[] fields = new String[]{"houseGuid"};
		model.setUrl(CommonURL.LOCK_MAC_AND_KEY);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * Names ddGuid and lockType; default true flag.
	 */
	public void sendPayRoomLockType(PayRoomModel model, ResponseListener listener) {
		String[] fields = new String[]{"ddGuid", "lockType"};
		model.setUrl(CommonURL.PAY_ROOM_LOCK_TYPE);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * 是否能被锁
	 *
	 * @param model
	 * @param listener
	 */
	public void sendRoomCanLock(RoomCanLockModel model, ResponseListener listener) {
		// Four names: houseGuid, begindate, enddate and type.
		String[] fields = new String[]{"houseGuid", "begindate", "enddate", "type"};
		model.setUrl(CommonURL.ROOM_CAN_LOCK);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * 房价
	 *
	 * @param model
	 * @param listener
	 */
	public void sendHousePrice(HousePriceModel model, ResponseListener listener) {
		// Names houseGuid, date and zhongdian; default true flag.
		String[] fields = new String[]{"houseGuid", "date", "zhongdian"};
		model.setUrl(CommonURL.HOUSE_PRICE);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * Shares CHANGE_ROOM_PRICE with sendChangeRoomPrice, but names only orderGuid and dayPrice,
	 * through a PayRoomModel.
	 */
	public void sendPayRoomDayPrice(PayRoomModel payModel, ResponseListener listener) {
		String[] fields = new String[]{"orderGuid", "dayPrice"};
		payModel.setUrl(CommonURL.CHANGE_ROOM_PRICE);
		this.postWithParams(payModel, fields, listener);
	}

	/**
	 * 修改非协议房价
	 *
	 * @param changeRoomPriceModel
	 * @param listener
	 */
	public void sendChangeRoomPrice(ChangeRoomPriceModel changeRoomPriceModel, ResponseListener listener) {
		// Five names on the same address as sendPayRoomDayPrice, adding ptxxGuid, xydwGuid and
		// logRemark.
		String[] fields = new String[]{"dayPrice", "orderGuid", "ptxxGuid", "xydwGuid", "logRemark"};
		changeRoomPriceModel.setUrl(CommonURL.CHANGE_ROOM_PRICE);
		this.postWithParams(changeRoomPriceModel, fields, listener);
	}

	/**
	 * A single orderGuids name, with the default true flag.
	 */
	public void sendUnLockHouse(UnLockHouseModel unLockHouseModel, ResponseListener listener) {
		String[] fields = new String[]{"orderGuids"};
		unLockHouseModel.setUrl(CommonURL.UNLOCK_HOUSE);
		this.postWithParams(unLockHouseModel, fields, listener);
	}

	/**
	 * Adds unlockType and houseGuids to the single name of sendUnLockHouse, and posts to
	 * UNLOCK_HOUSE_BY_TYPE.
	 */
	public void sendUnLockHouseByType(UnLockHouseModel unLockHouseModel, ResponseListener listener) {
		String[] fields = new String[]{"orderGuids", "unlockType", "houseGuids"};
		unLockHouseModel.setUrl(CommonURL.UNLOCK_HOUSE_BY_TYPE);
		this.postWithParams(unLockHouseModel, fields, listener);
	}

	public void sendCustomerSource(CustomerSourceModle sourceModle, ResponseListener listener) {
		// Forces sfyx to "1", replacing any value the caller set; isSystem is left to the caller.
		sourceModle.setSfyx("1");
		String[] fields = new String[]{"sfyx", "isSystem"};
		sourceModle.setUrl(CommonURL.CUSTOMER_SOURCE);
		this.postWithParams(sourceModle, fields, listener);
	}

	/**
	 * sendTodayCleanCheck, sendTodayCleanDetail, sendTodayCleanList and sendTodayCleanRecord all
	 * send sort and filter with the flag false, and differ only in address.
	 */
	public void sendTodayCleanCheck(TodayCleanModel todayCleanModel, ResponseListener listener) {
		String[] fields = new String[]{"sort", "filter"};
		todayCleanModel.setUrl(CommonURL.TODAY_CLEAN_CHECK);
		this.postWithParams(todayCleanModel, fields, listener, false);
	}

	/**
	 * Same request shape as sendTodayCleanCheck, on TODAY_CLEAN_DETAIL.
	 */
	public void sendTodayCleanDetail(TodayCleanModel todayCleanModel, ResponseListener listener) {
		String[] fields = new String[]{"sort", "filter"};
		todayCleanModel.setUrl(CommonURL.TODAY_CLEAN_DETAIL);
		this.postWithParams(todayCleanModel, fields, listener, false);
	}

	/**
	 * Same request shape as sendTodayCleanCheck, on TODAY_CLEAN_LIST.
	 */
	public void sendTodayCleanList(TodayCleanModel todayCleanModel, ResponseListener listener) {
		String[] fields = new String[]{"sort", "filter"};
		todayCleanModel.setUrl(CommonURL.TODAY_CLEAN_LIST);
		this.postWithParams(todayCleanModel, fields, listener, false);
	}

	/**
	 * Four names including hotelFile, with the flag false.
	 */
	public void sendSaveCleanCheck(SaveCleanCheckModel todayCleanCheckModel, ResponseListener listener) {
		String[] fields = new String[]{"guid", "cleanUpStatus", "cleanCheckRemark", "hotelFile"};
		todayCleanCheckModel.setUrl(CommonURL.SAVE_CLEAN_CHECK);
		this.postWithParams(todayCleanCheckModel, fields, listener, false);
	}

	public void sendShoppingCartCheck(ShoppingCartCheckModel shoppingCartCheckModle, ResponseListener listener) {
		// The array holds seven entries, passed to the encoder in this order.
		String[] fields = new String[]{"userId", "userId", "type", "shopcarGuids", "houseGuids", "begindates", "enddates"};
		shoppingCartCheckModle.setUrl(CommonURL.SHOPPING_CART_CHECK);
		// Reads JdtConstant.hotelUser without a null check, so a logged-in user must be present.
		// The model's userName and userId are replaced with that user's values, and the id becomes
		// text by concatenation with "".
		shoppingCartCheckModle.setUserName(JdtConstant.hotelUser.getUserName());
		shoppingCartCheckModle.setUserId(JdtConstant.hotelUser.getUserId() + "");
		postWithParams(shoppingCartCheckModle, fields, listener);
	}

	public void sendSearchRoom(SearchRoomModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SEARCH_ROOM);
		// agentType is forced to the int 1 here, whereas sendLogin sets the string "1". Splitting
		// the list below gives fourteen names.
		model.setAgentType(1);
		String[] fields = "room_state,begindate,enddate,fangxing,huxing,chuangxing,jingguan,chaoxiang,fengge,dong,fjh,df_type,agentType,orderType".split(",");
		this.postWithParams(model, fields, listener);
	}

	public void sendRentList(PaymentTypeModel paymentType, ResponseListener listener) {
		paymentType.setUrl(CommonURL.PAYMENT_TYPE);
		// Splitting gives five names, posted to PAYMENT_TYPE with the default true flag.
		String[] fields = "guid,sklxguid,lsh,fj,bz".split(",");
		this.postWithParams(paymentType, fields, listener);
	}

	/**
	 * Names mph and issale; sendFangxingRoom sends the same pair to FANGXING_ROOM.
	 */
	public void sendHuanyuanRoom(HuanyuanRoomModel huanyuanModel, ResponseListener listener) {
		String[] fields = "mph,issale".split(",");
		huanyuanModel.setUrl(CommonURL.HUANYUAN_ROOM);
		this.postWithParams(huanyuanModel, fields, listener);
	}

	/**
	 * 房型
	 */
	public void sendFangxingRoom(FangxingRoomModel fangxingModel, ResponseListener listener) {
		// Same pair and default flag as sendHuanyuanRoom, with a different address.
		String[] fields = "mph,issale".split(",");
		fangxingModel.setUrl(CommonURL.FANGXING_ROOM);
		this.postWithParams(fangxingModel, fields, listener);
	}

	/**
	 * Names guid and searchValue; default true flag.
	 */
	public void sendMemberPay(MemberPayModel memberModel, ResponseListener listener) {
		String[] fields = "guid,searchValue".split(",");
		memberModel.setUrl(CommonURL.MEMBER_PAY);
		this.postWithParams(memberModel, fields, listener);
	}

	public void sendVirifyMonth(VirifyMonthModel virifyMonthModel, ResponseListener listener) {
		virifyMonthModel.setUrl(CommonURL.VERIFY_MONTH);
		// Names loginId and yearMonth, sent with an explicit true flag.
		String[] fields = "loginId,yearMonth".split(",");
		this.postWithParams(virifyMonthModel, fields, listener, true);
	}

	/**
	 * Builds its own plain BaseModel, so the caller passes only a listener; null field list and
	 * the flag false.
	 */
	public void sendBaseRequest(ResponseListener listener) {
		BaseModel baseModel = new BaseModel();
		baseModel.setUrl(CommonURL.BASE_INFO);
		this.postWithParams(baseModel, null, listener, false);
	}

	/**
	 * A single guid, with the flag false.
	 */
	public void sendFaceRec(FaceRecModel faceRecModel, ResponseListener listener) {
		faceRecModel.setUrl(CommonURL.FACE_REC);
		String[] fields = "guid".split(",");
		this.postWithParams(faceRecModel, fields, listener, false);
	}

	/**
	 * Names zbguid and invoice. sendSaveFapiaoWithGuid adds guid and posts to UPDATE_FAPIAO.
	 */
	public void sendSaveFapiao(SaveFapiaoModel saveFapiaoModel, ResponseListener listener) {
		saveFapiaoModel.setUrl(CommonURL.SAVE_FAPIAO);
		String[] fields = "zbguid,invoice".split(",");
		this.postWithParams(saveFapiaoModel, fields, listener);
	}

	/**
	 * The names of sendSaveFapiao plus guid, on a different address.
	 */
	public void sendSaveFapiaoWithGuid(SaveFapiaoModel saveFapiaoModel, ResponseListener listener) {
		saveFapiaoModel.setUrl(CommonURL.UPDATE_FAPIAO);
		String[] fields = "zbguid,invoice,guid".split(",");
		this.postWithParams(saveFapiaoModel, fields, listener);
	}

	/**
	 * A single zbguid, with the default true flag.
	 */
	public void sendFapiao(FapiaoModel fapiaoModel, ResponseListener listener) {
		fapiaoModel.setUrl(CommonURL.FAPIAO);
		String[] fields = "zbguid".split(",");
		this.postWithParams(fapiaoModel, fields, listener);
	}

	/**
	 * Null field list, with an explicit true flag.
	 */
	public void sendBluetoothFangTaiInfo(BluetoothFangTaiInfoModel bluetoothFangTaiInfoModel, ResponseListener listener) {
		bluetoothFangTaiInfoModel.setUrl(CommonURL.BLUETOOTH_FANGTAI_INFO);
		this.postWithParams(bluetoothFangTaiInfoModel, null, listener, true);
	}

	public void sendBluetoothUpdateFangjian(BluetoothUpdateFangjianModel bluetoothUpdateFangjianModel, ResponseListener listener) {
		bluetoothUpdateFangjianModel.setUrl(CommonURL.BLUETOOTH_UPDATE_FANGJIAN);
		// Three snake_case names: house_guid, bluelock_code and lock_mac.
		String[] fields = "house_guid,bluelock_code,lock_mac".split(",");
		this.postWithParams(bluetoothUpdateFangjianModel, fields, listener, true);
	}

	public void sendBluetoothElect(BluetoothElectModel bluetoothElectModel, ResponseListener listener) {
		bluetoothElectModel.setUrl(CommonURL.BLUETOOTH_ELECT);
		// camelCase houseGuid and mac here, unlike the snake_case names of the neighbouring
		// bluetooth calls.
		String[] fields = "houseGuid,mac,status".split(",");
		this.postWithParams(bluetoothElectModel, fields, listener, true);
	}

	public void sendBluetoothGenerate(BluetoothGenerateModel bluetoothGenerateModel, ResponseListener listener) {
		bluetoothGenerateModel.setUrl(CommonURL.BLUETOOTH_GENERATE);
		// Three snake_case names ending with initcode_flag, with true.
		String[] fields = "house_guid,lock_mac,initcode_flag".split(",");
		this.postWithParams(bluetoothGenerateModel, fields, listener, true);
	}

	public void sendTsRzrCount(TsRzrCountModel tsRzrCountModel, ResponseListener listener) {
		tsRzrCountModel.setUrl(CommonURL.TS_RZR_COUNT);
		// An empty array, with the flag false.
		String[] fields = new String[]{};
		this.postWithParams(tsRzrCountModel, fields, listener, false);
	}

	public void sendTHWeek(THWeekModel model, ResponseListener listener) {
		model.setUrl(CommonURL.TH_WEEK);
		// Splitting gives seven names, among them issale, fangxing and fx.
		String[] fields = "issale,fangxing,fx,chuangxing,jingguan,chaoxiang,fg".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendTHOnWeekPrice(THOnWeekPriceModel model, ResponseListener listener) {
		model.setUrl(CommonURL.TH_ON_WEEK_PRICE);
		// Names begindate, enddate and houseGuids, with true.
		String[] fields = "begindate,enddate,houseGuids".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendTjFxFj(TjFxFjModel model, ResponseListener listener) {
		model.setUrl(CommonURL.TJ_FX_FJ);
		// A single type name, with true.
		String[] fields = "type".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendGetPriceForFx(GetPriceForFxModel model, ResponseListener listener, int flag) {
		// flag 1 selects PRICE_FOR_FX and 2 selects SPECIAL_PRICE_FOR_FX. Any other value, such as
		// 0, leaves the model's existing URL untouched, so the request goes wherever the model
		// already pointed.
		if (flag == 1) {
			model.setUrl(CommonURL.PRICE_FOR_FX);
		} else if (flag == 2) {
			model.setUrl(CommonURL.SPECIAL_PRICE_FOR_FX);
		}
		String[] fields = "guid,begindate,enddate,type".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendSaveSpecialPrice(SaveSpecialPriceModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SAVE_SPECIAL_PRICE);
		// Four names: fxGuid, dates, price and type.
		String[] fields = "fxGuid,dates,price,type".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendSheshiBreakFirst(SheshiBreakFirstModel model, ResponseListener listener) {
		model.setUrl(CommonURL.BREAKFAST);
		// Names dateFlag and sort, with an explicit true flag.
		String[] fields = "dateFlag,sort".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	/**
	 * sendSheshiBreakFirstSort and sendSheshiBreakFirstSortFlagged differ only in address; both
	 * pass null and true.
	 */
	public void sendSheshiBreakFirstSort(SheshiBreakFirstSortModel model, ResponseListener listener) {
		model.setUrl(CommonURL.BREAKFAST_SORT);
		this.postWithParams(model, null, listener, true);
	}

	/**
	 * Same request as sendSheshiBreakFirstSort, sent to BREAKFAST_SORT_FLAGGED.
	 */
	public void sendSheshiBreakFirstSortFlagged(SheshiBreakFirstSortModel model, ResponseListener listener) {
		model.setUrl(CommonURL.BREAKFAST_SORT_FLAGGED);
		this.postWithParams(model, null, listener, true);
	}


	public void sendSheshiBreakFirstWlk(SheshiBreakFirstWlkModel model, ResponseListener listener) {
		model.setUrl(CommonURL.BREAKFAST_WLK);
		// Adds pageNo and pageSize to the dateFlag and sort pair of sendSheshiBreakFirst.
		String[] fields = "dateFlag,sort,pageNo,pageSize".split(",");
		this.postWithParams(model, fields, listener, true);
	}


	public void sendZaocanJuan(ZaocanJuanModel model, ResponseListener listener) {
		model.setUrl(CommonURL.ZAOCAN_JUAN);
		// Names dateStr and orderGuid, with true.
		String[] fields = "dateStr,orderGuid".split(",");
		this.postWithParams(model, fields, listener, true);
	}


	public void sendSaveBreakFirst(SaveBreakFirstModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SAVE_BREAKFAST);
		// Splitting gives eight names. Note payData with a capital D, unlike paydata in other
		// calls.
		String[] fields = "payStyle,price,num,money,dcount,useDate,ddrzr,payData".split(",");
		this.postWithParams(model, fields, listener, true);
	}


	public void sendServiceOrder(ServiceOrderModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SERVICE_ORDER);
		// Five names, with paging and code.
		String[] fields = "dateFlag,ooptId,pageNo,pageSize,code".split(",");
		this.postWithParams(model, fields, listener, true);
	}


	public void sendSheshiCommFilter(SheshiCommFilterModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SHESHI_COMM_FILTER);
		// Names dateFlag and ooptId; sendSheshiMonthOrder sends the same pair to
		// SHESHI_MONTH_ORDER.
		String[] fields = "dateFlag,ooptId".split(",");
		this.postWithParams(model, fields, listener, true);
	}


	public void sendSheshiMonthOrder(SheshiMonthOrderModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SHESHI_MONTH_ORDER);
		// Same pair and flag as sendSheshiCommFilter.
		String[] fields = "dateFlag,ooptId".split(",");
		this.postWithParams(model, fields, listener, true);
	}


	public void sendZaocanWlkDetail(ZaocanWlkDetailModel model, ResponseListener listener) {
		model.setUrl(CommonURL.ZAOCAN_WLK_DETAIL);
		// A single guid, with true.
		String[] fields = "guid".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendGetMemberNo(GetMemberNoModel model, ResponseListener listener) {
		// Null field list, with true.
		model.setUrl(CommonURL.MEMBER_NO);
		this.postWithParams(model, null, listener, true);
	}

	/**
	 * Takes both maps from the model and forwards them, so PicUploadModel carries its own text and
	 * file parts.
	 */
	public void uploadPicture(PicUploadModel model, ResponseListener listener, ProgressListener progressListener, boolean showProgress) {
		uploadFiles(model, model.getStringMaps(), model.getFileMaps(), listener, progressListener, showProgress);
	}

	/**
	 * 上传文件
	 *
	 * @param model
	 * @param stringMaps
	 * @param fileMaps
	 * @param listener
	 * @param progressListener
	 */
	public void uploadFiles(BaseModel model, HashMap<String, String> stringMaps, HashMap<String, File> fileMaps, ResponseListener listener, ProgressListener progressListener, boolean showProgress) {
		try {
			// Uses buildFileRequest with the text and file maps instead of a field list; unlike
			// the other dispatchers, it never sets an HTTP method.
			JdtRequest jr = new CommonEncoder().buildFileRequest(model, stringMaps, fileMaps, listener);
			// showProgress fills the setEnabled flag, the same slot the request argument fills in
			// postWithParams.
			jr.setEnabled(showProgress);
			jr.setProgressListener(progressListener);
			jr.setActivity(activity);
			jr.setFragment(fragment);
			// Runs as RequestType.fileUp rather than the type the built request reports.
			jr.execute(RequestType.fileUp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 下载文件
	 *
	 * @param extraList
	 * @param listener
	 * @param progressListener
	 */
	public void downloadFiles(List<String> extraList, ResponseListener listener, ProgressListener progressListener) {
		// Sets pathList to null, then the next overload sets showProgress to false.
		downloadFiles(extraList, null, listener, progressListener);
	}

	/**
	 * Public entry that fixes showProgress to false; only the private five-argument form takes it
	 * as a parameter.
	 */
	public void downloadFiles(List<String> extraList, List<String> pathList, ResponseListener listener, ProgressListener progressListener) {
		downloadFiles(extraList, pathList, listener, progressListener, false);
	}

	/**
	 * 下载文件
	 *
	 * @param extraList
	 * @param listener
	 * @param progressListener
	 */
	private void downloadFiles(List<String> extraList, List<String> pathList, ResponseListener listener, ProgressListener progressListener, boolean showProgress) {
		BaseEncoder encoder = new CommonEncoder();
		try {
			// Always builds from a fresh FileDownLoadModel with a null field list; what to fetch
			// comes from the two lists set on the request, not from a model.
			JdtRequest jr = encoder.buildTokenRequest(new FileDownLoadModel(), null, listener);
			jr.setExtraList(extraList);
			jr.setPathList(pathList);
			// The method is set explicitly to POST, as in postWithParams.
			jr.setMethod(RequestMethod.POST);
			jr.setEnabled(showProgress);
			jr.setProgressListener(progressListener);
			jr.setActivity(activity);
			jr.setFragment(fragment);
			// Executed as RequestType.fileDownLoad, not as the type the request reports.
			jr.execute(RequestType.fileDownLoad);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * post发送请求
	 *
	 * @param model    请求model
	 * @param fields   字段列表
	 * @param listener 结果回调
	 */
	private void postWithParams(BaseModel model, String[] fields,
								ResponseListener listener) {
		// Default overload used by most send methods: setEnabled receives true unless a caller
		// uses the four-argument form.
		this.postWithParams(model, fields, listener, true);
	}

	/**
	 * post发送请求
	 *
	 * @param model    请求model
	 * @param fields   字段列表
	 * @param listener 结果回调
	 * @param request
	 */
	private void postWithParams(BaseModel model, String[] fields,
								ResponseListener listener, boolean request) {
		// A new CommonEncoder for each call, so no encoder state is shared between requests.
		BaseEncoder encoder = new CommonEncoder();
		JdtRequest jr;
		try {
			jr = encoder.buildTokenRequest(model, fields, listener);
			jr.setMethod(RequestMethod.POST);
			jr.setEnabled(request);
			// Both host fields are copied even though one of them is null; which one is set
			// depends on the factory used.
			jr.setActivity(activity);
			jr.setFragment(fragment);
			// Executes with the type the built request reports, unlike uploads and downloads,
			// which force a type.
			jr.execute(jr.getRequestType());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void postJson(BaseModel model,
						  final ResponseListener listener, boolean request) {
		// JsonObjEncoder.buildRequest takes no field list, so the encoder alone decides the
		// content. Only sendAddOtaOrder and sendUpdateOtaOrder use this path.
		BaseEncoder encoder = new JsonObjEncoder();
		JdtRequest jr;
		try {
			jr = encoder.buildRequest(model, listener);
			jr.setMethod(RequestMethod.POST);
			jr.setEnabled(request);
			jr.setActivity(activity);
			jr.setFragment(fragment);
			jr.execute(jr.getRequestType());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Names guid and glddGuids; default true flag.
	 */
	public void sendOrderLink(OrderLinkModel model, ResponseListener listener) {
		String[] fields = "guid,glddGuids".split(",");
		model.setUrl(CommonURL.ORDER_LINK);
		this.postWithParams(model, fields, listener);
	}

	public void sendOrderInfo(OrderInfoModel model, ResponseListener listener) {
		// Equivalent to sendOrderInfoByGuids: both post orderGuids to ORDER_INFO with the default
		// flag.
		String[] field = "orderGuids".split(",");
		model.setUrl(CommonURL.ORDER_INFO);

		this.postWithParams(model, field, listener);
	}

	public void sendOrderInfoByGuids(OrderInfoModel model, ResponseListener listener) {
		// Same as sendOrderInfo, building the one-element array directly instead of by split.
		String[] field = new String[]{"orderGuids"};
		model.setUrl(CommonURL.ORDER_INFO);
		this.postWithParams(model, field, listener);
	}

	/**
	 * Null field list. sendHotelListPaged adds csId, firstNum and num on another address.
	 */
	public void sendHotelList(HotelListModel model, ResponseListener listener) {
		model.setUrl(CommonURL.HOTEL_LIST);
		this.postWithParams(model, null, listener);
	}

	/**
	 * Null field list, with the default true flag.
	 */
	public void sendAllServiceMenu(final AllServiceMenuModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.ALL_SERVICE_MENU);
		this.postWithParams(model, null, listener);
	}

	/**
	 * Names id and isOpen; default true flag.
	 */
	public void sendToggleService(ToggleServiceModel model, ResponseListener listener) {
		model.setUrl(CommonURL.TOGGLE_SERVICE);
		String[] field = {"id", "isOpen"};
		this.postWithParams(model, field, listener);
	}

	/**
	 * A single id name, with the default true flag.
	 */
	public void sendServiceInfoById(ServiceInfoByIdModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SERVICE_INFO_BY_ID);
		String[] field = {"id"};
		this.postWithParams(model, field, listener);
	}

	public void sendUpdateServiceInfo(UpdateServiceInfoModel model, ResponseListener listener) {
		model.setUrl(CommonURL.UPDATE_SERVICE_INFO);
		// Fourteen names from id to isServiceUpload.
		String[] field = {"id", "appellation", "introduction", "address", "position", "telephone",
				"payStyle", "payDetail", "openTime", "openOutside", "isOpen", "isAppointment", "isTakeoutService",
				"isServiceUpload"};
		this.postWithParams(model, field, listener);
	}

	/**
	 * Three names: cleanHouseGuid, guid and eaGuid.
	 */
	public void sendChangeAllot(ChangeAllotModel model, ResponseListener listener) {
		String[] field = new String[]{"cleanHouseGuid", "guid", "eaGuid"};
		model.setUrl(CommonURL.CHANGE_ALLOT);
		this.postWithParams(model, field, listener);
	}

	/**
	 * Names guid and yj; default true flag.
	 */
	public void sendSaveYajin(SaveYajinModel model, ResponseListener listener) {
		String[] fields = new String[]{"guid", "yj"};
		model.setUrl(CommonURL.SAVE_YAJIN);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * Five names, with paging as pagingNumber and pagingSize.
	 */
	public void sendHotelPhotoList(HotelPhotoListModel model, ResponseListener listener) {
		String[] fields = new String[]{"type", "screenParam", "searchParam", "pagingNumber", "pagingSize"};
		model.setUrl(CommonURL.HOTEL_PHOTO_LIST);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * A single hotelPhotos name; sendBatchAddHotelPhoto sends the same name to
	 * BATCH_ADD_HOTEL_PHOTO.
	 */
	public void sendOperationPhotos(OerationPhotoModel model, ResponseListener listener) {
		String[] fields = new String[]{"hotelPhotos"};
		model.setUrl(CommonURL.OPERATE_HOTEL_PHOTOS);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * Same model class as sendOperationPhotos, but names type and photoStr and passes false.
	 */
	public void sendOperationPhotoFlag(OerationPhotoModel model, ResponseListener listener) {
		String[] fields = new String[]{"type", "photoStr"};
		model.setUrl(CommonURL.OPERATE_HOTEL_PHOTO);
		this.postWithParams(model, fields, listener, false);
	}

	/**
	 * Same one-name request as sendOperationPhotos, on BATCH_ADD_HOTEL_PHOTO.
	 */
	public void sendBatchAddHotelPhoto(BatchAddHotelPhotoModel model, ResponseListener listener) {
		String[] fields = new String[]{"hotelPhotos"};
		model.setUrl(CommonURL.BATCH_ADD_HOTEL_PHOTO);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * A single guid name, with the default true flag.
	 */
	public void sendDeleteByGuid(DeleteByGuidModel model, ResponseListener listener) {
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.DELETE_BY_GUID);
		this.postWithParams(model, fields, listener);
	}

	public void sendGroupUser(final GroupUserModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.GROUP_USER);
		// The field list is built inline with the single name hierarchy; sendGroupAndClass does
		// the same on another address.
		this.postWithParams(model, new String[]{"hierarchy"}, listener);
	}

	/**
	 * A single id name, with the default true flag.
	 */
	public void sendAllUserByDept(AllUserByDeptModel model, ResponseListener listener) {
		String[] fields = new String[]{"id"};
		model.setUrl(CommonURL.ALL_USER_BY_DEPT);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * A single type name, with the default true flag.
	 */
	public void sendImageSearchConstant(final ImageSearchConstantModel model, final ResponseListener listener) {
		String[] fields = new String[]{"type"};
		model.setUrl(CommonURL.IMAGE_SEARCH_CONSTANT);
		this.postWithParams(model, fields, listener);
	}

	public void sendExecutionManager(final ExecutionManagerModel model, final ResponseListener listener) {
		// Five names: actionType, res, id, gid and content.
		String[] fields = new String[]{"actionType", "res", "id", "gid", "content"};
		model.setUrl(CommonURL.EXECUTION_MANAGER);
		this.postWithParams(model, fields, listener);
	}

	public void sendGroupAndClass(final GroupAndClassModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.GROUP_AND_CLASS);
		// Same inline hierarchy list as sendGroupUser, posted to GROUP_AND_CLASS.
		this.postWithParams(model, new String[]{"hierarchy"}, listener);
	}

	public void sendSelectAccountFlowList(SelectAccountFlowListModel model, ResponseListener listener) {
		model.setUrl(CommonURL.ACCOUNT_FLOW_LIST);
		// Nine names. sendSelectAccountFlowListBasic sends the first eight, without accountType,
		// to ACCOUNT_FLOW_LIST_BASIC.
		String[] fields = new String[]{"memberGuid", "filter", "code", "dateFlag",
				"pageNo", "pageSize", "begindate", "enddate", "accountType"};
		this.postWithParams(model, fields, listener);
	}

	public void sendMemberSearch(MemberSearchModel model, ResponseListener listener) {
		model.setUrl(CommonURL.MEMBER_SEARCH);
		// Four names; sendMemberSearchByGuid sends the identical list to MEMBER_SEARCH_BY_GUID.
		String[] fields = new String[]{"memberGuid", "dateFlag", "begindate", "enddate"};
		this.postWithParams(model, fields, listener);
	}

	public void sendMemberSearchByGuid(MemberSearchModel model, ResponseListener listener) {
		model.setUrl(CommonURL.MEMBER_SEARCH_BY_GUID);
		// Same four names as sendMemberSearch, on a different address.
		String[] fields = new String[]{"memberGuid", "dateFlag", "begindate", "enddate"};
		this.postWithParams(model, fields, listener);
	}

	public void sendSelectAccountFlowDetail(SelectAccountFlowDetailModel model, ResponseListener listener) {
		model.setUrl(CommonURL.ACCOUNT_FLOW_DETAIL);
		// Names guid and accountItem; sendSelectAccountJifengDetail uses integralItem in its
		// place.
		String[] fields = new String[]{"guid", "accountItem"};
		this.postWithParams(model, fields, listener);
	}

	public void sendSelectAccountJifengDetail(SelectAccountJifengDetailModel model, ResponseListener listener) {
		model.setUrl(CommonURL.ACCOUNT_JIFENG_DETAIL);
		// Names guid and integralItem, with the default true flag.
		String[] fields = new String[]{"guid", "integralItem"};
		this.postWithParams(model, fields, listener);
	}

	public void sendRecharge(RechargeModel model, ResponseListener listener) {
		model.setUrl(CommonURL.RECHARGE);
		// Five names, from memberGuid to gavingMoney.
		String[] fields = new String[]{"memberGuid", "tradeMoney", "sklxGuid", "payNo", "gavingMoney"};
		this.postWithParams(model, fields, listener);
	}

	public void sendOwnerRentUpdate(OwnerRentUpdateModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_RENT_UPDATE);
		// Six names, from rentDetailGuid to operator.
		String[] fields = new String[]{"rentDetailGuid", "gains", "ownerGuid", "isPayment", "houseGuid", "operator"};
		this.postWithParams(model, fields, listener);
	}

	public void sendKiting(KitingModel model, ResponseListener listener) {
		model.setUrl(CommonURL.KITING);
		// Seven names, from cashinState to cashinType.
		String[] fields = new String[]{"cashinState", "orderBy", "screenParam", "searchParam", "cashinGuid", "yearMonth", "cashinType"};
		this.postWithParams(model, fields, listener);
	}

	public void sendConfirmCashin(ConfirmCashinModel model, ResponseListener listener) {
		model.setUrl(CommonURL.CONFIRM_CASHIN);
		// Splitting gives eight names, ending with fileStr.
		String[] fields = "approvalType,cashinGuid,cashinState,cashinConfirmState,opinion,remark,operator,fileStr".split(",");
		this.postWithParams(model, fields, listener);
	}

	public void sendSearchCondition(SearchConditionModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SEARCH_CONDITION);
		// Names cashinState and yearMonth; default true flag.
		String[] fields = new String[]{"cashinState", "yearMonth"};
		this.postWithParams(model, fields, listener);
	}

	public void sendCancelRelatedHouse(CancelRelatedHouseModel model, ResponseListener listener) {
		model.setUrl(CommonURL.CANCEL_RELATED_HOUSE);
		// Names houseGuid and ownerGuid; default true flag.
		String[] fields = new String[]{"houseGuid", "ownerGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendRelatedHouse(RelatedHouseModel model, ResponseListener listener) {
		model.setUrl(CommonURL.RELATED_HOUSE);
		// Names businessType and guid; default true flag.
		String[] fields = new String[]{"businessType", "guid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendRelated(RelatedModel model, ResponseListener listener) {
		model.setUrl(CommonURL.RELATED);
		// Eleven names, from houseGuid to hotelFile.
		String[] fields = new String[]{"houseGuid", "ownerGuid", "pattern", "payCycle", "paymentDay", "paymentHous", "paymentMinute", "deposit", "isAddRentDetail", "remark", "hotelFile"};
		this.postWithParams(model, fields, listener);
	}

	public void sendHotelNet(HotelNetModel model, ResponseListener listener) {
		model.setUrl(CommonURL.HOTEL_NET);
		// Six names, from beginDate to periodDebt.
		String[] fields = new String[]{"beginDate", "endDate", "keywords", "cadtId", "isCanSettled", "periodDebt"};
		this.postWithParams(model, fields, listener);
	}

	public void sendHotelNetworkDetail(HotelNetworkDetailModel model, ResponseListener listener) {
		model.setUrl(CommonURL.HOTEL_NETWORK_DETAIL);
		// Names zbGuid and cadtId; default true flag.
		String[] fields = new String[]{"zbGuid", "cadtId"};
		this.postWithParams(model, fields, listener);
	}

	public void sendBankList(BankListModel model, ResponseListener listener) {
		model.setUrl(CommonURL.BANK_LIST);
		// Null field list, with the default true flag.
		this.postWithParams(model, null, listener);
	}

	public void sendDeleteBank(DeleteBankModel model, ResponseListener listener) {
		model.setUrl(CommonURL.DELETE_BANK);
		// A single bankGuid name, with the default true flag.
		String[] fields = new String[]{"bankGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendDrawmoney(DrawmoneyModel model, ResponseListener listener) {
		model.setUrl(CommonURL.DRAW_MONEY);
		// Names money, bankGuid and file.
		String[] fields = new String[]{"money", "bankGuid", "file"};
		this.postWithParams(model, fields, listener);
	}

	public void sendAddBank(final AddBankModle modle, ResponseListener listener) {
		// Seven names. sendHotelAddBank sends a similar set plus ownerGuid and type, and spells
		// isDefault with a capital D.
		String[] fields = new String[]{"bankName", "openingCity", "openingBank", "accountName", "accountNo", "cardType", "isdefault"};
		modle.setUrl(CommonURL.ADD_BANK);
		this.postWithParams(modle, fields, listener);
	}

	public void sendOwnerAddCashing(OwnerAddCashingModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_ADD_CASHING);
		// Five names, from accountTotal to cashinType.
		String[] fields = new String[]{"accountTotal", "expectAmount", "accountGuid", "applicantGuid", "cashinType"};
		this.postWithParams(model, fields, listener);
	}

	public void sendOwnerCashing(OwnerCashingModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_CASHING);
		// Names beginDate, endDate and ownerGuid.
		String[] fields = new String[]{"beginDate", "endDate", "ownerGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendOwnerCashingDetail(OwnerCashingDetailModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_CASHING_DETAIL);
		// Names cashinState and cashinGuid; sendOwnerCashingDetailByDate reuses the model class
		// with date and ownerGuid.
		String[] fields = new String[]{"cashinState", "cashinGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendOwnerCashingDetailByDate(OwnerCashingDetailModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_CASHING_DETAIL_BY_DATE);
		// Same model class as sendOwnerCashingDetail, with different names and address.
		String[] fields = new String[]{"date", "ownerGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendOwnerEarningsDetail(OwnerEarningsDetailModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_EARNINGS_DETAIL);
		// Names date, houseGuid and ownerGuid.
		String[] fields = new String[]{"date", "houseGuid", "ownerGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendRzrOrderInfo(RzrOrderInfoModel model, ResponseListener listener) {
		model.setUrl(CommonURL.RZR_ORDER_INFO);
		// A single ddrzrGuid name, with the default true flag.
		String[] fields = new String[]{"ddrzrGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendOwnerEarningsList(OwnerEarningsListModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_EARNINGS_LIST);
		// Four names: beginDate, endDate, houseGuid and ownerGuid.
		String[] fields = new String[]{"beginDate", "endDate", "houseGuid", "ownerGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendOwnerEarningsSingle(OwnerEarningsSingleModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_EARNINGS_SINGLE);
		// Five names, ending with incomeGuid.
		String[] fields = new String[]{"date", "item", "houseGuid", "ownerGuid", "incomeGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendOwnerList(OwnerListModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_LIST);
		// Four names: guid, param, orderBy and isValid.
		String[] fields = new String[]{"guid", "param", "orderBy", "isValid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendUpsertOwner(UpsertOwner model, ResponseListener listener) {
		model.setUrl(CommonURL.UPSERT_OWNER);
		// Names ownerMessage and ownerBank; default true flag.
		String[] fields = new String[]{"ownerMessage", "ownerBank"};
		this.postWithParams(model, fields, listener);
	}

	public void sendHotelFile(HotelFileModel model, ResponseListener listener) {
		model.setUrl(CommonURL.HOTEL_FILE);
		// A single parentGuid name, with the default true flag.
		String[] fields = new String[]{"parentGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendHouseDetail(HouseDetailModel model, ResponseListener listener) {
		model.setUrl(CommonURL.HOUSE_DETAIL);
		// A single houseGuid, with the flag false.
		String[] fields = new String[]{"houseGuid"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendHouseStatus(HouseSatausModel model, ResponseListener listener) {
		model.setUrl(CommonURL.HOUSE_STATUS);
		// Null list, with the flag false.
		this.postWithParams(model, null, listener, false);
	}

	public void sendOrderCalendar(OrderCalendarModel model, ResponseListener listener) {
		model.setUrl(CommonURL.ORDER_CALENDAR);
		// Names houseGuid and yearMonth, with the flag false.
		String[] fields = new String[]{"houseGuid", "yearMonth"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendDividedOrder(DividedOrderModel model, ResponseListener listener) {
		model.setUrl(CommonURL.DIVIDED_ORDER);
		// A single guid, with the flag false.
		String[] fields = new String[]{"guid"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendGetRzrByPhone(GetRzrByPhoneModel model, ResponseListener listener) {
		model.setUrl(CommonURL.RZR_BY_PHONE);
		// A single lxdh, with the flag false.
		String[] fields = new String[]{"lxdh"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendCheckMemberExist(CheckMemberExistModel model, ResponseListener listener) {
		model.setUrl(CommonURL.CHECK_MEMBER_EXIST);
		// A single mobile, with the flag false.
		String[] fields = new String[]{"mobile"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendToList(ToListModel model, ResponseListener listener) {
		model.setUrl(CommonURL.TO_LIST);
		// Splits ddguid into a one-element array; sendKryl and sendKrshmx do the same on their own
		// addresses, all with false.
		String[] fields = "ddguid".split(",");
		this.postWithParams(model, fields, listener, false);
	}

	public void sendUpdateMoney(UpdateMoneyModel model, ResponseListener listener) {
		model.setUrl(CommonURL.UPDATE_MONEY);
		// A single updateInfo, with the flag false.
		String[] fields = "updateInfo".split(",");
		this.postWithParams(model, fields, listener, false);
	}

	public void sendKryl(KrylModel model, ResponseListener listener) {
		model.setUrl(CommonURL.KRYL);
		// Same one-name ddguid request as sendToList, on KRYL.
		String[] fields = "ddguid".split(",");
		this.postWithParams(model, fields, listener, false);
	}

	public void sendKrshmx(KrshmxModel model, ResponseListener listener) {
		model.setUrl(CommonURL.KRSHMX);
		// Same one-name ddguid request as sendToList, on KRSHMX.
		String[] fields = "ddguid".split(",");
		this.postWithParams(model, fields, listener, false);
	}

	public void sendUnique(UniqueModel model, ResponseListener listener) {
		model.setUrl(CommonURL.UNIQUE);
		// Names type, key and money, with true.
		String[] fields = new String[]{"type", "key","money"};
		this.postWithParams(model, fields, listener, true);
	}

	public void sendSystemLog(SystemLogModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SYSTEM_LOG);
		// Names relationGuid and success, with true.
		String[] fields = new String[]{"relationGuid", "success"};
		this.postWithParams(model, fields, listener, true);
	}

	public void sendIsCanfixRoom(IsCanfixRoomModel model, ResponseListener listener) {
		model.setUrl(CommonURL.IS_CAN_FIX_ROOM);
		// A single houseGuid, with the flag false.
		String[] fields = "houseGuid".split(",");
		this.postWithParams(model, fields, listener, false);
	}

	public void sendGetCleanPersonAndDutyInfo(ResponseListener listener) {
		// Creates the model itself, typed as BaseModel, so the caller supplies only a listener;
		// null list and the flag false.
		BaseModel model = new GetCleanPersonAndDutyInfoModel();
		model.setUrl(CommonURL.CLEAN_PERSON_AND_DUTY_INFO);
		this.postWithParams(model, null, listener, false);
	}

	public void sendAddPaibanBatch(final AddPaibanBatchModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.ADD_PAIBAN_BATCH);
		// Four names: eaGuids, begindate, enddate and banciId.
		String[] fields = new String[]{"eaGuids", "begindate", "enddate", "banciId"};
		this.postWithParams(model, fields, listener);
	}

	public void sendPbToList(final PbToListModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.PAIBAN_LIST);
		// Names isCleanBanci and effective; default true flag.
		String[] fields = new String[]{"isCleanBanci", "effective"};
		this.postWithParams(model, fields, listener);
	}

	public void sendPaiBan(final PaiBanModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.PAIBAN);
		// Names banciId and banciInfo; default true flag.
		String[] fields = new String[]{"banciId", "banciInfo"};
		this.postWithParams(model, fields, listener);
	}

	public void sendGetPaiBanInfo(final GetPaiBanInfoModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.PAIBAN_INFO);
		// Names begindate and enddate; default true flag.
		String[] fields = new String[]{"begindate", "enddate"};
		this.postWithParams(model, fields, listener);
	}

	public void sendDeletePaibanInfo(final DeletePaibanInfoModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.DELETE_PAIBAN_INFO);
		// A single guids name, with the default true flag.
		String[] fields = new String[]{"guids"};
		this.postWithParams(model, fields, listener);
	}

	public void sendPaibanByPerson(final PaibanByPersonModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.PAIBAN_BY_PERSON);
		// Names eaGuid and yearMonth; default true flag.
		String[] fields = new String[]{"eaGuid", "yearMonth"};
		this.postWithParams(model, fields, listener);
	}

	public void sendCleanPersonStatistic(final CleanPersonStatisticModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.CLEAN_PERSON_STATISTIC);
		// Four names: dateFlag, begin, end and loginId.
		String[] fields = new String[]{"dateFlag", "begin", "end", "loginId"};
		this.postWithParams(model, fields, listener);
	}

	public void sendCleanDayScoreDetail(final CleanDayScoreDetailModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.CLEAN_DAY_SCORE_DETAIL);
		// Names dateFlag, loginId and sort.
		String[] fields = new String[]{"dateFlag", "loginId", "sort"};
		this.postWithParams(model, fields, listener);
	}

	public void sendProtocolunitPrice(final ProtocolunitPriceModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.PROTOCOL_UNIT_PRICE);
		// Names guid and xydwGuid; default true flag.
		String[] fields = new String[]{"guid", "xydwGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendDeleteMutilDdrzrByGuid(final DeleteMutilDdrzrByGuidModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.DELETE_MULTI_DDRZR);
		// A single guids name, posted to DELETE_MULTI_DDRZR.
		String[] fields = new String[]{"guids"};
		this.postWithParams(model, fields, listener);
	}

	public void sendTravelSystem(final TravelSystemModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.TRAVEL_SYSTEM);
		// Five names: source, operateTime, xb, filter and orderBy.
		String[] fields = new String[]{"source", "operateTime", "xb", "filter", "orderBy"};
		this.postWithParams(model, fields, listener);

	}

	public void sendBindingIdcardOrNo(final BindingIdcardOrNoModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.BINDING_IDCARD);
		// Names guids and zbguid; default true flag.
		String[] fields = new String[]{"guids", "zbguid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendReplaceRzrByTs(final ReplaceRzrByTsModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.REPLACE_RZR_BY_TS);
		// Names tsRzrGuid and rzrGuid, with an explicit true flag.
		String[] fields = new String[]{"tsRzrGuid", "rzrGuid"};
		this.postWithParams(model, fields, listener, true);
	}

	public void sendDeleteInvalidAdjust(final DeleteInvalidAdjustModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.DELETE_INVALID_ADJUST);
		// A single guid name, with the default true flag.
		String[] fields = new String[]{"guid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendOrderPrice(final OrderPriceModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.ORDER_PRICE);
		// Same names and false flag as sendOrderPriceSfxd, on ORDER_PRICE.
		String[] fields = new String[]{"guid", "sfxd"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendUpdateMachine(UpdateMachineModel model, ResponseListener listener) {
		// Seven names, from guid to merchantGuid.
		String[] fields = new String[]{"guid", "effective", "equipmentAddress", "commission", "equipmentPassword", "position", "merchantGuid"};
		model.setUrl(CommonURL.UPDATE_MACHINE);
		this.postWithParams(model, fields, listener);
	}

	public void sendMachine(MachineModel model, ResponseListener listener) {
		// A single merchantGuid, with the flag false.
		String[] fields = new String[]{"merchantGuid"};
		model.setUrl(CommonURL.MACHINE);
		this.postWithParams(model, fields, listener, false);
	}

	/**
	 * Null list, with the default true flag.
	 */
	public void sendSelective(SelectiveModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SELECTIVE);
		this.postWithParams(model, null, listener);
	}

	public void sendSaveSelective(SaveSelectiveMoldel model, ResponseListener listener) {
		// Seven names, sharing equipmentAddress, commission, equipmentPassword, position and
		// merchantGuid with sendUpdateMachine.
		String[] fields = new String[]{"equipmentCode", "equipmentAddress", "commission", "equipmentPassword", "position", "merchantGuid", "equipmentType"};
		model.setUrl(CommonURL.SAVE_SELECTIVE);
		this.postWithParams(model, fields, listener);
	}

	public void sendMerchant(MerchantModel model, ResponseListener listener) {
		// A single guid name, with the default true flag.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.MERCHANT);
		this.postWithParams(model, fields, listener);
	}

	public void sendAddMerchant(AddMerchantModel model, ResponseListener listener) {
		// Five names, from merchantName to userInfo.
		String[] fields = new String[]{"merchantName","rank","merchantAddress","merchantType", "userInfo"};
		model.setUrl(CommonURL.ADD_MERCHANT);
		this.postWithParams(model, fields, listener);
	}

	public void sendMerchantUser(MerchantUserModel model, ResponseListener listener) {
		// A single merchantGuid name, with the default true flag.
		String[] fields = new String[]{"merchantGuid"};
		model.setUrl(CommonURL.MERCHANT_USER);
		this.postWithParams(model, fields, listener);
	}

	public void sendCheckUser(CheckUserModel model, ResponseListener listener) {
		// A single loginId name, with the default true flag.
		String[] fields = new String[]{"loginId"};
		model.setUrl(CommonURL.CHECK_USER);
		this.postWithParams(model, fields, listener);
	}

	public void sendResetPassword(ResetPasswordModel model, ResponseListener listener) {
		// Names userId and password; default true flag.
		String[] fields = new String[]{"userId", "password"};
		model.setUrl(CommonURL.RESET_PASSWORD);
		this.postWithParams(model, fields, listener);
	}

	public void sendDeleteMerchant(DeleteMerchantModel model, ResponseListener listener) {
		// A single userId name, posted to DELETE_MERCHANT.
		String[] fields = new String[]{"userId"};
		model.setUrl(CommonURL.DELETE_MERCHANT);
		this.postWithParams(model, fields, listener);
	}

	public void sendUpdateMerchantUser(UpdateMerchantUserModel model, ResponseListener listener) {
		// Names userId and state; default true flag.
		String[] fields = new String[]{"userId", "state"};
		model.setUrl(CommonURL.UPDATE_MERCHANT_USER);
		this.postWithParams(model, fields, listener);
	}

	public void sendUpdateMerchant(UpdateMerchantModel model, ResponseListener listener) {
		// Six names, from guid to merchantStatus.
		String[] fields = new String[]{"guid", "merchantName", "userInfo", "rank", "merchantAddress", "merchantStatus"};
		model.setUrl(CommonURL.UPDATE_MERCHANT);
		this.postWithParams(model, fields, listener);
	}

	public void sendAddShoppingCart(AddShoppingCartModel model, ResponseListener listener) {
		// Five names, from doAction to enddate.
		String[] fields = new String[]{"doAction", "loginId", "houseGuids", "begindate", "enddate"};
		model.setUrl(CommonURL.ADD_SHOPPING_CART);
		// Reads JdtConstant.hotelUser without a null check, so a logged-in user must exist; its
		// loginId overwrites the model's.
		model.setLoginId(JdtConstant.hotelUser.getLoginId());
		this.postWithParams(model, fields, listener);
	}

	public void sendAddShoppingCartLogin(AddShoppingCartModel model, ResponseListener listener) {
		// Posts a single loginId to SHOPPING_CART_BY_LOGIN.
		String[] fields = new String[]{"loginId"};
		model.setUrl(CommonURL.SHOPPING_CART_BY_LOGIN);
		// Unlike sendAddShoppingCart, checks hotelUser first; with no user, the caller's loginId
		// is sent unchanged.
		if(JdtConstant.hotelUser != null) {
			model.setLoginId(JdtConstant.hotelUser.getLoginId());
		}
		this.postWithParams(model, fields, listener);
	}

	public void sendShoppingCart(ShoppingCartModel model, ResponseListener listener) {
		// Five names, from doAction to overDate.
		String[] fields = new String[]{"doAction", "userId", "liveDate", "houseType", "overDate"};
		model.setUrl(CommonURL.SHOPPING_CART);
		if(JdtConstant.hotelUser != null) {
			// Fills userId from the user's loginId when a user exists; concatenation with "" turns
			// it into text.
			model.setUserId("" + JdtConstant.hotelUser.getLoginId());
		}
		// overDate is forced to "0" on every call, replacing any value the caller set.
		model.setOverDate("0");
		this.postWithParams(model, fields, listener);
	}

	public void sendDeleteShoppingCart(DeleteShoppingCartModel model, ResponseListener listener) {
		// A null model sends nothing and never calls the listener.
		if (model != null) {
			String[] fields = new String[]{"guid"};
			model.setUrl(CommonURL.DELETE_SHOPPING_CART);
			this.postWithParams(model, fields, listener);
		}
	}

	public void sendCashNoChange(CashNoChangeModel model, ResponseListener listener) {
		// A single sort name, with the default true flag.
		String[] fields = new String[]{"sort"};
		model.setUrl(CommonURL.CASH_NO_CHANGE);
		this.postWithParams(model, fields, listener);
	}

	public void sendCashYijiao(CashYijiaoModel model, ResponseListener listener) {
		// sort with pageSize and pageNo; default true flag.
		String[] fields = new String[]{"sort", "pageSize", "pageNo"};
		model.setUrl(CommonURL.CASH_YIJIAO);
		this.postWithParams(model, fields, listener);
	}

	public void sendCashAlready(CashAlreadyModel model, ResponseListener listener) {
		// Seven names: the three of sendCashYijiao plus status, yearMonth and a date range.
		String[] fields = new String[]{"sort", "pageSize", "pageNo", "status", "yearMonth", "begindate", "enddate"};
		model.setUrl(CommonURL.CASH_ALREADY);
		this.postWithParams(model, fields, listener);
	}

	/**
	 * GET发送请求
	 */
	private void getWithParams(BaseModel model, String[] fields,
							   ResponseListener listener, boolean request) {
		// Same flow as postWithParams except the method is GET; only sendMakeRoomCardCloud reaches
		// it.
		BaseEncoder encoder = new CommonEncoder();
		JdtRequest jr;
		try {
			jr = encoder.buildTokenRequest(model, fields, listener);
			// GET here, where the other token dispatchers use POST.
			jr.setMethod(RequestMethod.GET);
			jr.setEnabled(request);
			jr.setActivity(activity);
			jr.setFragment(fragment);
			jr.execute(jr.getRequestType());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendIdCardOpenDoorInfo(final RequestCallBack<Boolean> callBack) {
		// Builds its own model and adapts the ResponseListener callbacks to a RequestCallBack, so
		// the caller receives the Boolean result directly.
		IdCardOpenDoorInfoModel<Boolean> model = new IdCardOpenDoorInfoModel<>();
		model.setUrl(CommonURL.ID_CARD_OPEN_DOOR_INFO);
		// The anonymous listener reads callBack, which is final so the inner class may capture it.
		this.postWithParams(model, null, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel sourceModel, BaseModel resultModel) {
				if (callBack != null) {
					// resultModel is cast back to the request's model class, and getResult
					// supplies the typed value.
					callBack.onSuccess(((IdCardOpenDoorInfoModel<Boolean>) resultModel).getResult());
				}
			}

			@Override
			public void onError(BaseModel sourceModel, JdtException e) {
				if (callBack != null) {
					// The error code and message are taken from the JdtException and passed on
					// together with it.
					callBack.onError(e.getErrCode(), e.getMessage(), e);
				}
			}
		}, true);
	}

	/**
	 * 读取身份证；isCloudHotelCall 为 true 时先查询云酒店的读卡地址，再以该地址重新发起请求
	 */
	public void sendServerReadIdCard(ServerReadIdCradModel<String> model,
									 boolean isCloudHotelCall, RequestCallBack<String> callBack) {
		// Two names; the cloud-hotel lookup uses a three-name list that adds isCloudHotel.
		String[] fields = new String[]{"idCardType", "action"};
		// When true, the request runs in two steps: it first asks READ_ID_CARD for the cloud
		// hotel's reading endpoint, then calls this method again with false to read from that
		// endpoint.
		if (isCloudHotelCall) {
			ServerReadIdCradModel<CloudHotel> cloudHotelServerReadIdCradModel = new ServerReadIdCradModel<>();
			// The lookup model gets fixed idCardType and action literals plus the hotel's
			// isCloudHotel setting; JdtConstant.hotelBean is read without a check, so it must be
			// set.
			cloudHotelServerReadIdCradModel.setIdCardType("INVS");
			cloudHotelServerReadIdCradModel.setAction("1");
			cloudHotelServerReadIdCradModel.setIsCloudHotel(JdtConstant.hotelBean.getIsCloudHotel());
			sendCloudHotelReadIdCard(cloudHotelServerReadIdCradModel, new RequestCallBack<CloudHotel>() {
				@Override
				public void onSuccess(CloudHotel cloudHotel) {
					// The caller's model is reused for the second request: idCardType is cleared
					// to an empty string, and the URL and action are replaced with those from the
					// cloud hotel.
					model.setIdCardType("");
					model.setUrl(cloudHotel.getPath());
					model.setAction(cloudHotel.getAction());
					// The recursive call passes false, so it takes the else branch and sends once;
					// it cannot recurse again.
					sendServerReadIdCard(model, false, callBack);
				}

				@Override
				public void onError(int errId, String errMsg, JdtException e) {
					// Unlike the direct branch, callBack is used here without a null check, so a
					// non-null callBack is required when isCloudHotelCall is true.
					callBack.onError(errId, errMsg, e);
				}
			});
		} else {
			// Keeps a URL set by the cloud-hotel step; only a model without one falls back to
			// READ_ID_CARD.
			if (TextUtil.isEmpty(model.getUrl())) {
				model.setUrl(CommonURL.READ_ID_CARD);
			}
			// Explicit true flag; results are unwrapped for the callback as in
			// sendIdCardOpenDoorInfo.
			this.postWithParams(model, fields, new ResponseListener() {
				@Override
				public void onSuccess(BaseModel sourceModel, BaseModel resultModel) {
					if (callBack != null) {
						callBack.onSuccess(((ServerReadIdCradModel<String>) resultModel).getResult());
					}
				}

				@Override
				public void onError(BaseModel sourceModel, JdtException e) {
					if (callBack != null) {
						callBack.onError(e.getErrCode(), e.getMessage(), e);
					}
				}
			}, true);
		}
	}

	public void sendCloudHotelReadIdCard(ServerReadIdCradModel<CloudHotel> model,
									 RequestCallBack<CloudHotel> callBack) {
		// Three names; the URL is always replaced with READ_ID_CARD, whatever the model held.
		String[] fields = new String[]{"idCardType", "action", "isCloudHotel"};

		model.setUrl(CommonURL.READ_ID_CARD);
		this.postWithParams(model, fields, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel sourceModel, BaseModel resultModel) {
				if (callBack != null) {
					// The result is turned into text with toString and parsed by fastjson into a
					// CloudHotel, so the callback gets a typed object whatever form getResult
					// returned.
					CloudHotel cloudHotel = JSON.parseObject(((ServerReadIdCradModel<CloudHotel>) resultModel).getResult().toString(), CloudHotel.class);
					callBack.onSuccess(cloudHotel);
				}
			}

			@Override
			public void onError(BaseModel sourceModel, JdtException e) {
				if (callBack != null) {
					callBack.onError(e.getErrCode(), e.getMessage(), e);
				}
			}
		}, true);
	}

	public void sendIdCardOpenDoor(IdCardOpenDoorModel<Object> model,
								   RequestCallBack<Object> callBack) {
		// Names orderGuid and cardId; the listener is wrapped like those of the other
		// RequestCallBack methods.
		String[] fields = new String[]{"orderGuid", "cardId"};
		model.setUrl(CommonURL.ID_CARD_OPEN_DOOR);
		this.postWithParams(model, fields, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel sourceModel, BaseModel resultModel) {
				if (callBack != null) {
					// The Object result is passed through without conversion.
					callBack.onSuccess(((IdCardOpenDoorModel<Object>) resultModel).getResult());
				}
			}

			@Override
			public void onError(BaseModel sourceModel, JdtException e) {
				if (callBack != null) {
					callBack.onError(e.getErrCode(), e.getMessage(), e);
				}
			}
		}, true);
	}

	public void sendSaveHotelServiceOrder(SaveHotelServiceOrderModel model, ResponseListener listener) {
		// Nine names, including ddrzr and hotelFile. sendUpdateHotelServiceOrder uses the same
		// model class with guid in place of hotelServiceId and without ddrzr.
		String[] fields = new String[]{"hotelServiceId", "payStyle", "price", "num", "money", "dcount", "remark", "ddrzr", "hotelFile"};
		model.setUrl(CommonURL.SAVE_HOTEL_SERVICE_ORDER);
		this.postWithParams(model, fields, listener);
	}

	public void sendGetRzrOrderInfo(GetRzrOrderInfoModel model, ResponseListener listener) {
		// Names idcard, filter and guid.
		String[] fields = new String[]{"idcard", "filter", "guid"};
		model.setUrl(CommonURL.RZR_ORDER_INFO_BY_IDCARD);
		this.postWithParams(model, fields, listener);
	}

	public void sendSaveServicePay(SaveServicePayModel model, ResponseListener listener) {
		// A single paydata name, with the default true flag.
		String[] fields = new String[]{"paydata"};
		model.setUrl(CommonURL.SAVE_SERVICE_PAY);
		this.postWithParams(model, fields, listener);
	}

	public void sendHotelServiceOrderDetail(HotelServiceOrderDetailModle model, ResponseListener listener) {
		// A single guid name, with the default true flag.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.HOTEL_SERVICE_ORDER_DETAIL);
		this.postWithParams(model, fields, listener);
	}

	public void sendComplateServiceOrder(ComplateServiceOrderModel model, ResponseListener listener) {
		// Names guid and changeBalance; default true flag.
		String[] fields = new String[]{"guid", "changeBalance"};
		model.setUrl(CommonURL.COMPLETE_SERVICE_ORDER);
		this.postWithParams(model, fields, listener);
	}

	public void sendComplateService(ComplateServiceModel model, ResponseListener listener) {
		// Names guid, orderGuid and paydata.
		String[] fields = new String[]{"guid", "orderGuid", "paydata"};
		model.setUrl(CommonURL.COMPLETE_SERVICE);
		this.postWithParams(model, fields, listener);
	}

	public void sendBlueThreshSet(BlueThreshSetModel model, ResponseListener listener) {
		// Names guid and threshold; default true flag.
		String[] fields = new String[]{"guid", "threshold"};
		model.setUrl(CommonURL.BLUE_THRESH_SET);
		this.postWithParams(model, fields, listener);
	}

	public void sendOrderInvoiceDetail(OrderInvoiceDetailModel model, ResponseListener listener) {
		// Splitting gives three names: date, filter and keywords.
		String[] fields = "date,filter,keywords".split(",");
		model.setUrl(CommonURL.ORDER_INVOICE_DETAIL);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendOrderInvoiceSummary(OrderInvoiceSummaryModel model, ResponseListener listener) {
		// Splitting gives four names, with both a date range and a single date.
		String[] fields = "beginDate,endDate,date,filter".split(",");
		model.setUrl(CommonURL.ORDER_INVOICE_SUMMARY);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendOrderInvoiceCalander(OrderInvoiceCalanderModel model, ResponseListener listener) {
		// A single date name, with true.
		String[] fields = "date".split(",");
		model.setUrl(CommonURL.ORDER_INVOICE_CALENDAR);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendOrderInvoiceBacklog(OrderInvoiceBacklogModel model, ResponseListener listener) {
		// null is held in a local variable before being passed, which has the same effect as
		// passing null directly.
		String[] fields = null;
		model.setUrl(CommonURL.ORDER_INVOICE_BACKLOG);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendAccountFlowList(AccountFlowListModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_ACCOUNT_FLOW_LIST);
		// Splitting gives six names, from ownerGuid to type.
		String[] fields = "ownerGuid,yearMonth,begindate,enddate,searchValue,type".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendAccountFlowDetail(AccountFlowDetailModel model, ResponseListener listener) {
		model.setUrl(CommonURL.OWNER_ACCOUNT_FLOW_DETAIL);
		// Names guid, lyguid and type.
		String[] fields = "guid,lyguid,type".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendCountry(CountryModel model, ResponseListener listener) {
		model.setUrl(CommonURL.COUNTRY);
		// A single alias name, with true.
		String[] fields = "alias".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendTiqianTuifangSq(TiqianTuifangSqModel model, ResponseListener listener) {
		model.setUrl(CommonURL.TIQIAN_TUIFANG_SQ);
		// Names guid, tqtfje and status.
		String[] fields = "guid,tqtfje,status".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendNoShow(NoShowModel model, ResponseListener listener) {
		model.setUrl(CommonURL.NO_SHOW);
		// Names guid and noshowqrbz with false; sendNoshowCost adds tqtfje.
		String[] fields = "guid,noshowqrbz".split(",");
		this.postWithParams(model, fields, listener, false);
	}

	public void sendNoshowCost(NoshowCostModel model, ResponseListener listener) {
		// Three names on NO_SHOW_COST, with false.
		String[] fields = new String[]{"guid", "tqtfje","noshowqrbz"};
		model.setUrl(CommonURL.NO_SHOW_COST);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendHalfDayOrder(HalfDayOrderModel model, ResponseListener listener) {
		model.setUrl(CommonURL.HALF_DAY_ORDER);
		// sendHalfDayOrder and sendCancleOrder send the same four names with false, and differ
		// only in model class and address.
		String[] fields = "guid,qxbz,dirtyPercent,type".split(",");
		this.postWithParams(model, fields, listener, false);
	}

	public void sendCancleOrder(CancleOrderModel model, ResponseListener listener) {
		model.setUrl(CommonURL.CANCEL_ORDER);
		// Same four names and false flag as sendHalfDayOrder, posted to CANCEL_ORDER.
		String[] fields = "guid,qxbz,dirtyPercent,type".split(",");
		this.postWithParams(model, fields, listener, false);
	}

	public void sendCheckOutCost(CheckOutCost comn, ResponseListener listener) {
		// Names guid, tqtfje and qxbz, with the flag false.
		String[] fields = new String[]{"guid","tqtfje","qxbz"};

		comn.setUrl(CommonURL.CHECK_OUT_COST);
		this.postWithParams(comn, fields, listener, false);
	}

	public void sendFxList(FxListModel model, ResponseListener listener) {
		model.setUrl(CommonURL.FX_LIST);
		// Null list, with true.
		this.postWithParams(model, null, listener, true);
	}

	public void sendDoAssign(DoAssignModel sendModel, ResponseListener listener) {
		// Three names, including sendMsg.
		final String[] fields = new String[]{"guids", "eaGuids", "sendMsg"};
		sendModel.setUrl(CommonURL.DO_ASSIGN);
		this.postWithParams(sendModel, fields, listener, true);
	}

	public void sendUsbForPc(final UsbForPcModel sendModel, final ResponseListener listener) {
		// Five names; the address is built at call time rather than taken from CommonURL.
		final String[] fields = new String[]{"act", "sfz", "code", "deviceId", "zbGuid"};
		String url = "";
		// hotelBean and its lyxtServer must both be present to build the address, which is the
		// server value followed by /action. When either is missing, the address stays an empty
		// string and the request is still sent.
		if (JdtConstant.hotelBean != null && JdtConstant.hotelBean.getLyxtServer() != null) {
			url = JdtConstant.hotelBean.getLyxtServer() + "/action";
		}
		// deviceId is overwritten with the value DeviceUtils derives from JdtConstant.context.
		sendModel.setDeviceId(DeviceUtils.getDeviceId(JdtConstant.context));
		sendModel.setUrl(url);
		this.postWithParams(sendModel, fields, listener, false);
	}

	public void sendDoSfzLvYe(final DoSfzLvYeModel sendModel, final ResponseListener listener) {
		// Four names, including ddrzrJson.
		final String[] fields = new String[]{"act", "ddrzrJson", "guid", "orderGuid" };
		sendModel.setUrl(CommonURL.SFZ_LVYE);
		this.postWithParams(sendModel, fields, listener, true);
	}

	public void sendCheckOutModelNew(final CheckOutModelNew comn, final ResponseListener listener) {
		// Names guid and forceCheckOut with false; sendCheckOutGroupOrder pairs guids with
		// forceCheckOut.
		final String[] fields = new String[]{"guid", "forceCheckOut"};
		comn.setUrl(CommonURL.CHECK_OUT);
		this.postWithParams(comn, fields, listener, false);
	}

	public void sendCompletePos(final CompletePosModel model, final ResponseListener listener) {
		// Names guid and ddskGuid, with true.
		final String[] fields = new String[]{"guid", "ddskGuid"};
		model.setUrl(CommonURL.COMPLETE_POS);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendXuanPeiJieSong(XuanPeiJieSongModel model, ResponseListener listener) {
		// Names dateFlag and searchValue, with true.
		final String[] fields = new String[]{"dateFlag", "searchValue"};
		model.setUrl(CommonURL.XUANPEI_JIESONG);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendXuanPeiJieSongMonthCount(XuanPeiJieSongMonthCountModel model, ResponseListener listener) {
		// Names yearMonth and ooptId, with true.
		final String[] fields = new String[]{"yearMonth", "ooptId"};
		model.setUrl(CommonURL.XUANPEI_JIESONG_MONTH_COUNT);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendXuanPeiJieSongUpdate(XuanPeiJieSongUpdateModel model, ResponseListener listener) {
		// Three names: guid, responsiblePerson and responsiblePhone.
		final String[] fields = new String[]{"guid","responsiblePerson", "responsiblePhone"};
		model.setUrl(CommonURL.XUANPEI_JIESONG_UPDATE);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendRushCheckRoom(final RushCheckRoomModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.RUSH_CHECK_ROOM);
		// A single orderSt name, with the default true flag.
		final String[] fields = new String[]{"orderSt"};
		this.postWithParams(model, fields, listener);
	}

	public void sendRushCheckRoomHas(final RushCheckRoomHasModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.RUSH_CHECK_ROOM_HAS);
		// A single date name, with the default true flag.
		final String[] fields = new String[]{"date"};
		this.postWithParams(model, fields, listener);
	}

	public void sendHasCheckRoom(final HasCheckRoomModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.HAS_CHECK_ROOM);
		// Four names: ddguid, cfr, cfrid and cfzt.
		final String[] fields = new String[]{"ddguid","cfr","cfrid","cfzt"};
		// cfrid and cfr are overwritten from JdtConstant.hotelUser, which is read without a null
		// check; the id becomes text by concatenation.
		model.setCfrid(JdtConstant.hotelUser.getUserId() + "");
		model.setCfr(JdtConstant.hotelUser.getUserName());
		this.postWithParams(model, fields, listener);
	}

	public void sendRushCheckRoomScreen(final RushCheckRoomScreenModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.RUSH_CHECK_ROOM_SCREEN);
		// Null list, with the default true flag.
		this.postWithParams(model, null, listener);
	}

	public void sendWuliaoMulu(final WuliaoMuluModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.WULIAO_MULU);
		// Names ddguid and pids; default true flag.
		final String[] fields = new String[]{"ddguid", "pids"};
		this.postWithParams(model, fields, listener);
	}

	public void sendWardRoundsSave(final WardRoundsSaveModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.WARD_ROUNDS_SAVE);
		// A single json name, with the default true flag.
		final String[] fields = new String[]{"json"};
		this.postWithParams(model, fields, listener);
	}

	public void sendCommentContent(final CommentContentModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.COMMENT_CONTENT);
		// A single ctjson, with false.
		final String[] fields = new String[]{"ctjson"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendCommentByDdguid(final CommentByDdguidModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.COMMENT_BY_DDGUID);
		// Names ddguid and wlguid, with false.
		final String[] fields = new String[]{"ddguid","wlguid"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendCancleAllot(final CancleAllotModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.CANCEL_ALLOT);
		// A single guids name, with false.
		final String[] fields = new String[]{"guids"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendSearchAllot(final SearchAllotModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.SEARCH_ALLOT);
		// An empty array, with false.
		final String[] fields = new String[]{};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendToByListAllot(final YfpModel model, final ResponseListener listener) {
		// Posts a YfpModel to HAD_CLEAR, the address sendHadClear also uses; this call adds filter
		// and passes false.
		model.setUrl(CommonURL.HAD_CLEAR);
		final String[] fields = new String[]{"sort", "filter", "dateFlag"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendComplateClean(final ComplateCleanModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.COMPLETE_CLEAN);
		// Names guids and houseGuid; default true flag.
		final String[] fields = new String[]{"guids", "houseGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendGroupMemberList(final GroupMemberListModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.GROUP_MEMBER_LIST);
		// Three names: groupOrderGuid, sqdh and xm.
		final String[] fields = new String[]{"groupOrderGuid", "sqdh","xm"};
		this.postWithParams(model, fields, listener);
	}

	public void sendArrangeClean(final YfpModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.YFP);
		// sort and filter to YFP with false; sendHadArrangeClean sends the same pair to WFP.
		final String[] fields = new String[]{"sort", "filter"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendHadArrangeClean(final WfpModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.WFP);
		// Same pair and false flag as sendArrangeClean, on WFP.
		final String[] fields = new String[]{"sort", "filter"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendDistributionMember(final DistributionMemberModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.DISTRIBUTION_MEMBER);
		// Two names, groupMemeberList and fwddzbList; default true flag.
		final String[] fields = new String[]{"groupMemeberList", "fwddzbList"};
		this.postWithParams(model, fields, listener);
	}

	public void sendGroupToList(final GroupToListModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.GROUP_TO_LIST);
		// Four names, from rzrqStr to orderStatus.
		final String[] fields = new String[]{"rzrqStr", "tfrqStr", "filter","orderStatus"};
		this.postWithParams(model, fields, listener);
	}

	public void sendCancelGroupOrder(final CancelGroupOrderModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.CANCEL_GROUP_ORDER);
		// A single paydata, with false.
		final String[] fields = "paydata".split(",");
		this.postWithParams(model, fields, listener, false);
	}

	public void sendGroupJoin(final GroupJoinModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.GROUP_JOIN);
		// Names guid and groupOrderGuid; default true flag.
		final String[] fields = new String[]{"guid", "groupOrderGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendAddGroupOrder(final AddGroupOrderModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.ADD_GROUP_ORDER);
		// Fifteen names, from checkinDate to protocolUnitGuid.
		final String[] fields = new String[]{"checkinDate", "checkoutDate", "groupLeader", "groupName", "handleNum", "leaderPhone", "livePersonNum", "orderMoney"
				, "orderNum", "orderTime", "serialNo", "status", "unPayMoney","fwddzbJson","protocolUnitGuid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendRelieve(final RelieveModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.RELIEVE);
		// sendRelieve and sendRelieveByGuid share a model class and the single name guid; only the
		// address differs.
		final String[] fields = new String[]{"guid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendRelieveByGuid(final RelieveModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.RELIEVE_BY_GUID);
		// Same one-name request as sendRelieve, on RELIEVE_BY_GUID.
		final String[] fields = new String[]{"guid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendDistributionRzr(final DistributionRzrModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.DISTRIBUTION_RZR);
		// Three names: groupOrderGuid, noshow and zcqx.
		final String[] fields = new String[]{"groupOrderGuid", "noshow", "zcqx"};
		this.postWithParams(model, fields, listener);
	}

	public void sendCheckInGroupOrder(final CheckInGroupOrderModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.CHECK_IN_GROUP_ORDER);
		// Names guids and noMessageCheckIn; default true flag.
		final String[] fields = new String[]{"guids", "noMessageCheckIn"};
		this.postWithParams(model, fields, listener);
	}

	public void sendGroupOrderChangeRoom(final GroupOrderChangeRoomModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.GROUP_ORDER_CHANGE_ROOM);
		// A single lockInfo name, with the default true flag.
		final String[] fields = new String[]{"lockInfo"};
		this.postWithParams(model, fields, listener);
	}

	public void sendGroupOrderRoomInfo(final GroupOrderRoomInfoModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.GROUP_ORDER_ROOM_INFO);
		// Names lockType and ddGuids; default true flag.
		final String[] fields = new String[]{"lockType", "ddGuids"};
		this.postWithParams(model, fields, listener);
	}

	public void sendCheckOutGroupOrder(final CheckOutGroupOrderModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.CHECK_OUT_GROUP_ORDER);
		// Names guids and forceCheckOut; default true flag.
		final String[] fields = new String[]{ "guids","forceCheckOut" };
		this.postWithParams(model, fields, listener);
	}

	public void sendSaveGroupOrderDayMoney(final SaveGroupOrderDayMoneyModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.SAVE_GROUP_ORDER_DAY_MONEY);
		// A single dayPrice name, with the default true flag.
		final String[] fields = new String[]{"dayPrice"};
		this.postWithParams(model, fields, listener);
	}

	public void sendSaveOrUpdateRzr(final SaveOrUpdateRzrModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.SAVE_OR_UPDATE_RZR);
		// Twenty-eight names, the same leading list as sendSaveOrUpdateRzrFull without filter,
		// isConfirm and cardId; the flag is false.
		final String[] fields = new String[]{"guid", "zbGuid", "xm", "lxdh",
				"zjlx", "email", "xb", "csrq", "sfz", "sfzxp", "dz", "mz",
				"checkinImg", "grzlfj", "areaCode", "country", "type",
				"firstName", "secondName", "bz", "csId", "isnewSj",
				"memberguid", "operateName", "operateTime", "sfmrrzr",
				"source", "verifyImg" };
		this.postWithParams(model, fields, listener, false);
	}

	public void sendHistoryGroupOrderFilter(final HistoryGroupOrderFilterModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.HISTORY_GROUP_ORDER);
		// Four names with false on HISTORY_GROUP_ORDER; sendHistoryGroupOrder posts only yearMonth
		// there, with the default true flag.
		final String[] fields = new String[]{"searchValue", "sortField", "sortStyle","yearMonth"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendHistoryGroupOrder(final HistoryGroupOrderModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.HISTORY_GROUP_ORDER);
		// The one-name yearMonth request on the address shared with sendHistoryGroupOrderFilter.
		final String[] fields = new String[]{
				"yearMonth"};
		this.postWithParams(model, fields, listener);
	}

	public void sendCurrentGroupOrder(final CurrentGroupOrderModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.CURRENT_GROUP_ORDER);
		// Three names: searchValue, guid and date.
		final String[] fields = new String[]{"searchValue", "guid", "date"};
		this.postWithParams(model, fields, listener);
	}

	public void sendHistoryGroupOrderSortField(final GetHistoryGroupOrderSortFieldModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.HISTORY_GROUP_ORDER_SORT_FIELD);
		// Null list, with the default true flag.
		this.postWithParams(model, null, listener);
	}

	public void sendGroupOrderCount(final GroupOrderCountModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.GROUP_ORDER_COUNT);
		// A single yearMonth, with false.
		final String[] fields = new String[]{"yearMonth"};
		this.postWithParams(model, fields, listener, false);
	}

	public void sendSelectiveGroup(final SelectiveMoldel model, final ResponseListener listener) {
		model.setUrl(CommonURL.UPDATE_GROUP_INFO);
		// Four names; the model class is SelectiveMoldel, a different class from the
		// SelectiveModel used by sendSelective.
		final String[] fields = new String[]{"groupName", "groupLeader","leaderPhone","guid"};
		this.postWithParams(model, fields, listener);
	}

	public void sendMemberGroup(final MemberGroupModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.MEMBER_GROUP);
		// A single groupIds name, with the default true flag.
		final String[] fields = new String[]{"groupIds"};
		this.postWithParams(model, fields, listener);
	}

	public void sendGetCleanHouseInfo(final CleanHousePersonModel model, final ResponseListener listener) {
		// sendGetCleanHouseInfo and sendCleanHousePersonFilter share CleanHousePersonModel; this
		// one passes null, and the other names filter.
		model.setUrl(CommonURL.CLEAN_HOUSE_INFO);
		this.postWithParams(model, null, listener);
	}

	public void sendCleanHousePersonFilter(final CleanHousePersonModel model, final ResponseListener listener) {
		model.setUrl(CommonURL.CLEAN_HOUSE_PERSON_FILTER);
		// The filter-only counterpart of sendGetCleanHouseInfo.
		final String[] fields = new String[]{"filter"};
		this.postWithParams(model, fields, listener);
	}

	public void sendFilterAllot(FilterAllotModel model, ResponseListener listener) {
		model.setUrl(CommonURL.FILTER_ALLOT);
		// Null list, with the default true flag.
		this.postWithParams(model, null, listener);
	}

	public void sendHotelOperationTitle(HotelOperationModel model, ResponseListener listener) {
		// A single title name, with the default true flag.
		String[] field = new String[] {"title"};
		model.setUrl(CommonURL.HOTEL_OPERATION);
		this.postWithParams(model, field, listener);
	}

	public void sendSearchSortFieldEmpty(SearchSortFieldModel model, ResponseListener listener) {
		// An empty array with false; sendSearchSortField passes null to SEARCH_SORT_FIELD instead.
		String[] field = new String[] {};
		model.setUrl(CommonURL.SEARCH_SORT_FIELD_EMPTY);
		this.postWithParams(model, field, listener, false);
	}

	public void sendRestaurantBook(RestaurantBookModel model, ResponseListener listener, boolean request) {
		// The caller's request flag goes to setEnabled; five names.
		String[] field = new String[] {"date", "orderStatus", "status", "resId", "searchValue"};
		model.setUrl(CommonURL.RESTAURANT_BOOK);
		this.postWithParams(model, field, listener, request);
	}

	public void sendRestaurantBookSort(RestaurantBookSortModel model, ResponseListener listener) {
		// Three names: orderStatus, date and resId.
		String[] field = new String[] {"orderStatus", "date", "resId"};
		model.setUrl(CommonURL.RESTAURANT_BOOK_SORT);
		this.postWithParams(model, field, listener);
	}

	public void sendRestaurantSitauctionDeskList(RestaurantSitauctionDeskListModel model, ResponseListener listener) {
		// Names id, date and deskType.
		String[] field = new String[] {"id","date","deskType"};
		model.setUrl(CommonURL.RESTAURANT_DESK_LIST);
		this.postWithParams(model, field, listener);
	}
	public void sendRestaurantFoodsList(RestaurantFoodsListModel model, ResponseListener listener) {
		// Names orderGuid and resId; default true flag.
		String[] field = new String[] {"orderGuid","resId"};
		model.setUrl(CommonURL.RESTAURANT_FOODS_LIST);
		this.postWithParams(model, field, listener);
	}

	public void sendAddFoods(AddFoodsModel model, ResponseListener listener) {
		// Names orderGuid and foodList; default true flag.
		String[] field = new String[] {"orderGuid","foodList"};
		model.setUrl(CommonURL.ADD_FOODS);
		this.postWithParams(model, field, listener);
	}

	public void sendRestaurantDeskDetail(RestaurantDeskDetailModel model, ResponseListener listener) {
		// Names guid, date and resId with false; sendRestaurantDeskDetailByDesk uses the same
		// model class with deskGuid and orderGuid.
		String[] field = new String[] {"guid","date","resId"};
		model.setUrl(CommonURL.RESTAURANT_DESK_DETAIL);
		this.postWithParams(model, field, listener, false);
	}

	public void sendRestaurantDeskDetailByDesk(RestaurantDeskDetailModel model, ResponseListener listener) {
		// Four names, with the default true flag.
		String[] field = new String[] {"deskGuid","orderGuid","date","resId"};
		model.setUrl(CommonURL.RESTAURANT_DESK_DETAIL_BY_DESK);
		this.postWithParams(model, field, listener);
	}

	public void sendStartDeskByGuid(StartDeskModel model, ResponseListener listener) {
		// sendStartDeskByGuid and sendStartDeskPaydata both send restaurantOrder, pairing it with
		// guid or paydata on different addresses.
		String[] field = new String[] {"restaurantOrder","guid"};
		model.setUrl(CommonURL.START_DESK_BY_GUID);
		this.postWithParams(model, field, listener);
	}

	public void sendStartDeskPaydata(StartDeskModel model, ResponseListener listener) {
		// The restaurantOrder and paydata pair, on START_DESK_PAY.
		String[] field = new String[] {"restaurantOrder","paydata"};
		model.setUrl(CommonURL.START_DESK_PAY);
		this.postWithParams(model, field, listener);
	}

	public void sendRestaurantMonthOrder(RestaurantMonthOrderModel model, ResponseListener listener) {
		// Three names: yearMonth, status and resId.
		String[] field = new String[] {"yearMonth","status","resId"};
		model.setUrl(CommonURL.RESTAURANT_MONTH_ORDER);
		this.postWithParams(model, field, listener);
	}

	public void sendHotelAccountInfo(HotelAccountInfoModel model, ResponseListener listener) {
		// A single ownerGuid name, with the default true flag.
		String[] field = new String[] {"ownerGuid"};
		model.setUrl(CommonURL.HOTEL_ACCOUNT_INFO);
		this.postWithParams(model, field, listener);
	}

	public void sendHotelAddBank(HotelAddBankModel model, ResponseListener listener) {
		// Nine names; compare the seven-name list of sendAddBank.
		String[] field = new String[] {"ownerGuid","bankName","openingCity","openingBank","accountName","accountNo","isDefault","type","cardType"};
		model.setUrl(CommonURL.HOTEL_ADD_BANK);
		this.postWithParams(model, field, listener);
	}

	public void sendHotelCommentVisible(HotelCommentOperationModel model, ResponseListener listener) {
		// Names guid and visable. sendHotelCommentReply and sendHotelCommentByCsId use the same
		// HotelCommentOperationModel class with other names.
		String[] fields = new String[]{"guid", "visable"};
		model.setUrl(CommonURL.HOTEL_COMMENT_VISIBLE);
		this.postWithParams(model, fields, listener);
	}

	public void sendSalesMan(ResponseListener listener) {
		// Creates its own SalesManModel; null list and the default true flag.
		BaseModel model = new SalesManModel();
		model.setUrl(CommonURL.SALES_MAN);
		this.postWithParams(model, null, listener);
	}

	public void sendSortFieldList(ResponseListener listener) {
		// Creates a SearchSortFieldModel itself and posts to SORT_FIELD_LIST, a third address for
		// that model class.
		BaseModel model = new SearchSortFieldModel();
		model.setUrl(CommonURL.SORT_FIELD_LIST);
		this.postWithParams(model, null, listener, true);
	}

	public void sendAgreementUnit(ResponseListener listener) {
		// Creates the model, forces sfyx to "1" and names only sfyx; sendAgreementUnitByName adds
		// dwmc.
		AgreementUnitModel model = new AgreementUnitModel();
		model.setSfyx("1");
		String[] fields = new String[]{"sfyx"};
		model.setUrl(CommonURL.AGREEMENT_UNIT);
		this.postWithParams(model, fields, listener);
	}

	public void sendHomeWorkList(HomeWorkModel model, ResponseListener listener) {
		// Null list with false; sendHomeWork posts the same model class with true to HOME_WORK.
		model.setUrl(CommonURL.HOME_WORK_LIST);
		this.postWithParams(model, null, listener, false);
	}

	public void sendHebingpayQuery(HebingpayQueryModel model, ResponseListener listener) {
		model.setUrl(CommonURL.HEBING_PAY_QUERY);
		// A single outTradeNo inline, with false.
		this.postWithParams(model, new String[]{"outTradeNo"}, listener, false);
	}

	public void sendSubmitAuditReview(SubmitAuditModel model, ResponseListener listener) {
		// Same pair and true flag as sendSubmitAudit, on SUBMIT_AUDIT_REVIEW.
		String[] fields = new String[]{"orderGuid", "remark"};
		model.setUrl(CommonURL.SUBMIT_AUDIT_REVIEW);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendHotelCommentReply(HotelCommentOperationModel model, ResponseListener listener) {
		// Three names: guid, csId and response.
		String[] fields = new String[]{"guid", "csId", "response"};
		model.setUrl(CommonURL.HOTEL_COMMENT_REPLY);
		this.postWithParams(model, fields, listener);
	}

	public void sendHomeWork(HomeWorkModel model, ResponseListener listener) {
		// Null list with true, on HOME_WORK.
		model.setUrl(CommonURL.HOME_WORK);
		this.postWithParams(model, null, listener, true);
	}

	public void sendBecomeMemProcess(BecomeMemSaveModel model, ResponseListener listener) {
		// Three names with true; sendBecomeMemSave sends only memberMessage.
		String[] fields = new String[]{"memberMessage", "hotelFile", "processOpinion"};
		model.setUrl(CommonURL.BECOME_MEMBER_PROCESS);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendVipMemberListByDate(VipMemberModel model, ResponseListener listener) {
		// The six names of sendVipMemberList plus dateFlag.
		String[] fields = new String[]{"guid", "param", "sortParam", "screenParam", "pagingNumber", "pagingSize", "dateFlag"};
		model.setUrl(CommonURL.VIP_MEMBER_LIST_BY_DATE);
		this.postWithParams(model, fields, listener);
	}

	public void sendUpdateHotelProtocolUnitInfo(HotelProtocolUnitUpdateModel model, ResponseListener listener) {
		// Twenty-two names. sendUpdateHotelProtocolUnit sends the identical list to
		// UPDATE_PROTOCOL_UNIT, and sendAddHotelProtocolUnit sends twenty-one, without guid.
		String[] fields = new String[]{"lb", "dwmc", "sj", "lxr", "sheng", "shi", "qu", "xxdz", "ywy", "ywyid", "htksrq", "htjsrq",
				"htfj", "hzfs", "zk", "yh", "ckr", "kh", "bz", "sfyx", "guid", "arrearsLive"};
		model.setUrl(CommonURL.UPDATE_PROTOCOL_UNIT_INFO);
		this.postWithParams(model, fields, listener);
	}

	public void sendTodayUnclean(TodayUncleanModel model, ResponseListener listener) {
		// Null list, with the default true flag.
		model.setUrl(CommonURL.TODAY_UNCLEAN);
		this.postWithParams(model, null, listener);
	}

	public void sendScreenKeysByType(ScreenKeys keys, ResponseListener listener) {
		// A single type name, on SCREEN_KEYS_BY_TYPE.
		String[] fields = new String[]{"type"};
		keys.setUrl(CommonURL.SCREEN_KEYS_BY_TYPE);
		this.postWithParams(keys, fields, listener);
	}

	public void sendUpdateSelectiveXydw(UpdateSelectiveModel model, ResponseListener listener) {
		// Four names on UPDATE_SELECTIVE.
		String[] fields = new String[]{"guid", "sfycfj", "xydwGuid", "oldXydwGuid"};
		model.setUrl(CommonURL.UPDATE_SELECTIVE);
		this.postWithParams(model, fields, listener);
	}

	public void sendDeleteHotelProtocolunit(HotelProtocolunitDeleteModel model, ResponseListener listener) {
		// A single guid; sendDeleteProtocolunitBill uses the same model class with three names.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.DELETE_PROTOCOL_UNIT);
		this.postWithParams(model, fields, listener);
	}

	public void sendTodayNewClean(TodayNewCleanModel model, ResponseListener listener) {
		// Null list, with the default true flag.
		model.setUrl(CommonURL.TODAY_NEW_CLEAN);
		this.postWithParams(model, null, listener);
	}

	public void sendHotelListPaged(HotelListModel model, ResponseListener listener) {
		// The paged counterpart of sendHotelList, with csId, firstNum and num.
		String[] fields = new String[]{"csId", "firstNum", "num"};
		model.setUrl(CommonURL.HOTEL_LIST_PAGED);
		this.postWithParams(model, fields, listener);
	}

	public void sendSubmitAuditConfirm(SubmitAuditModel model, ResponseListener listener) {
		// Same pair and true flag as sendSubmitAudit, on SUBMIT_AUDIT_CONFIRM.
		String[] fields = new String[]{"orderGuid", "remark"};
		model.setUrl(CommonURL.SUBMIT_AUDIT_CONFIRM);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendAgreementUnitByName(String dwmc, ResponseListener listener) {
		// Builds the model from the dwmc argument with sfyx forced to "1"; splitting gives two
		// names.
		AgreementUnitModel model = new AgreementUnitModel();
		model.setSfyx("1");
		model.setDwmc(dwmc);
		model.setUrl(CommonURL.AGREEMENT_UNIT);
		this.postWithParams(model, "sfyx,dwmc".split(","), listener);
	}

	public void sendHomeWorkItems(HomeWorkModel model, ResponseListener listener) {
		// A single itemIds with false; sendHomeWorkComplete sends the same name to
		// HOME_WORK_COMPLETE.
		String[] fields = new String[]{"itemIds"};
		model.setUrl(CommonURL.HOME_WORK_ITEMS);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendScreenKeysByDate(ScreenKeys keys, ResponseListener listener) {
		// currDate and orderType inline, with true.
		keys.setUrl(CommonURL.SCREEN_KEYS_BY_DATE);
		this.postWithParams(keys, "currDate,orderType".split(","), listener, true);
	}

	public void sendBluetoothUpdateLockStatus(BluetoothUpdateFangjianModel model, ResponseListener listener) {
		model.setUrl(CommonURL.BLUETOOTH_UPDATE_LOCK_STATUS);
		// Four snake_case names, including lock_status.
		String[] fields = "house_guid,lock_status,lock_mac,bluelock_code".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendHotelCommentByCsId(HotelCommentOperationModel model, ResponseListener listener) {
		// A single csId name, with the default true flag.
		String[] fields = new String[]{"csId"};
		model.setUrl(CommonURL.HOTEL_COMMENT_BY_CSID);
		this.postWithParams(model, fields, listener);
	}

	public void sendMemberHouseCommentList(GetMemberHouseCommentListModel model, ResponseListener listener) {
		// Seven names, from beginDate to respState.
		String[] fields = new String[]{"beginDate", "csId", "endDate", "liveState", "pageIndex", "pageSize", "respState"};
		model.setUrl(CommonURL.MEMBER_HOUSE_COMMENT_LIST);
		this.postWithParams(model, fields, listener);
	}

	public void sendZangjieFangLog(ZangjieFangModel model, ResponseListener listener) {
		model.setUrl(CommonURL.ZANGJIE_FANG_LOG);
		// Splitting gives eleven entries, passed in this order.
		String[] fields = "houseGuid,orderGuid,type,bizhi,userId,logRemark,cs_id,userId,cleanHouseGuid,userName,orderGuid".split(",");
		this.postWithParams(model, fields, listener, true);
	}

	public void sendTodayCleanRecord(TodayCleanModel model, ResponseListener listener) {
		// Same request shape as sendTodayCleanCheck, on TODAY_CLEAN_RECORD.
		String[] fields = new String[]{"sort", "filter"};
		model.setUrl(CommonURL.TODAY_CLEAN_RECORD);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendUpdateHotelProtocolUnit(HotelProtocolUnitUpdateModel model, ResponseListener listener) {
		// Same twenty-two names as sendUpdateHotelProtocolUnitInfo, on UPDATE_PROTOCOL_UNIT.
		String[] fields = new String[]{"lb", "dwmc", "sj", "lxr", "sheng", "shi", "qu", "xxdz", "ywy", "ywyid", "htksrq", "htjsrq",
				"htfj", "hzfs", "zk", "yh", "ckr", "kh", "bz", "sfyx", "guid", "arrearsLive"};
		model.setUrl(CommonURL.UPDATE_PROTOCOL_UNIT);
		this.postWithParams(model, fields, listener);
	}

	public void sendJiaojieCostDetail(JiaojieCostDetailModel model, ResponseListener listener) {
		// A single guid name, with the default true flag.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.JIAOJIE_COST_DETAIL);
		this.postWithParams(model, fields, listener);
	}

	public void sendAliMicroPay(AliMicroPayModel model, ResponseListener listener) {
		// Four names ending with authCode; sendAlipayPrecreate sends the first three without it.
		String[] fields = new String[]{"subject", "body", "totalAmount", "authCode"};
		model.setUrl(CommonURL.ALI_MICRO_PAY);
		this.postWithParams(model, fields, listener);
	}

	public void sendSelectAccountFlowListBasic(SelectAccountFlowListModel model, ResponseListener listener) {
		// The first eight names of sendSelectAccountFlowList, without accountType.
		String[] fields = new String[]{"memberGuid", "filter", "code", "dateFlag", "pageNo", "pageSize", "begindate", "enddate"};
		model.setUrl(CommonURL.ACCOUNT_FLOW_LIST_BASIC);
		this.postWithParams(model, fields, listener);
	}

	public void sendWeChatMicroPay(WeChatMicroPayModel model, ResponseListener listener) {
		// Four names; the first three match sendPersonPayByWeiChat.
		String[] fields = new String[]{"spbillCreateIp", "body", "totalAmount", "authCode"};
		model.setUrl(CommonURL.WECHAT_MICRO_PAY);
		this.postWithParams(model, fields, listener);
	}

	public void sendUpdateHotelServiceOrder(SaveHotelServiceOrderModel model, ResponseListener listener) {
		// Eight names; see sendSaveHotelServiceOrder for the nine-name save form.
		String[] fields = new String[]{"guid", "payStyle", "price", "num", "money", "dcount", "remark", "hotelFile"};
		model.setUrl(CommonURL.UPDATE_HOTEL_SERVICE_ORDER);
		this.postWithParams(model, fields, listener);
	}

	public void sendOtaSortField(ResponseListener listener) {
		// Creates an OtaSortFieldModel and passes an empty array.
		BaseModel model = new OtaSortFieldModel();
		String[] fields = new String[]{};
		model.setUrl(CommonURL.OTA_SORT_FIELD);
		this.postWithParams(model, fields, listener);
	}

	public void sendHotelSingleChain(HotelSingleChainModel model, ResponseListener listener) {
		// Four names: type, beginDate, endDate and csId.
		String[] fields = new String[]{"type", "beginDate", "endDate", "csId"};
		model.setUrl(CommonURL.HOTEL_SINGLE_CHAIN);
		this.postWithParams(model, fields, listener);
	}

	public void sendRefundList(RefundListModel model, ResponseListener listener) {
		// A single orderGuid name, with the default true flag.
		String[] fields = new String[]{"orderGuid"};
		model.setUrl(CommonURL.REFUND_LIST);
		this.postWithParams(model, fields, listener);
	}

	public void sendRefund(RefundModel model, ResponseListener listener) {
		// Three names: tradeNo, refundFee and fwddskGuid.
		String[] fields = new String[]{"tradeNo", "refundFee", "fwddskGuid"};
		model.setUrl(CommonURL.REFUND);
		this.postWithParams(model, fields, listener);
	}

	public void sendSearch(SearchModel model, ResponseListener listener) {
		// A single type name, posted to SEARCH rather than SEARCH_TYPE.
		String[] fields = new String[]{"type"};
		model.setUrl(CommonURL.SEARCH);
		this.postWithParams(model, fields, listener);
	}

	public void sendDealOrderRefund(DealOrderRefundModel model, ResponseListener listener) {
		// Names orderRefundInfo and isCheckOut; default true flag.
		String[] fields = new String[]{"orderRefundInfo", "isCheckOut"};
		model.setUrl(CommonURL.DEAL_ORDER_REFUND);
		this.postWithParams(model, fields, listener);
	}

	public void sendSaveVerify(SaveVerifyModel model, ResponseListener listener) {
		model.setUrl(CommonURL.SAVE_VERIFY);
		// Names pettyCash and date, from a comma list.
		this.postWithParams(model, "pettyCash,date".split(","), listener);
	}

	public void sendDailyShift(DailyShiftModel model, ResponseListener listener) {
		model.setUrl(CommonURL.DAILY_SHIFT);
		// Names date and loginId, from a comma list.
		this.postWithParams(model, "date,loginId".split(","), listener);
	}

	public void sendOrderOtherPayPadByGuid(OrderOtherPayPadByGuidModel model, ResponseListener listener) {
		// A single guid; sendOrderOtherPayPad lists records with four names instead.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.ORDER_OTHER_PAY_BY_GUID);
		this.postWithParams(model, fields, listener);
	}

	public void sendExamineOrderOtherpay(ExamineOrderOtherpayModel model, ResponseListener listener) {
		// Five names, from guid to yj.
		String[] fields = new String[]{"guid", "isWentiXf", "status", "opStatus", "yj"};
		model.setUrl(CommonURL.EXAMINE_ORDER_OTHER_PAY);
		this.postWithParams(model, fields, listener);
	}

	public void sendOrderOtherPayPad(OrderOtherPayPadModel model, ResponseListener listener) {
		// Four names: status, date, orderBy and searchValue.
		String[] fields = new String[]{"status", "date", "orderBy", "searchValue"};
		model.setUrl(CommonURL.ORDER_OTHER_PAY);
		this.postWithParams(model, fields, listener);
	}

	public void sendHotelChainList(HotelChainListModel model, ResponseListener listener) {
		// Three names: date, type and csId.
		String[] fields = new String[]{"date", "type", "csId"};
		model.setUrl(CommonURL.HOTEL_CHAIN_LIST);
		this.postWithParams(model, fields, listener);
	}

	public void sendBecomeMemSave(BecomeMemSaveModel model, ResponseListener listener) {
		// A single memberMessage, with true.
		String[] fields = new String[]{"memberMessage"};
		model.setUrl(CommonURL.BECOME_MEMBER_SAVE);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendBecomeMemLog(BecomeMemLogModel model, ResponseListener listener) {
		// A single memberId, with true.
		String[] fields = new String[]{"memberId"};
		model.setUrl(CommonURL.BECOME_MEMBER_LOG);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendSetLockLog(SetLockLogModel model, ResponseListener listener) {
		// Three names: orderGuid, type and houseGuid.
		String[] fields = new String[]{"orderGuid", "type", "houseGuid"};
		model.setUrl(CommonURL.SET_LOCK_LOG);
		this.postWithParams(model, fields, listener);
	}

	public void sendUnlockLogList(UnlockLogListModel model, ResponseListener listener) {
		// A single orderGuid, with true.
		String[] fields = new String[]{"orderGuid"};
		model.setUrl(CommonURL.UNLOCK_LOG_LIST);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendDeleteProtocolunitBill(HotelProtocolunitDeleteModel model, ResponseListener listener) {
		// Three names, on the model class that sendDeleteHotelProtocolunit also uses.
		String[] fields = new String[]{"guid", "billGuid", "ddGuid"};
		model.setUrl(CommonURL.DELETE_PROTOCOL_UNIT_BILL);
		this.postWithParams(model, fields, listener);
	}

	public void sendPuBillList(PuBillListModel model, ResponseListener listener) {
		// Nine names, from dzzt to searchValue.
		String[] fields = new String[]{"dzzt", "lb", "hzfs", "arrearslive", "xydwGuid", "orderBy", "beginDate", "endDate",
				"searchValue"};
		model.setUrl(CommonURL.PU_BILL_LIST);
		this.postWithParams(model, fields, listener);
	}

	public void sendHotelProtocalUnit(HotelProtocalUnitModel model, ResponseListener listener) {
		// Seven names, from orderBy to searchValue.
		String[] fields = new String[]{"orderBy", "dwmc", "lb", "hzfs", "arrearsLive", "sfyx", "searchValue"};
		model.setUrl(CommonURL.PROTOCOL_UNIT_LIST);
		this.postWithParams(model, fields, listener);
	}

	public void sendProtocolUnitDetail(ProtocolUnitDetailModel model, ResponseListener listener) {
		// Four names: guid, searchValue, beginDate and endDate.
		String[] fields = new String[]{"guid", "searchValue", "beginDate", "endDate"};
		model.setUrl(CommonURL.PROTOCOL_UNIT_DETAIL);
		this.postWithParams(model, fields, listener);
	}

	public void sendGeneratePUbill(GeneratePUbillModel model, ResponseListener listener) {
		// Three names: orderGuid, bz and xydwGuid.
		String[] fields = new String[]{"orderGuid", "bz", "xydwGuid"};
		model.setUrl(CommonURL.GENERATE_PU_BILL);
		this.postWithParams(model, fields, listener);
	}

	public void sendHotelProtocolunitCwqr(HotelProtocolunitCwqrModel model, ResponseListener listener) {
		// Three names: guid, cwbz and fj.
		String[] fields = new String[]{"guid", "cwbz", "fj"};
		model.setUrl(CommonURL.PROTOCOL_UNIT_CWQR);
		this.postWithParams(model, fields, listener);
	}

	public void sendPUbillDetail(PUbillDetailModel model, ResponseListener listener) {
		// A single guid name, with the default true flag.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.PU_BILL_DETAIL);
		this.postWithParams(model, fields, listener);
	}

	public void sendSaveAdjustPrice(SaveAdjustPriceModel model, ResponseListener listener) {
		// A single resultJson name, with the default true flag.
		String[] fields = new String[]{"resultJson"};
		model.setUrl(CommonURL.SAVE_ADJUST_PRICE);
		this.postWithParams(model, fields, listener);
	}

	public void sendSearchAdjustPriceDetail(SearchAdjustPriceDetailModel model, ResponseListener listener) {
		// Names type and guid; default true flag.
		String[] fields = new String[]{"type", "guid"};
		model.setUrl(CommonURL.ADJUST_PRICE_DETAIL);
		this.postWithParams(model, fields, listener);
	}

	public void sendAdjustPriceRecordList(AdjustPriceRecordListModel model, ResponseListener listener) {
		// A single type name, with the default true flag.
		String[] fields = new String[]{"type"};
		model.setUrl(CommonURL.ADJUST_PRICE_RECORD_LIST);
		this.postWithParams(model, fields, listener);
	}

	public void sendOrderVerificationScreen(OrderVerificationScreenModel model, ResponseListener listener) {
		// Four names; sendOrderVerification sends these four first, then seven more.
		String[] fields = new String[]{"complete", "dateType", "beginDate", "endDate"};
		model.setUrl(CommonURL.ORDER_VERIFICATION_SCREEN);
		this.postWithParams(model, fields, listener);
	}

	public void sendOrderVerification(OrderVerificationModel model, ResponseListener listener) {
		// Eleven names, ending with pageNo and pageSize.
		String[] fields = new String[]{"complete", "dateType", "beginDate", "endDate", "ddzt", "cwqr", "orderSource", "isYk",
				"searchValue", "pageNo", "pageSize"};
		model.setUrl(CommonURL.ORDER_VERIFICATION);
		this.postWithParams(model, fields, listener);
	}

	public void sendFfxgLog(FfxgLogModel model, ResponseListener listener) {
		// A single zbGuid name, with the default true flag.
		String[] fields = new String[]{"zbGuid"};
		model.setUrl(CommonURL.FFXG_LOG);
		this.postWithParams(model, fields, listener);
	}

	public void sendHotelDelete(HotelDeleteModel model, ResponseListener listener) {
		// A single guid name, with the default true flag.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.HOTEL_DELETE);
		this.postWithParams(model, fields, listener);
	}

	public void sendHotelAdd(HotelAddModel model, ResponseListener listener) {
		// Three names: hotelCsid, pw and loginId.
		String[] fields = new String[]{"hotelCsid", "pw", "loginId"};
		model.setUrl(CommonURL.HOTEL_ADD);
		this.postWithParams(model, fields, listener);
	}

	public void sendOwnerRentList(OwnerRentListModel model, ResponseListener listener) {
		// Names houseGuid and ownerGuid; default true flag.
		String[] fields = new String[]{"houseGuid", "ownerGuid"};
		model.setUrl(CommonURL.OWNER_RENT_LIST);
		this.postWithParams(model, fields, listener);
	}

	public void sendDelivery(DeliveryModel model, ResponseListener listener) {
		model.setUrl(CommonURL.DELIVERY);
		// A single guids name inline, with the default true flag.
		this.postWithParams(model, new String[]{"guids"}, listener);
	}

	public void sendVersion(VersionModel model, ResponseListener listener) {
		// Names appCode and csid, with false.
		String[] fields = new String[]{"appCode", "csid"};
		model.setUrl(CommonURL.VERSION);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendHomeWorkComplete(HomeWorkModel model, ResponseListener listener) {
		// Same one-name itemIds request as sendHomeWorkItems, on HOME_WORK_COMPLETE.
		String[] fields = new String[]{"itemIds"};
		model.setUrl(CommonURL.HOME_WORK_COMPLETE);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendOrderButton(OrderButtonModel model, ResponseListener listener) {
		// Names guid and currDate, with true.
		String[] fields = new String[]{"guid", "currDate"};
		model.setUrl(CommonURL.ORDER_BUTTON);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendGetByGuidDetail(GetByGuidDetailModel model, ResponseListener listener) {
		// A single guid, with false.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.DETAIL_BY_GUID);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendZangjieFang(ZangjieFangModel model, ResponseListener listener) {
		// Names houseGuid and orderGuid with false, on ZANGJIE_FANG rather than the log address
		// used by sendZangjieFangLog.
		String[] fields = new String[]{"houseGuid", "orderGuid"};
		model.setUrl(CommonURL.ZANGJIE_FANG);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendZhuanZangJieHist(ZhuanZangJieHistModel model, ResponseListener listener) {
		model.setUrl(CommonURL.ZHUAN_ZANGJIE_HIST);
		// Four names from an inline comma list, with false.
		this.postWithParams(model, "houseGuid,firstNum,num,logType".split(","), listener, false);
	}

	public void sendZangzFang(ZangzFangModel model, ResponseListener listener) {
		// Three names with true, including dirtyPersent spelled as written.
		String[] fields = new String[]{"houseGuid", "dirtyPersent", "logRemark"};
		model.setUrl(CommonURL.ZANGZ_FANG);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendHadClear(HadClearModel model, ResponseListener listener) {
		model.setUrl(CommonURL.HAD_CLEAR);
		// sort and dateFlag inline, with the default true flag; see sendToByListAllot for the
		// other HAD_CLEAR call.
		this.postWithParams(model, new String[]{"sort", "dateFlag"}, listener);
	}

	public void sendTofixRoomStatus(TofixRoomStatusModel model, ResponseListener listener) {
		// Four names, with true.
		String[] fields = new String[]{"houseGuid", "begindate", "enddate", "logRemark"};
		model.setUrl(CommonURL.TO_FIX_ROOM_STATUS);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendComplateFix(ComplateFixModel model, ResponseListener listener) {
		// Names houseGuid and logRemark, with false.
		String[] fields = new String[]{"houseGuid", "logRemark"};
		model.setUrl(CommonURL.COMPLETE_FIX);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendSetCleanTime(SetCleanTimeModel model, ResponseListener listener) {
		// Three names with false: guid, time and orderGuid.
		String[] fields = new String[]{"guid", "time", "orderGuid"};
		model.setUrl(CommonURL.SET_CLEAN_TIME);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendByRefGuid(ByRefGuidModel model, ResponseListener listener) {
		// Names refGuid and sendStatus; sendNoSuofangNotify pairs guid with sendStatus.
		String[] fields = new String[]{"refGuid", "sendStatus"};
		model.setUrl(CommonURL.BY_REF_GUID);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendNoSuofangNotify(NoSuofangNotifyModel model, ResponseListener listener) {
		// The guid and sendStatus pair, with false.
		String[] fields = new String[]{"guid", "sendStatus"};
		model.setUrl(CommonURL.NO_SUOFANG_NOTIFY);
		this.postWithParams(model, fields, listener, false);
	}

	public void sendAddHotelProtocolUnit(HotelProtocolUnitUpdateModel model, ResponseListener listener) {
		// Twenty-one names: the update list without guid.
		String[] fields = new String[]{"lb", "dwmc", "sj", "lxr", "sheng", "shi", "qu", "xxdz", "ywy", "ywyid", "htksrq", "htjsrq",
				"htfj", "hzfs", "zk", "yh", "ckr", "kh", "bz", "sfyx", "arrearsLive"};
		model.setUrl(CommonURL.ADD_PROTOCOL_UNIT);
		this.postWithParams(model, fields, listener);
	}

	public void sendSeachOrderTable(SeachOrderTableModel model, ResponseListener listener) {
		// Twelve names, from qrParam to ptxxGuid.
		String[] fields = new String[]{"qrParam", "zdParam", "ycParam", "fxParam", "sortParam", "seachParam", "orderDate",
				"pagingNumber", "pagingSize", "endDate", "fieldType", "ptxxGuid"};
		model.setUrl(CommonURL.ORDER_TABLE);
		this.postWithParams(model, fields, listener);
	}

	public void sendCheckPreAuthorized(CheckPreAuthorizedModel model, ResponseListener listener) {
		// A single guid, with true.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.CHECK_PRE_AUTHORIZED);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendReplyRzj(ReplyRzjModel model, ResponseListener listener) {
		// Four names with true: deviceId, code, tokenKey and status.
		String[] fields = new String[]{"deviceId", "code", "tokenKey", "status"};
		model.setUrl(CommonURL.REPLY_RZJ);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendAccountTransfer(AccountTransferModel model, ResponseListener listener) {
		// Three names with true: inOrderGuid, outOrderGuid and fwddskGuid.
		String[] fields = new String[]{"inOrderGuid", "outOrderGuid", "fwddskGuid"};
		model.setUrl(CommonURL.ACCOUNT_TRANSFER);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendChangeCheckinDate(ChangeCheckinDateModel model, ResponseListener listener) {
		// Three names with true: guid, begindates and logRemark.
		String[] fields = new String[]{"guid", "begindates", "logRemark"};
		model.setUrl(CommonURL.CHANGE_CHECKIN_DATE);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendOtaArrange(OtaArrangeModel model, ResponseListener listener) {
		// Nine names, from sort to date.
		String[] fields = new String[]{"sort", "search", "yearMonth", "begindate", "enddate", "state", "ptxxGuid", "xydwGuid", "date"};
		model.setUrl(CommonURL.OTA_ARRANGE);
		this.postWithParams(model, fields, listener);
	}

	public void sendRoomNum(RoomNumModel model, ResponseListener listener) {
		// Four names: begindate, enddate, fangxingguid and orderType.
		String[] fields = new String[]{"begindate", "enddate", "fangxingguid", "orderType"};
		model.setUrl(CommonURL.OTA_ROOM_NUM);
		this.postWithParams(model, fields, listener);
	}

	public void sendOrderOtaDetail(OrderOtaDetailModel model, ResponseListener listener) {
		// A single guid name, with the default true flag.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.ORDER_OTA_DETAIL);
		this.postWithParams(model, fields, listener);
	}

	public void sendAddOtaOrder(AddOtaOrderModel model, ResponseListener listener) {
		model.setUrl(CommonURL.ADD_OTA_ORDER);
		// Goes through postJson with false, so no field list is given and JsonObjEncoder decides
		// the content.
		this.postJson(model, listener, false);
	}

	public void sendOtaArrangeRoom(OtaArrangeRoomModel model, ResponseListener listener) {
		// Names mainGuid and detailGuids; default true flag.
		String[] fields = new String[]{"mainGuid", "detailGuids"};
		model.setUrl(CommonURL.OTA_ARRANGE_ROOM);
		this.postWithParams(model, fields, listener);
	}

	public void sendDeleteOtaOrder(@NonNull String guid, ResponseListener listener) {
		String[] fields = new String[]{"guid"};
		BaseModel model = new OtaOrderDeleteModel(guid);
		model.setUrl(CommonURL.DELETE_OTA_ORDER);
		this.postWithParams(model, fields, listener, true);
	}

	public void sendUpdateOtaOrder(UpdateOtaOrderModel model, ResponseListener listener) {
		model.setUrl(CommonURL.UPDATE_OTA_ORDER);
		// Like sendAddOtaOrder, posts through postJson with false.
		this.postJson(model, listener, false);
	}

	public void sendOtaDetail(OtaDetailModel model, ResponseListener listener) {
		// A single guid name, with the default true flag.
		String[] fields = new String[]{"guid"};
		model.setUrl(CommonURL.OTA_DETAIL);
		this.postWithParams(model, fields, listener);
	}

	public void sendPriority(PriorityModel model, ResponseListener listener) {
		// Three names: relationGuid, guid and priority.
		String[] fields = new String[]{"relationGuid", "guid", "priority"};
		model.setUrl(CommonURL.PRIORITY);
		this.postWithParams(model, fields, listener);
	}
}
