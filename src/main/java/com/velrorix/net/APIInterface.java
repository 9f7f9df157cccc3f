/*
 * Declares the Retrofit service contract: each abstract method ties one HTTP verb and path to a
 * request, with @Body objects serialized by the backing client's converter and @Path or @Query
 * values written into the URL. The five static factories build an implementation from one of the
 * client objects that ServerGenerator returns, so relative paths resolve against that client's
 * base URL. Call methods must be executed or enqueued by the caller, while Observable methods send
 * their request when subscribed. Several endpoints are declared more than once, with different
 * body types, result types or Call versus Observable style.
 */
package com.velrorix.net;

import com.velrorix.app.bluePrint.bean.CodeInfoBean;
import com.velrorix.app.bluePrint.bean.ImageRecognitionBean;
import com.velrorix.app.bluePrint.bean.ImageRecognitionParm;
import com.velrorix.app.bluePrint.bean.InStockBean;
import com.velrorix.app.bluePrint.bean.InStockParm;
import com.velrorix.app.bluePrint.bean.PrintInfosBean;
import com.velrorix.app.bluePrint.bean.UnitGBean;
import com.velrorix.bean.AccountBean;
import com.velrorix.bean.ApkVersionBean;
import com.velrorix.bean.ApplyApproveListResponseBean;
import com.velrorix.bean.ApproveReviewResponseBean;
import com.velrorix.bean.ApprovelCountBean;
import com.velrorix.bean.ArrivedPendingBean;
import com.velrorix.bean.AuthorBean;
import com.velrorix.bean.BarcodeBottleInfoBean;
import com.velrorix.bean.BottleBean;
import com.velrorix.bean.BottleDetailBean;
import com.velrorix.bean.ChMatlerBean;
import com.velrorix.bean.CheckCellBean;
import com.velrorix.bean.CheckStockSubmitBean;
import com.velrorix.bean.CollectHistoryBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.CompoundDetailBean;
import com.velrorix.bean.CompoundFavoriteListResponseBean;
import com.velrorix.bean.CompoundIdListResqestBean;
import com.velrorix.bean.CompoundInfoBean;
import com.velrorix.bean.CompoundListInfoBean;
import com.velrorix.bean.CompoundListResponseBean;
import com.velrorix.bean.CompoundMolBean;
import com.velrorix.bean.CompoundQuailityListResponseBean;
import com.velrorix.bean.CompoundSourceBean;
import com.velrorix.bean.CompoundWikiBean;
import com.velrorix.bean.CurrencyBean;
import com.velrorix.bean.DeliveryBean;
import com.velrorix.bean.DeliveryDetailBean;
import com.velrorix.bean.DepartmentBean;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.FavBean;
import com.velrorix.bean.FavSubBean;
import com.velrorix.bean.ForMaterielsBean;
import com.velrorix.bean.ForMaterielsParam;
import com.velrorix.bean.InStorageRequestBean;
import com.velrorix.bean.IntArrayBean;
import com.velrorix.bean.InventoryBean;
import com.velrorix.bean.LabBean;
import com.velrorix.bean.MaterialCatalogBean;
import com.velrorix.bean.MaterialInfoBean;
import com.velrorix.bean.MaterialSearchBean;
import com.velrorix.bean.MessageBean;
import com.velrorix.bean.MyRequestBean;
import com.velrorix.bean.MyRequestDetailBean;
import com.velrorix.bean.MyShoppingListResponseBean;
import com.velrorix.bean.MyShoppingRefuseListResponseBean;
import com.velrorix.bean.NewRequestBean;
import com.velrorix.bean.OutLoginBean;
import com.velrorix.bean.OutTimeBean;
import com.velrorix.bean.OutTimeInfoBean;
import com.velrorix.bean.PicFailedParamenter;
import com.velrorix.bean.PickingErrorBean;
import com.velrorix.bean.PikingBean;
import com.velrorix.bean.PreReturnStockBean;
import com.velrorix.bean.PreReturnStockParam;
import com.velrorix.bean.ProjectBean;
import com.velrorix.bean.PurityBean;
import com.velrorix.bean.RankBean;
import com.velrorix.bean.ReagentApplyBean;
import com.velrorix.bean.ReagentApproveBean;
import com.velrorix.bean.ReagentCarListBean;
import com.velrorix.bean.ReagentRequestBean;
import com.velrorix.bean.ReportLossRequest;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.RequestJoinBean;
import com.velrorix.bean.RequestMsgBean;
import com.velrorix.bean.RequestPendingDetailBean;
import com.velrorix.bean.RequestPendingDetailNodeBean;
import com.velrorix.bean.ReturnReasonBean;
import com.velrorix.bean.ReturnStockApplicationBean;
import com.velrorix.bean.ReturnStockCurrentBean;
import com.velrorix.bean.ReturnStockParam;
import com.velrorix.bean.ScanBean;
import com.velrorix.bean.ScrapReasonResponseBean;
import com.velrorix.bean.ShelveBean;
import com.velrorix.bean.ShoppingApproveDetailResponseBean;
import com.velrorix.bean.ShoppingApproveListResponseBean;
import com.velrorix.bean.ShoppingRequestAddBean;
import com.velrorix.bean.ShoppingRequestCommitBean;
import com.velrorix.bean.ShoppingSingleHistoryBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.SourceOrganIdBean;
import com.velrorix.bean.StatisticBean;
import com.velrorix.bean.SubLocationReagentBean;
import com.velrorix.bean.TimeStampResponseBean;
import com.velrorix.bean.UnattendReturnStockRequestBean;
import com.velrorix.bean.UnattendScrapRequestBean;
import com.velrorix.bean.UnmanDirectOutStorageBean;
import com.velrorix.bean.UnmanOutStorageBean;
import com.velrorix.bean.UnmanWareHouseListResponseBean;
import com.velrorix.bean.UseResponseBean;
import com.velrorix.bean.UseageBean;
import com.velrorix.bean.VerifyBean;
import com.velrorix.bean.WareHouseBean;
import com.velrorix.bean.WareHouseListBean;
import com.velrorix.bean.WareHouseNumberParam;
import com.velrorix.bean.WareHouseParam;
import com.velrorix.bean.WarehousesBean;
import com.velrorix.bean.WarehousesNumberBean;
import com.velrorix.bean.isGrossWeightRequiredBean;
import com.velrorix.bean.model.CommonResultInfo;
import com.velrorix.bean.parameter.AfreshMatchingParam;
import com.velrorix.bean.parameter.BottleRMPageParam;
import com.velrorix.bean.parameter.CollectHistoryParam;
import com.velrorix.bean.parameter.DeliveriesParam;
import com.velrorix.bean.parameter.DirectParameter;
import com.velrorix.bean.parameter.FindBottleByStateCodeParam;
import com.velrorix.bean.parameter.LabBeanParam;
import com.velrorix.bean.parameter.OutStockParam;
import com.velrorix.bean.parameter.PickingFailedParam;
import com.velrorix.bean.parameter.PicksPageParam;
import com.velrorix.bean.parameter.RequestsPageParam;
import com.velrorix.bean.parameter.ReturnStockApplicationParam;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * APIInterface的宝典
 */

public interface APIInterface {

    /**
     * Builds a new proxy from getUcClient on every call, so code that calls it repeatedly gets a
     * separate instance each time. Relative paths below resolve against that client's base URL.
     */
    static APIInterface getUcAPIInterface() {
        return ServerGenerator.getUcClient().create(APIInterface.class);
    }

    /**
     * Same method set as getUcAPIInterface, backed by getCimsClient instead, so every path is
     * resolved against that client's base URL.
     */
    static APIInterface getCimsInterface() {
        return ServerGenerator.getCimsClient().create(APIInterface.class);
    }

    /**
     * Backed by getOldCimsClient. An Observable method works only through a Retrofit client that
     * has an RxJava call adapter registered; otherwise Retrofit throws IllegalArgumentException
     * the first time that method is invoked.
     */
    static APIInterface getOldCimsInterfaceRx() {
        return ServerGenerator.getOldCimsClient().create(APIInterface.class);
    }

    /**
     * Backed by getOldCimsClient2, a different client object from the one getOldCimsInterfaceRx
     * uses.
     */
    static APIInterface getOldCimsInterface() {
        return ServerGenerator.getOldCimsClient2().create(APIInterface.class);
    }

    /**
     * Backed by getMolServerClient, so prefixed relative paths such as those of the mol searches
     * resolve under this client's base URL when called through it.
     */
    static APIInterface getMolAPIInterface() {
        return ServerGenerator.getMolServerClient().create(APIInterface.class);
    }


    /**
     * 获取用户信息
     */
    @GET("api/Users")
    Observable<DirectUser> getUserList();

    /**
     * 获取机构用户（领用人）
     */
    @GET("api/Users/GetUCOrganUsers")
    Observable<DirectUser> getRequisitioner();

    /**
     * 分页查询拣货单
     * */
    @POST("api/Picks/Page")
    Observable<PikingBean> getResquestPickings(@Body PicksPageParam param);

    /**
     * 查询试剂瓶架盘信息中的试剂瓶
     * */
    @POST("api/Bottles/BottleReMatchPage")
    Observable<PickingErrorBean> getBottleReMatch(@Body BottleRMPageParam param);

    /**
     * 重新匹配
     * */
    @POST("api/Bottles/BottleDirectReMatch")
    Observable<CurrencyBean> afreshMatching(@Body AfreshMatchingParam param);

    /**
     *查询实验区域
     *
     */
    @GET("api/Labs")
    Observable<LabBean> getLaboratory();

    /**
     *查询实验区域
     *
     */
    @POST("api/Labs/Page")
    Call<LabBean> getLaboratoryPage(@Body LabBeanParam param);

    /**
     *查询试剂瓶历史采样
     *
     */
    @POST("api/requests/BottleLatest")
    Observable<CollectHistoryBean> getHistoryData(@Body CollectHistoryParam param);

    /**
     * 试剂瓶入库
     */
    @POST("api/Bottles")
    Call<InStockBean> inStock(@Body InStockParm param);

    /**
     * 直接出库
     */
    @POST("api/Bottles/OutStock")
    Observable<CurrencyBean> outStock(@Body OutStockParam param);

    /**
     * 出库时判断是否直接出库或者拣选出库
     */
    @GET("api/Requests/UnattendedOperation/{barcode}")
    Call<UseResponseBean> unManWareHouseCheckCanDirectPick(@Path("barcode") String barcode);

    /**
     * 无人值守出库
     */
    @POST("api/Requests/UnattendedOperation/DirectRequest")
    Call<CommonResultResponseBean> unManWareHouseDirectPick(@Body UnmanDirectOutStorageBean request);

    /**
     * 查询仓库列表信息
     */
    @GET("api/Warehouses/FindMyManageWarehouse")
    Call<WareHouseBean> getWareHouse();

    /**
     * 查询仓库
     */
    @GET("api/Warehouses/FindMyManageWarehouse")
    Observable<WareHouseBean> getWareHouseInfo();

    /**
     * Batch warehouse lookup keyed by material numbers in the body; the reply is typed as
     * WarehousesNumberBean, not the WarehousesBean returned by the id-based getWareHouse overload.
     */
    @POST("api/Warehouses/GetWarehousesByMaterielNumbers")
    Call<WarehousesNumberBean> getWareHouseNumber(@Body WareHouseNumberParam param);

    /**
     * 查询我的仓库
     *
     */
    @GET("api/Warehouses/My/{value}")
    Call<WareHouseListBean> getWareHouseName(@Path("value") String value);

    /**
     * 查询仓库
     * @param param 根据物料ID查询所在仓库
     */
    @POST("api/Warehouses/GetWarehousesByMaterielIds")
    Call<WarehousesBean> getWareHouse(@Body WareHouseParam param);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the client's base URL, unlike the relative api paths around it.
     */
    @POST("/api/Warehouses/GetWarehousesForMateriels")
    Call<ForMaterielsBean> getWarehousesForMateriels(@Body ForMaterielsParam param);

    /**
     * Third getWareHouse overload, chosen by Java from its two String arguments. Path values are
     * URL-encoded, so a '/' inside userId becomes %2F rather than an extra segment, and a null
     * value makes Retrofit throw IllegalArgumentException while building the request.
     */
    @GET("api/Warehouses/Users/{userId}/{value}")
    Call<WareHouseBean> getWareHouse(@Path("userId") String userId, @Path("value") String value);

    /**
     * Same two-segment shape as the overload above but under UsersKeeper, with storageType as the
     * second segment and the same WareHouseBean result.
     */
    @GET("api/Warehouses/UsersKeeper/{userId}/{storageType}")
    Call<WareHouseBean> warehouse(@Path("userId") String userId, @Path("storageType") String storageType);

    /**
     * The warehouse id fills the last segment, so an empty string produces
     * 'api/Warehouses/Shelves/' with no id at all.
     */
    @GET("api/Warehouses/Shelves/{warehouseId}")
    Call<ShelveBean> getShelvePosition(@Path("warehouseId") String warehouseId);

    /**
     * Posts the in-storage request and parses the reply into CommonResultResponseBean, the result
     * type shared by many write calls here.
     */
    @POST("api/Bottles/SelectInStock")
    Call<CommonResultResponseBean> inStorage(@Body InStorageRequestBean request);

    /**
     * 检查是否配置 毛重必填
     */
    @GET("api/OrganizationConfig/ConfigValue/isTheGrossWeightRequired")
    Observable<isGrossWeightRequiredBean> isTheGrossWeightRequired();

    /**
     * 分页查询试剂瓶打印信息
     */
    @POST("api/Bottles/Page")
    Call<PrintInfosBean> codePrintInfo(@Body NewRequestBean request);

    /**
     * 按状态码分页查询试剂瓶
     */
    @POST("api/Bottles/Page")
    Observable<ResponseBody> findBottleByStateCode(@Body FindBottleByStateCodeParam param);

    /**
     * As a Call, this request can be executed only once; a retry needs clone() to get a fresh Call
     * with the same parameters.
     */
    @POST("api/Bottles/ImageRecognition")
    Call<ImageRecognitionBean> imageRecognitionCell(@Body ImageRecognitionParm param);

    /**
     * With a Call, a non-2xx reply still reaches the callback with a null body, so callers must
     * check isSuccessful before reading the bean.
     */
    @POST("api/Incompatibility/CheckCell")
    Call<CommonResultResponseBean> isCheckCell (@Body CheckCellBean request);

    /**
     * getSearchCompoundData below posts the same RequestBean to Compounds/WebPage and parses into
     * the same CompoundListResponseBean, so callers can switch endpoints without changing parsing.
     */
    @POST("api/compounds/Page")
    Call<CompoundListResponseBean> getCompoundData(@Body RequestBean request);

    @POST("api/Compounds/WebPage")
    Call<CompoundListResponseBean> getSearchCompoundData(@Body RequestBean request);

    /**
     * 查询分子式
     */
    @POST("api/Mol/APPSearch")
    Call<CompoundMolBean> getCompoundByMolFile(@Body RequestBean request);

    /**
     * Overloaded by getFavoriteData(RequestBean) further down, which posts to Favorites/Page and
     * returns FavBean, so the argument's type decides both endpoint and result type.
     */
    @POST("api/Favorites/HasFavorite")
    Call<CompoundFavoriteListResponseBean> getFavoriteData(@Body CompoundIdListResqestBean request);

    /**
     * Takes the same id-list body as the favorite check above, so one CompoundIdListResqestBean
     * can be sent to both endpoints.
     */
    @POST("api/Compounds/ManyBottleInventoryQuantity")
    Call<CompoundQuailityListResponseBean> getCompoundQuantityData(@Body CompoundIdListResqestBean request);


    /**
     * Adds to the request cart; the cart itself is read with getReagentRequestCarList and its size
     * with getApplyCarCount.
     */
    @POST("api/Requests/Join")
    Call<CommonResultResponseBean> joinRequestCar(@Body RequestJoinBean requestJoinBean);

    @POST("api/Deliveries/CompleteDeliver")
    Call<CommonResultResponseBean> completeDelivery(@Body RequestBean request);

    /**
     * Paged delivery list parsed into DeliveryBean; a single delivery's requests are fetched
     * separately by id through getDeliveryDetail.
     */
    @POST("api/Deliveries/Page")
    Call<DeliveryBean> getDeliveryDetailPage(@Body DeliveriesParam param);

    @GET("api/Deliveries/Requests/{id}")
    Call<DeliveryDetailBean> getDeliveryDetail(@Path("id") String id);

    /**
     * Relative path carrying its own 'cims/' prefix and a trailing slash, both kept as written
     * when resolved under the base URL.
     */
    @POST("cims/api/compounds/mol/search/")
    Call<CompoundListInfoBean> getCompoundByOrganId(@Body RequestBean request);

    /**
     * Relative path with a 'mol/' prefix, taking the same RequestBean type as the compound search
     * above but parsing into SourceOrganIdBean.
     */
    @POST("mol/api/mol/search")
    Call<SourceOrganIdBean> getSourceOrganIds(@Body RequestBean request);

    /**
     * Adding posts a body, whereas deleteFavorite removes by putting the materiel id in the path.
     */
    @POST("api/Favorites")
    Call<CommonResultResponseBean> addFavorite(@Body RequestBean request);

    /**
     * Logout with no body; exitRx below sends the same request as an Observable.
     */
    @POST("api/Account/Logout")
    Call<OutLoginBean> exit();

    @POST("api/Account/FreeTrial")
    Call<CommonResultResponseBean> freeTrial(@Body RequestBean request);

    /**
     * Each subscription to this Observable sends its own logout request, so subscribing twice
     * posts twice.
     */
    @POST("api/Account/Logout")
    Observable<OutLoginBean> exitRx();

    /**
     * The material number is URL-encoded into the path, so spaces or '/' inside it are sent as
     * percent escapes.
     */
    @GET("api/Materiel/Detail/{materielNumber}")
    Call<MaterialInfoBean> getMaterielInfo(@Path("materielNumber") String materielNumber);
    @DELETE("api/Favorites/{materielId}")
    Call<CommonResultResponseBean> deleteFavorite(@Path("materielId") String materielId);

    /**
     * 获取统计信息
     */
    @POST("api/Report/Statistic")
    Call<StatisticBean> getStatistic(@Body RequestBean request);

    /**
     * 获取使用量统计
     */
    @POST("api/Report/Usage")
    Call<UseageBean> getUsage(@Body RequestBean request);

    /**
     * 扫条形码获取物料信息
     */
    @POST("api/App/Scan")
    Call<ScanBean> scanBarCode(@Body RequestBean request);

    /**
     * 扫条形码获取物料信息
     */
    @POST("api/App/Scan")
    Observable<ScanBean> scanBarCodeRx(@Body RequestBean request);

    /**
     * 更新版本
     */
    @GET("api/AppVersion/Latest/{app}/{appType}")
    Call<ApkVersionBean> checkVersion(@Path("app") String app, @Path("appType") String appType);

    /**
     * 更新版本
     */
    @GET("api/AppVersion/Latest/{app}/{appType}")
    Observable<ApkVersionBean> checkVersionRx(@Path("app") String app, @Path("appType") String appType);

    /**
     * 购物车请求
     */
    @GET("api/Requests/Cart/{id}")
    Call<ReagentCarListBean> getReagentRequestCarList(@Path("id") int id);

    @HTTP(hasBody = true, method = "DELETE", path = "api/Requests")
    Call<CommonResultResponseBean> deleteReagentRequestCarItem(@Body IntArrayBean bean);

    /**
     * Approve and refuse both take ReagentApproveBean and differ only in path, so one bean can be
     * built and sent to either.
     */
    @POST("api/Requests/Approve")
    Call<CommonResultResponseBean> apporveApply(@Body ReagentApproveBean request);

    @POST("api/Requests/Refuse")
    Call<CommonResultResponseBean> refuseApply(@Body ReagentApproveBean request);

    /**
     * Commits with ReagentRequestBean, a different body type from the RequestJoinBean that
     * joinRequestCar uses to add items.
     */
    @POST("api/Requests/Commit")
    Call<CommonResultResponseBean> submitReagentCar(@Body ReagentRequestBean request);

    @GET("api/Account/TimeStamp")
    Call<TimeStampResponseBean> getTimeStamp();

    /**
     * PickingFailed is declared twice: this form sends PickingFailedParam and parses CurrencyBean,
     * the next sends PicFailedParamenter and parses CommonResultInfo, so the chosen parameter
     * class fixes the reply type.
     */
    @POST("api/Picks/PickingFailed")
    Observable<CurrencyBean> pickingFailed(@Body PickingFailedParam param);

    @POST("api/Picks/PickingFailed")
    Observable<CommonResultInfo> getAbnormalPicking(@Body PicFailedParamenter param);

    /**
     * Posts a DirectParameter body to Picks/DirectPicking and parses CurrencyBean, the same reply
     * type as outStock and afreshMatching.
     */
    @POST("api/Picks/DirectPicking")
    Observable<CurrencyBean> getResquestDirectPickings(@Body DirectParameter param);

    /**
     * One-shot Call form; getApprovalCountRx below sends the same GET as an Observable.
     */
    @GET("api/App/ApprovalCount")
    Call<ApprovelCountBean> getApprovalCount();

    @GET("api/App/ApprovalCount")
    Observable<ApprovelCountBean> getApprovalCountRx();

    /**
     * Pending, finished and refused approval lists share RequestBean input and
     * ApplyApproveListResponseBean output and differ only in path.
     */
    @POST("api/Requests/Approval")
    Call<ApplyApproveListResponseBean> getApplyApprovePendingListData(@Body RequestBean request);

    @POST("api/Requests/ApprovalHistory")
    Call<ApplyApproveListResponseBean> getApplyApproveFinishedListData(@Body RequestBean request);

    @POST(" api/Requests/ApprovalRefusedHistory")
    Call<ApplyApproveListResponseBean> getApplyApproveRefusedListData(@Body RequestBean request);

    /**
     * The lowercase path is sent exactly as written, with the RequestBean body shared by many list
     * calls here.
     */
    @POST("api/materiel/page")
    Call<ChMatlerBean> getMatlerList(@Body RequestBean request);
    @POST("api/Requests/Latest")
    Call<ReagentApplyBean> getCompoundApplyInfo(@Body RequestBean request);

    /**
     * 获取我的物资请求统计信息
     */
    @POST("api/Report/Request/Rank")
    Call<RankBean> getRequestRank(@Body RequestBean request);

    /**
     * 根据条码获取领用信息
     */
    @GET("api/Requests/LatestDetails/{barcode}")
    Call<StatisticBean> getReceivingInfo(@Path("barcode") String barcode);

    /**
     * 分页查询消息
     */
    @POST("api/Messages/Page")
    Call<MessageBean> getMessage(@Body RequestBean request);

    /**
     * 分页查询消息
     */
    @POST("api/Messages/Page")
    Call<MessageBean> getMessage(@Body RequestMsgBean request);

    /**
     * Observable form of getMessage(RequestBean); each subscription sends a new POST.
     */
    @POST("api/Messages/Page")
    Observable<MessageBean> getMessageRx(@Body RequestBean request);

    /**
     * Same endpoint as getMessageRx, but Retrofit hands the converter the full
     * BaseResponse<MessageBean> type, so callers unwrap the message page from that envelope.
     */
    @POST("api/Messages/Page")
    Observable<BaseResponse<MessageBean>> getMessageTwo(@Body RequestBean request);

    /**
     * 获取未读消息数
     */
    @GET("api/Messages/UnreadCount")
    Observable<ResponseBody> getMessageCount(@Query("ReceiverId") String string,
                                             @Query("MessageType") String MessageType);

    /**
     * Observable form of the batch return; returnStock further down posts the same
     * ReturnStockParam to the same path as a Call.
     */
    @POST("api/ReturnStockApplication/BatchReturnStock")
    Observable<CommonResultResponseBean> returnStockRx(@Body ReturnStockParam param);

    @POST("api/ReturnStockApplication/Page")
    Call<ReturnStockApplicationBean> returnStockApplication(@Body ReturnStockApplicationParam param);

    /**
     * Same GET path as getBottleInfo, parsed here into ReturnStockCurrentBean instead of
     * BottleBean.
     */
    @GET("api/Bottles/Barcode/{barcode}")
    Call<ReturnStockCurrentBean> getReturnStockvalue(@Path("barcode") String barcode);


    /**
     * getDicSpec, getDicSupply and getReturnStockReason send identical GETs to the
     * ReturnStockReason dictionary and all parse into ReturnReasonBean.
     */
    @GET("api/dictionary/dicItem/ReturnStockReason")
    Call<ReturnReasonBean> getDicSpec();

    @GET("api/dictionary/dicItem/ReturnStockReason")
    Call<ReturnReasonBean> getDicSupply();

  @GET("api/dictionary/dicItem/ReturnStockReason")
    Call<ReturnReasonBean> getReturnStockReason();



    /**
     * Root-relative because of the leading slash; the body is a bare List, so the converter
     * serializes the list itself rather than a wrapper object.
     */
    @POST("/api/Bottles/preReturnStock")
    Call<PreReturnStockBean> PreReturnStock(@Body List<PreReturnStockParam> list);


    /**
     * Password change uses PUT with a RequestBean body, the same pattern resetPwd follows below.
     */
    @PUT("api/Account/ModifyPassword")
    Call<CommonResultResponseBean> modifyPWD(@Body RequestBean request);

    /**
     * Login parsed into CommonResultResponseBean; loginOld below posts a map to the root-relative
     * form of this path and returns the raw body.
     */
    @POST("api/Account/Login")
    Call<CommonResultResponseBean> login(@Body RequestBean request);

    /**
     * Root-relative path, so any path in the client's base URL is dropped. The HashMap is
     * serialized by the converter, and the unparsed ResponseBody must be read and closed by the
     * subscriber.
     */
    @POST("/api/Account/Login")
    Observable<ResponseBody> loginOld(@Body HashMap<String, String> param);

    /**获取登录校验的原生请求方式*/
    @POST("api/Users/IsAuthorizeLogin")
    Call<ResponseBody> getLoginAuthorRaw(@Body AuthorBean authorBean);
    /**获取登录校验的原生请求方式*/
    @POST("api/Users/IsAuthorizeLogin")
    Observable<ResponseBody> getLoginAuthorRawRx(@Body AuthorBean authorBean);

    /**
     * Registration posts to the bare Account resource, while getAccountInfo reads one account by
     * appending its id.
     */
    @POST("api/Account")
    Call<CommonResultResponseBean> register(@Body RequestBean request);

    @PUT("api/Account/ResetPassword")
    Call<CommonResultResponseBean> resetPwd(@Body RequestBean request);

    @POST("api/VerificationCode/Mobile")
    Call<CommonResultResponseBean> sendSMS(@Body RequestBean request);

    /**
     * A null id makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @GET("api/Account/{id}")
    Call<AccountBean> getAccountInfo(@Path("id") String id);

    @GET("api/Account/{id}")
    Observable<AccountBean> getAccountInfoRx(@Path("id") String id);

    @POST("api/Account/IsExistMobile")
    Call<CommonResultResponseBean> checkMobile(@Body RequestBean request);

    /**
     * The TreeSet keeps ids sorted and unique, so adding 7, 3 and 7 sends 3 then 7; an empty set
     * still sends a request with an empty collection.
     */
    @PUT("api/Messages/SetAsRead")
    Call<CommonResultResponseBean> setMessageRead(@Body TreeSet<Integer> integers);

    /**
     * Observable form of setMessageRead with the same sorting and de-duplication of ids.
     */
    @PUT("api/Messages/SetAsRead")
    Observable<CommonResultResponseBean> setMessageReadRx(@Body TreeSet<Integer> integers);

    /**
     * Marks all messages read without a body, instead of listing ids as setMessageRead does.
     */
    @PUT("api/Messages/SetAsRead/All")
    Call<CommonResultResponseBean> setAllMessageRead();

    /**
     * Single-compound bottle count; the batch form getCompoundQuantityData takes an id list
     * instead.
     */
    @POST("api/Compounds/BottleInventoryQuantity")
    Call<UseResponseBean> getCompoundBottleNum(@Body RequestBean request);

    /**
     * Adds a purchase item; modifyShoppingApproveDetail reuses ShoppingRequestAddBean with the
     * item id in the path to edit it.
     */
    @POST("api/Purchases/Join")
    Call<CommonResultResponseBean> addShoppingApprove(@Body ShoppingRequestAddBean bean);

    @POST("api/Purchases/Page")
    Call<MyShoppingListResponseBean> getShoppingApplyData(@Body RequestBean request);

    @POST("api/Purchases/Refused/Page")
    Call<MyShoppingRefuseListResponseBean> getShoppingRefusedApplyData(@Body RequestBean request);

    @POST("api/Purchases/Compound/Arrive")
    Call<ArrivedPendingBean> getPendingArrived(@Body RequestBean request);

    @POST("api/Purchases/Revoke")
    Call<CommonResultResponseBean> revokeShoppingRequest(@Body RequestBean request);

    /**
     * Overloaded by getShoppingApproveDetail(String), which targets Purchases/ApproveDetail, so
     * passing an int or a String changes endpoint and result type. An int such as 42 yields
     * 'api/Purchases/42'.
     */
    @GET("api/Purchases/{id}")
    Call<ShoppingSingleHistoryBean> getShoppingApproveDetail(@Path("id") int id);

    /**
     * PUT to the same id path as the detail GET, with the edited item as body.
     */
    @PUT("api/Purchases/{id}")
    Call<CommonResultResponseBean> modifyShoppingApproveDetail(@Path("id") int id, @Body ShoppingRequestAddBean bean);

    @HTTP(hasBody = true, method = "DELETE", path = "api/Purchases")
    Call<CommonResultResponseBean> deleteShoppingApproveDetail(@Body List<Integer> ids);

    @POST("api/Purchases/Commit")
    Call<CommonResultResponseBean> commitShoppingApprove(@Body ShoppingRequestCommitBean bean);

    /**
     * Pending, approved and refused purchase histories share input and output types and differ
     * only in path.
     */
    @POST("api/Purchases/ApprovingHistory")
    Call<ShoppingApproveListResponseBean> getShoppingApprovePendingListData(@Body RequestBean request);

    @POST("api/Purchases/ApprovedHistory")
    Call<ShoppingApproveListResponseBean> getShoppingApproveFinishedListData(@Body RequestBean request);

    @POST("api/Purchases/RefusedHistory")
    Call<ShoppingApproveListResponseBean> getShoppingApproveRefuseListData(@Body RequestBean request);

    /**
     * Same ScrapReason dictionary as getScrapReason further down, parsed here into
     * ReturnReasonBean instead of ScrapReasonResponseBean.
     */
    @GET("api/dictionary/dicItem/ScrapReason")
    Call<ReturnReasonBean> getReason();

    /**
     * Unattended scrap sits under App/UnattendedOperation, while unattended return and picking sit
     * under Requests/UnattendedOperation.
     */
    @POST("api/App/UnattendedOperation/Scrap")
    Call<CommonResultResponseBean> scrapUnmanWarehouse(@Body UnattendScrapRequestBean request);

    @POST("api/Requests/UnattendedOperation/ReturnStock")
    Call<CommonResultResponseBean> returnStockUnmanWarehouse(@Body UnattendReturnStockRequestBean request);

    @POST("api/Compounds/Search")
    Call<CompoundInfoBean> searchCompound(@Body RequestBean request);

    /**
     * getCASInfo sends the same GET but parses into MaterialInfoBean; the CAS value is URL-encoded
     * into the path.
     */
    @GET("api/CompoundSource/FindCompoundSource/{cas_num}")
    Call<CompoundSourceBean> getCompoundSource(@Path("cas_num") String cas_num);

    @GET("api/CompoundSource/Detail/{id}")
    Call<CompoundDetailBean> getCompoundDetail(@Path("id") String id);

    /**
     * Both CompoundSource/Detail and Mol/Detail parse into CompoundDetailBean, so either reply can
     * be handled by the same code.
     */
    @GET("api/Mol/Detail/{id}")
    Call<CompoundDetailBean> getMolCompoundDetail(@Path("id") String id);

    @GET("api/Dictionary/DicItem/bottlePurity")
    Call<PurityBean> getCompoundPurity();

    @POST("api/CompoundSource/SearchPage")
    Call<CompoundWikiBean> getCompoundWiki(@Body RequestBean request);

    @GET("api/Bottles/Verification/{requestCode}")
    Call<VerifyBean> verifyBottle(@Path("requestCode") String requestCode);

    @GET("api/dictionary/dicItem/ScrapReason")
    Call<ScrapReasonResponseBean> getScrapReason();

    /**
     * Same path as getReturnStockvalue, with BottleBean as the result type.
     */
    @GET("api/Bottles/Barcode/{code}")
    Call<BottleBean> getBottleInfo(@Path("code") String code);

    /**
     * Detail goes by POST with lookup data in the body, unlike the barcode GET above.
     */
    @POST("api/Bottles/Detail")
    Call<BottleDetailBean> getBottleDetail(@Body RequestBean requestBean);

    /**
     * Parsed into MaterialInfoBean, the same type used by getCASInfo and getMaterielInfo.
     */
    @GET("api/Compounds/IsExists/{casNumber}")
    Call<MaterialInfoBean> getCASExist(@Path("casNumber") String casNumber);

    @GET("api/CompoundSource/FindCompoundSource/{casNumber}")
    Call<MaterialInfoBean> getCASInfo(@Path("casNumber") String casNumber);

    /**
     * All projects as an Observable; getProjectList and getMyProjectList return DepartmentBean for
     * one department or for the current user.
     */
    @GET("api/Projects/GetAllProjects")
    Observable<ProjectBean> getProjects();

    @GET("api/Projects/Department/{dept_id}")
    Call<DepartmentBean> getProjectList(@Path("dept_id") String dept_id);

    @GET("api/Projects/My")
    Call<DepartmentBean> getMyProjectList();

    /**
     * This and the following history lists all take RequestBean and return MyRequestBean,
     * differing only in path.
     */
    @POST("api/Requests/ReceivingHistory")
    Call<MyRequestBean> getMyRequestAcceptPendingList(@Body RequestBean requestBean);

    @POST("api/Requests/ReceiveHistory")
    Call<MyRequestBean> getMyRequestAccedptedList(@Body RequestBean requestBean);

    /**试剂我的物品公单被驳回*/
    @POST("api/Requests/RefusedHistory")
    Call<MyRequestBean> getMyRequestRefusedList(@Body RequestBean requestBean);

    @POST("api/Requests/ApprovingHistory")
    Call<MyRequestBean> getMyRequestApprovePendingList(@Body RequestBean requestBean);

    @POST("api/Requests/History")
    Call<MyRequestBean> getMyRequestAllList(@Body RequestBean requestBean);


    @POST("api/Requests/ScrapHistory")
    Call<MyRequestBean> getMyRequestScrapList(@Body RequestBean requestBean);

    @POST("api/Requests/ReturnStockHistory")
    Call<MyRequestBean> getMyRequestReturnList(@Body RequestBean requestBean);

    /**
     * 超期未归还数量
     */
    @GET("api/Requests/ExtendedReturnStock/Count")
    Call<OutTimeBean> getOutTimeStockCount();

    /**
     * Observable form of getOutTimeStockCount above.
     */
    @GET("api/Requests/ExtendedReturnStock/Count")
    Observable<OutTimeBean> getOutTimeStockCountRx();

    /**
     * 超期未归还列表
     */
    @POST("api/Requests/ExtendedReturnStock/Page")
    Call<OutTimeInfoBean> getOutTimeStockInfo(@Body RequestBean requestBean);

    @GET("api/Requests/RequestsDetails/{requestCode}")
    Call<MyRequestDetailBean> getMyRequestDetail(@Path("requestCode") String id);

    /**
     * Third method on Bottles/Page; the reply stays a raw ResponseBody the caller must parse and
     * close, unlike codePrintInfo's PrintInfosBean.
     */
    @POST("api/Bottles/Page")
    Call<ResponseBody> reportLossList(@Body ReportLossRequest request);

    /**
     * Approval detail by request code; the flow nodes come separately from
     * getRequestApproveNodeDetail, keyed by an order number.
     */
    @GET("api/Requests/ApprovalDetails/{requestCode}")
    Call<RequestPendingDetailBean> getRequestApproveDetail(@Path("requestCode") String id);

    /**
     * 获取审批流程节点
     */
    @GET("api/FlowNode/OrderFlow/FlowNode/{orderNumber}")
    Call<RequestPendingDetailNodeBean> getRequestApproveNodeDetail(@Path("orderNumber") String orderNumber);

    /**
     * String overload of getShoppingApproveDetail; the int overload targets Purchases/{id}, so the
     * argument's static type picks the endpoint.
     */
    @GET("api/Purchases/ApproveDetail/{purchaseCode}")
    Call<ShoppingApproveDetailResponseBean> getShoppingApproveDetail(@Path("purchaseCode") String id);

    /**
     * Approve and refuse send the same ApproveReviewResponseBean, so one bean serves either
     * decision.
     */
    @POST("api/Purchases/Approve")
    Call<CommonResultResponseBean> setShoppingApproveConfirm(@Body ApproveReviewResponseBean bean);

    @POST("api/Purchases/Refuse")
    Call<CommonResultResponseBean> setShoppingApproveRefuse(@Body ApproveReviewResponseBean bean);

    /**
     * 获取物料目录模板
     */
    @POST("api/MaterielCustomTemplate/Templates")
    Call<MaterialCatalogBean> getMaterialCatalog(@Body RequestBean requestBean);

    /**
     * RequestBean overload of getFavoriteData; the CompoundIdListResqestBean overload posts to
     * HasFavorite and returns a different bean.
     */
    @POST("api/Favorites/Page")
    Call<FavBean> getFavoriteData(@Body RequestBean requestBean);

    @POST("api/Bottles/AvailableBottles")
    Call<FavSubBean> getAvaliableBottle(@Body RequestBean requestBean);

    /**
     * Retrofit passes the full UseResponseBean<Integer> type to the converter, so the count is
     * parsed as an Integer; getApplyCarCount below is the Call form.
     */
    @GET("api/Requests/CartCount")
    Observable<UseResponseBean<Integer>> getApplyCarCountRx();

    @GET("api/Requests/CartCount")
    Call<UseResponseBean<Integer>> getApplyCarCount();

    /**
     * Call form of returnStockRx, with the same path and body.
     */
    @POST("api/ReturnStockApplication/BatchReturnStock")
    Call<CommonResultResponseBean> returnStock(@Body ReturnStockParam param);

    /**
     * Observable form; pickUnmanWarehouse below sends the same request as a Call.
     */
    @POST("api/Requests/UnattendedOperation/PickingOutStock")
    Observable<CommonResultResponseBean> pickUnmanWarehouseRx(@Body UnmanOutStorageBean bean);

    @POST("api/Requests/UnattendedOperation/PickingOutStock")
    Call<CommonResultResponseBean> pickUnmanWarehouse(@Body UnmanOutStorageBean bean);

    /**
     * Paged requests posted with RequestsPageParam and parsed into SignForDeliveryBean.
     */
    @POST("api/Requests/Page")
    Observable<SignForDeliveryBean> warehouseOutList(@Body RequestsPageParam param);

    /**
     * get pickuping list
     *
     * @param pickCode
     */
    @GET("api/Picks/Requests/{pickCode}")
    Observable<ResponseBody> picking(@Path("pickCode") String pickCode, @Query("IsNeedKeeperAuth") boolean isNeedKeeperAuth);

    /**
     * Unattended-warehouse access check as a Call; the Rx form follows.
     */
    @GET("api/Warehouses/HasUnattended")
    Call<CommonResultResponseBean> hasUnmanWarehouseAuth();

    @GET("api/Warehouses/HasUnattended")
    Observable<CommonResultResponseBean> hasUnmanWarehouseAuthRx();

    @POST("api/Requests/UnattendedOperation/Page")
    Call<UnmanWareHouseListResponseBean> getShoppingUnmanWarehouseData(@Body RequestBean bean);

    /**
     * Batch scrap posts RequestBean, while unattended scrap uses UnattendScrapRequestBean.
     */
    @POST("api/scrapApplication/batchScrap")
    Call<CommonResultResponseBean> scrapStock(@Body RequestBean request);

    @GET("api/Bottles/BottleRequestInfo/{barcode}")
    Call<BarcodeBottleInfoBean> barcodeBottleRequestInfo(@Path("barcode") String barcode);

    @POST("api/Materiel/Search")
    Call<MaterialSearchBean> searchMateriel(@Body RequestBean request);

    /**
     * The day count is a String path segment: a value of 30 yields
     * 'api/Bottles/IminentExpirationBottlesCount/30'.
     */
    @GET("api/Bottles/IminentExpirationBottlesCount/{iminentExpirationDay}")
    Call<CommonResultResponseBean> getExpirationBottleCountByDay(@Path("iminentExpirationDay") String iminentExpirationDay);

    /**
     * Typed as Observable<String>, so the client's converter must produce a String from the body;
     * getExpirationDays uses a lowercase form of the path and types its reply as
     * UseResponseBean<Integer>.
     */
    @GET("api/OrganizationConfig/IminentExpirationDay")
    Observable<String> getEffective();

    @GET("api/organizationConfig/iminentExpirationDay")
    Call<UseResponseBean<Integer>> getExpirationDays();

    @POST("api/Stocktake/InventoryBottles")
    Call<SubLocationReagentBean> getSublocationReagent(@Body RequestBean requestBean);

    @POST("api/Bottles/Inventory")
    Call<InventoryBean> getInventory(@Body RequestBean requestBean);

    /**
     * Saves a stocktake report by posting CheckStockSubmitBean to the Stocktake root.
     */
    @POST("api/Stocktake")
    Call<CommonResultResponseBean> saveCheckStockReport(@Body CheckStockSubmitBean checkStockSubmitBean);

    @GET("api/OrganizationConfig/BarcodePrefixRule")
    Call<CodeInfoBean> getPrintCodeInfo();

    /**
     * PackingUnit and Unit dictionaries both parse into UnitGBean, so one bean type serves both
     * unit lists.
     */
    @GET("api/dictionary/dicItem/PackingUnit")
    Call<UnitGBean> getPrintUnits();

    @GET("api/dictionary/dicItem/Unit")
    Call<UnitGBean> getPrintGUnits();
}
