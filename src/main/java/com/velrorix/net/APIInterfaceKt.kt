/*
 * Declares the Retrofit endpoints the app calls for accounts, projects, request histories, bottle
 * moves, stock returns, scrapping, subpackaging and compound search. Most methods are suspend
 * functions that return the decoded body directly, while a few return a Call or an RxJava
 * Observable that the caller runs itself. The companion object builds an implementation from one
 * of several Retrofit clients held by ServerGeneratorKt, so the same interface is aimed at a
 * different server depending on the accessor used. Each accessor creates a new proxy on every read
 * and throws if its client is null.
 */
package com.velrorix.net

import com.velrorix.bean.AccountBean
import com.velrorix.bean.BaseBody
import com.velrorix.bean.BaseModel
import com.velrorix.bean.BottleDetailBean
import com.velrorix.bean.CommonResultResponseBean
import com.velrorix.bean.CompoundMolBean
import com.velrorix.bean.DepartmentBean
import com.velrorix.bean.LocationPermissionsBean
import com.velrorix.bean.MobileLocationBean
import com.velrorix.bean.MyRequestBean
import com.velrorix.bean.NewReagentRequestBean
import com.velrorix.bean.Projects
import com.velrorix.bean.ReagentCarBean
import com.velrorix.bean.RequestBean
import com.velrorix.bean.ReturnReasonBean
import com.velrorix.bean.ReturnStockBean
import com.velrorix.bean.ReturnStockParam
import com.velrorix.bean.ReturnStockParam2
import com.velrorix.bean.SubpackageBarcodeBean
import com.velrorix.bean.SurePrintDataBean
import com.velrorix.bean.TimeStampResponseBean
import com.velrorix.bean.UnmanDirectOutStorageBean
import com.velrorix.bean.parameter.CollectionHistoryParam
import com.velrorix.bean.parameter.MovingParam
import com.velrorix.bean.parameter.PrintParam
import com.velrorix.bean.parameter.RemoveParam
import com.velrorix.bean.parameter.ScanBarCodeParam
import com.velrorix.bean.parameter.SubpackageBarcodeParam
import com.velrorix.bean.parameter.SubpackageParam

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface APIInterfaceKt {

    @GET("api/Shelves/JudgeCanManageCell")
    suspend fun locationPermissions(@Query("cellName") cellName: String): LocationPermissionsBean

    @POST("api/Bottles/Moving")
    suspend fun materialMobileLocation(@Body requestBody: MovingParam): BaseBody


    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it.
     */
    @PUT("api/Account/ModifyPassword")
    fun modifyPWD(@Body requestBody: RequestBean): Call<CommonResultResponseBean>

    /**
     * Declared with no return type, so the response body is not decoded and the call only
     * completes or throws; Retrofit throws an HttpException on a non-success status.
     */
    @POST("api/Account/Login")
    suspend fun login(@Body `object`: RequestBean)

    /** 获取时间戳 */
    @GET("api/Account/TimeStamp")
    fun getTimeStamp(): Call<TimeStampResponseBean>

    @GET("api/Account/{id}")
    fun getAccountInfo(@Path("id") id: String): Call<AccountBean>

    /**
     * Same endpoint as getAccountInfo, but as an Observable that issues the request only when
     * subscribed. This needs an RxJava call adapter on whichever client creates the proxy.
     */
    @GET("api/Account/{id}")
    fun getAccountInfoRx(@Path("id") id: String): Observable<AccountBean>

    /** 标付获取信息 */
    @GET("/api/Projects/My")
    suspend fun getProject(): DepartmentBean

    /** 标付获取信息 */
    @GET("/api/Projects/My")
    suspend fun getProjects(): Projects

    /** 移动 最近交接历史 and 最近领用历史 */
    @POST("api/Requests/History")
    suspend fun getMyRequestAllList(@Body requestBody: CollectionHistoryParam): MyRequestBean

    /**
     * This and the history calls below all take a CollectionHistoryParam and decode into
     * MyRequestBean, differing only in the server path.
     */
    @POST("api/Requests/SubPackageHistory")
    suspend fun getSubPackageHistory(@Body requestBody: CollectionHistoryParam): MyRequestBean

    @POST("api/Requests/ReceiveHistory")
    suspend fun getReceiveHistory(@Body requestBody: CollectionHistoryParam): MyRequestBean

    @POST("api/Requests/ReceiveHistoryNoOpera")
    suspend fun getReceiveHistoryNoOpera(@Body requestBody: CollectionHistoryParam): MyRequestBean

    @POST("api/Requests/receivingHistory")
    suspend fun getReceivingHistory(@Body requestBody: CollectionHistoryParam): MyRequestBean

    @POST("api/Requests/RefusedHistory")
    suspend fun getRefusedHistory(@Body requestBody: CollectionHistoryParam): MyRequestBean

    @POST("api/Requests/approvingHistory")
    suspend fun getApprovingHistory(@Body requestBody: CollectionHistoryParam): MyRequestBean

    @POST("api/Requests/ScrapHistory")
    suspend fun getScrapHistory(@Body requestBody: CollectionHistoryParam): MyRequestBean

    @POST("api/Requests/ReturnStockHistory")
    suspend fun getReturnStockHistory(@Body requestBody: CollectionHistoryParam): MyRequestBean

    @POST("api/Bottles/Detail")
    suspend fun getBottleDetail(@Body requestBody: RequestBean): BottleDetailBean

    @HTTP(hasBody = true, method = "DELETE", path = "api/Requests")
    suspend fun removeCollect(@Body arrayList: ArrayList<String>): BaseBody

    @POST("api/ReturnStockApplication/BatchReturnStock")
    suspend fun returnStock(@Body param: ReturnStockParam): ReturnStockBean

    /** 获取退库理由 */
    @GET("api/dictionary/dicItem/{dicCode}")
    suspend fun getStockReason(@Path("dicCode") dicCode: String): ReturnReasonBean

    /** 移动设备确认位置 */
    @POST("api/Bottles/MovingSearchByCellName")
    suspend fun scanLocation(@Body requestBody: ScanBarCodeParam): MobileLocationBean

    /** 移动设备 扫描条码获取 信息 */
    @POST("api/Bottles/MovingSearchByBarCode")
    suspend fun scanBarCode(@Body requestBody: ScanBarCodeParam): MobileLocationBean

    @POST("api/Requests/AfterCommitRequest")
    suspend fun getSurePrintData(@Body requestBody: PrintParam): SurePrintDataBean

    /** 领用 无人值物直接领用 */
    @POST("api/Requests/UnattendedOperation/DirectRequest")
    suspend fun unManWareHouseDirectPick(@Body requestBody: UnmanDirectOutStorageBean): CommonResultResponseBean

    /** 标付 无人值物直接领用 */
    @POST("api/Requests/Subpackage")
    suspend fun unManWareHouseDirectSubPick(@Body requestBody: SubpackageParam): CommonResultResponseBean

    @GET("api/Requests/CartNoOpera")
    suspend fun getCartNoOperaList(): ReagentCarBean

    @GET("api/Requests/Cart")
    suspend fun getReagentRequestCarList(): ReagentCarBean

    @POST("api/Requests/UnattendedOperation/Subpackage")
    suspend fun requisitionSubpackage(@Body requestBody: NewReagentRequestBean): CommonResultResponseBean

    /** 提交请求 */
    @POST("api/Requests/Commit")
    suspend fun submitReagentCar(@Body requestBody: NewReagentRequestBean): BaseBody

    @POST("api/Mol/APPSearch")
    suspend fun getCompoundByMolFile(@Body requestBody: RequestBean?): CompoundMolBean

    @POST("api/Requests/PrintSubpackageBarcode")
    suspend fun printSubpackageBarcode(@Body requestBody: SubpackageBarcodeParam): SubpackageBarcodeBean

    @POST("api/scrapApplication/batchScrap")
    suspend fun batchScrap(@Body requestBody: ReturnStockParam2): ReturnStockBean

    /**
     * Decodes into BaseModel with a Boolean type argument, so the converter reads the wrapper's
     * payload as a boolean.
     */
    @POST("api/Account/AccountCancel")
    suspend fun remove(@Body body: RemoveParam): BaseModel<Boolean>

    companion object {
        // Each getter calls create on every access instead of caching the proxy, and the !! throws
        // a NullPointerException if the client has not been set.
        val ucAPIInterface: APIInterfaceKt
            get() = ServerGeneratorKt.ucClient!!.create(APIInterfaceKt::class.java)

        val cimsInterface: APIInterfaceKt
            get() = ServerGeneratorKt.cimsClient!!.create(APIInterfaceKt::class.java)

        // Uses oldCimsClient, while oldCimsInterface below uses oldCimsClient2; these are separate
        // Retrofit instances even though both expose this interface.
        val oldCimsInterfaceRx: APIInterfaceKt
            get() = ServerGeneratorKt.oldCimsClient!!.create(APIInterfaceKt::class.java)
        val oldCimsInterface: APIInterfaceKt
            get() = ServerGeneratorKt.oldCimsClient2!!.create(APIInterfaceKt::class.java)

        val molAPIInterface: APIInterfaceKt
            get() = ServerGeneratorKt.molServerClient!!.create(APIInterfaceKt::class.java)
    }

}
