/*
 * Wraps each server operation of the app in a static method that builds a request, sends it
 * through HttpUtils and returns the parsed reply as a ResultInfo. Request bodies come from three
 * sources: parameter beans serialized with Gson, a map serialized with org.json, or JSON text
 * joined by hand from the arguments. Identity fields such as user id, nick name and lab are read
 * from the static UseInfoBean at the moment of each call, so every request reflects whatever that
 * state holds then. Account calls go to the base URL from Utils.getOldUcUrl and all others to
 * Utils.getOldCimsUrl. Any exception inside a request, from the network or from parsing, becomes a
 * failed ResultInfo with one fixed message, so callers check getIsSuccess instead of catching. The
 * class also holds an MD5 hex helper used for the login password and a static time-based click
 * throttle.
 */
package com.velrorix.net;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.LoginResponse;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.parameter.DeliveriesParam;
import com.velrorix.bean.parameter.FindBottleBySheStateCodeParam;
import com.velrorix.bean.parameter.FindBottleByStateCodeParam;
import com.velrorix.bean.parameter.ResquestPickingsParam;
import com.velrorix.bean.parameter.ReturnStockApplicationParam;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.HttpUtils;
import com.velrorix.util.JsonTools;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.Utils;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import zuo.biao.library.util.languageLib.MultiLanguageUtil;

public  class CimsServices {
	/**
	 * Time in milliseconds of the most recent isFastClick call. It starts at 0 and, being static,
	 * is shared by every caller in the process.
	 */
	private static long lastClickTime;
	/**
	 *
	 * 登录
	 * @param username
	 * @param password
	 * @return
     */
	public static ResultInfo IsLogin(String username,String password,String sid,CimsApplication t){
		// Unlike the other requests, which use Gson beans or hand-built strings, the login body is
		// built from a map and serialized through org.json.
		ResultInfo result=null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Account",username);
		// The password in the map is whatever getMd5 returns, so it is the hex digest in the
		// normal case and the plain input when the local-account flag is set.
		password=getMd5(password);
		params.put("Password",password);
		params.put("ProductType","CIMS");
		params.put("SID",sid);
		params.put("LoginClient","Android");
		try {
			// This uses the two-argument doPost, which takes no application object, and the
			// account base URL rather than the inventory one.
			String json=HttpUtils.doPost(Utils.getOldUcUrl()+"/api/Account/Login",String.valueOf(new JSONObject(params)));
			result= JsonTools.getResultCommonInfo(json);
			// If getResultCommonInfo yields null, the getIsSuccess call throws and the catch below
			// turns that into the connection-error result.
			if(result.getIsSuccess()){
				String responseJson=JsonTools.getValue("response",json);
				// This runs before the language check below, so any value this call stores in
				// UseInfoBean is already in place when LANGUAGE is read.
				JsonTools.getCimsWorkAppliction(responseJson,username,t);
				// Only the exact text "en-US" selects language 1, and every other value selects 2.
				// A null LANGUAGE throws here, and the catch then reports the whole login as
				// failed.
				if(UseInfoBean.LANGUAGE.equals("en-US")){
					MultiLanguageUtil.getInstance().updateLanguage(1);
				}else{
					MultiLanguageUtil.getInstance().updateLanguage(2);
				}
				Gson gson = new Gson();
				// The response is parsed a second time, now into LoginResponse with Gson, from the
				// ResultInfo's response rather than from the raw json string.
				LoginResponse t1 = gson.fromJson(result.getResponse(), LoginResponse.class);
				// A missing department is replaced by a placeholder with id 0 and an empty name,
				// so after a successful login getLoginResponse().getDeptInfo() is never null.
				if (t1.getDeptInfo()==null){
					LoginResponse.DeptInfoBean deptInfoBean=new LoginResponse.DeptInfoBean();
					deptInfoBean.setDeptId(0);
					deptInfoBean.setDeptName("");
					t1.setDeptInfo(deptInfoBean);
				}
				result.setLoginResponse(t1);
			}
		} catch (Exception e) {
			// Any exception in the try, even one thrown after the server reported success,
			// discards the parsed result and returns this failure with a fixed message.
			result=new  ResultInfo();
			result.setIsSuccess(false);
		    result.setResultmessage("服务器连接错误请重新尝试！");
		}
        return result;	
	}
	/**
	 *
	 * 瓶出入库查询
	 * @param
	 * @param
     */
	public static ResultInfo FindBottleByStateCode(String barcode, CommonEnum commonEnum, int pageIndex,CimsApplication t,boolean needKeeperAuth){
		// The page size is fixed at 10. pageIndex is passed through unchanged, and the server
		// decides whether paging starts at 0 or 1.
		ResultInfo result =null;
		int pageSize= 10;
		FindBottleByStateCodeParam bean=new FindBottleByStateCodeParam();
		bean.setBarcode(barcode);
		// The enum's index is sent as text, so index 2 becomes "2".
		bean.setRequestState(commonEnum.getIndex()+"");
		bean.setPageIndex(pageIndex);
		bean.setPageSize(pageSize);
		bean.setNeedKeeperAuth(needKeeperAuth);
		Gson gson=new Gson();
		String params=gson.toJson(bean);
		try {
			// The reply goes through JsonTools.getResultCommonInfo, the parser almost every method
			// here uses. The application object t travels with the body.
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/Page", params,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
		    result.setResultmessage("服务器连接错误请重新尝试！");
		}
        return result;	
	}
	/**
	 *
	 * 瓶入库查询，只显示当前用户申领的瓶
	 * @param
	 * @param
     */
	public static ResultInfo FindBottleBySheStateCode(String barcode, CommonEnum commonEnum, int pageIndex,CimsApplication t,boolean needKeeperAuth){
		ResultInfo result =null;
		int pageSize= 10;
		FindBottleBySheStateCodeParam bean=new FindBottleBySheStateCodeParam();
		bean.setBarcode(barcode);
		// This posts to the same endpoint as FindBottleByStateCode, but the state goes into State
		// rather than RequestState, and the stored user id is added to the filter.
		bean.setState(commonEnum.getIndex()+"");
		bean.setPageIndex(pageIndex);
		bean.setPageSize(pageSize);
		bean.setUserId(UseInfoBean.getUserId());
		bean.setNeedKeeperAuth(needKeeperAuth);
		Gson gson=new Gson();
		String params=gson.toJson(bean);
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/Page", params,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 *
	 * 试剂待出库列表查询
	 * @param barcode
	 * @param commonEnum
     * @return
     */
	public static ResultInfo FindRequestListByStateCode(String barcode, CommonEnum commonEnum, int pageIndex,CimsApplication t){
		ResultInfo result =null;
		int pageSize= 10;
		FindBottleByStateCodeParam bean=new FindBottleByStateCodeParam();
		bean.setBarcode(barcode);
		bean.setRequestState(commonEnum.getIndex()+"");
		bean.setPageIndex(pageIndex);
		bean.setPageSize(pageSize);
		// Keeper authorization is always requested here, whereas the two bottle queries above let
		// the caller choose.
		bean.setNeedKeeperAuth(true);
		Gson gson=new Gson();
		String params=gson.toJson(bean);
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/Page", params,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 *
	 * 根据用户获取待入库台车
	 * @param
	 * @param
     */
	public static ResultInfo GeCartByCode(CimsApplication t){
		ResultInfo result=null;
		try {
			// The stored user id is concatenated into the path, so a null id becomes the literal
			// segment "null".
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Requests/Cart/"+UseInfoBean.getUserId(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

    /**
     * 获取项目列表
     * @param t
     * @return
     */
	public static ResultInfo getDeptProjects(CimsApplication t){
		ResultInfo result=null;
		try {
			// No user id goes into the path; only the application object t travels with the
			// request.
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Projects/My",t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 * 出库
	 * @return
	 */
	public static ResultInfo OutStock(String  Barcodes,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb =new StringBuilder();
		// Barcodes is inserted between the brackets unchanged, so the caller passes an already
		// quoted, comma-separated list: "A1","B2" gives {"Barcodes": ["A1","B2"],...}.
		sb.append("{\"Barcodes\": ")
				.append("[")
		.append(Barcodes)
		.append("]")
		.append(",\"CreateUserId\": \"")
		.append(UseInfoBean.getUserId())
		.append("\",\"CreateUser\": \"")
		.append(UseInfoBean.getNickName())
		.append("\"}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/outStock",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}


	/**
	 * 入库
	 * @return
	 */
	public static ResultInfo SingleInStock(String Barcodes,String Sublocation,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb =new StringBuilder();
		// Unlike OutStock, this method wraps the single barcode in quotes itself, so the caller
		// passes a bare code: A1 gives ["A1" ].
		sb.append("{\"Barcodes\": ")
				.append("[\"")
				.append(Barcodes)
				.append("\" ]")
				.append(",\"Sublocation\": ")
				.append("\"")
				.append(Sublocation)
				.append("\",\"CreateUserId\": \"")
				.append(UseInfoBean.getUserId())
				.append("\",\"CreateUser\":\"")
				.append(UseInfoBean.getNickName())
				.append("\"}");

		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/SelectInStock",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 * 根据用户获取用户信息
	 * @return
	 */
	public static ResultInfo GeUserInfoById(CimsApplication t){
		ResultInfo result=null;
		try {
			// The account base URL is used here, with the stored user id as the last path segment.
			String json=HttpUtils.doGet(Utils.getOldUcUrl()+"/api/Account/"+UseInfoBean.getUserId(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 *
	 * 根据当前用户获取瓶子信息
	 * @param
	 * @param
     */
	public static ResultInfo GetNeoBottleById(String OrganCode,CimsApplication t){
		String userId=UseInfoBean.getUserId();
		ResultInfo result = null;
		try {
			// Only the stored user id goes into the path. The reply is parsed with getResultInfo
			// rather than getResultCommonInfo.
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Bottles/Barcode/"+userId,t);
			result=JsonTools.getResultInfo(json);
		} catch (Exception e) {
			result = new ResultInfo();
			result.setIsSuccess(false);
		    result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * 保存拣货单
	 * @param
	 * @param
     */
	public static ResultInfo SavePickings(String  PickCode,String RequestIds,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb =new StringBuilder();
		// RequestIds is placed raw inside the array, so "12,15" yields "RequestIds": [12,15], and
		// an empty string yields an empty array.
		sb.append("{\"PickCode\": ")
				.append("\"")
		.append(PickCode)
		.append("\",")
		.append("\"RequestIds\": ")
		.append("[")
		.append(RequestIds)
		.append("] }");
		try {
			// This posts to Requests/Picking; Picking below sends the same body shape to
			// Picks/Picking.
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/Picking",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 *
	 * 扫描获取瓶子信息
	 * @param
	 * @param
     */
	public static ResultInfo FindBottle(String barcode,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb =new StringBuilder();
		// The body has a single field: barcode B7 becomes {"Barcode": "B7" }.
		sb.append("{\"Barcode\": \"")
                .append(barcode)
				.append("\" }");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/Detail", sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * 根据瓶条码获取瓶子申请信息
	 * @param
	 * @param
     */
	public static ResultInfo FindRequestInfo(String barcode,CimsApplication t){
		ResultInfo result=null;
		try {
			// The barcode is appended to the path as given, with no URL encoding.
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Bottles/BottleRequestInfo/"+barcode,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * 根据拣货单获取申请列表
	 * @param
	 * @param
     */
	public static ResultInfo FindPickingsByCode(String pickCode,CimsApplication t){
		ResultInfo result=null;
		try {
			// Here the pick code is a path segment, whereas Picking sends it inside the body.
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Picks/Requests/"+pickCode,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * 捡货
	 * @param
	 * @param
	 */
	public static ResultInfo Picking(String pickCode,String RequestIds,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb=new StringBuilder();
		// The body has the same shape as SavePickings: the quoted pick code plus a raw id list
		// inside brackets.
		sb.append("{\"PickCode\": \"")
				.append(pickCode)
				.append("\"")
				.append(",\"RequestIds\": ")
				.append("[")
				.append(RequestIds)
				.append("]}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Picks/Picking", sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 *
	 * 配送列表查询
	 * @param distributionCode
	 * @param commonEnum
     * @return
     */
	public static ResultInfo FindDistributionListByStateCode(String distributionCode, CommonEnum commonEnum, int pageIndex,CimsApplication t){
		ResultInfo result =null;
		int pageSize=10;
		DeliveriesParam bean=new DeliveriesParam();
		bean.setDeliveryCode(distributionCode);
		// ReceiveState takes the enum index as a number, unlike the bottle queries, which send it
		// as text. Keeper authorization is always requested.
		bean.setReceiveState(commonEnum.getIndex());
		bean.setPageIndex(pageIndex);
		bean.setPageSize(pageSize);
		bean.setNeedKeeperAuth(true);
		Gson gson=new Gson();
		String params=gson.toJson(bean);
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Deliveries/Page", params,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 *
	 * 配送扫描
	 * @param
	 * @param
     */
	public static ResultInfo FindDistributionByDistributionCode(String deliveryCode,CimsApplication t){
		ResultInfo result=null;
		try {
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Deliveries/Requests/"+deliveryCode,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 *
	 * 拣货列表查询
	 * @param
	 * @param
     */
	public static ResultInfo ResquestPickings(String pickCode,int pageIndex,CimsApplication t){
		ResultInfo result=null;
		int pageSize=10;
		ResquestPickingsParam bean=new ResquestPickingsParam();
		bean.setPickCode(pickCode);
		// Pick state is fixed at "0" and the stored user id is added. pickCode is sent alongside
		// as the caller gives it.
		bean.setPickState("0");
		bean.setPageIndex(pageIndex);
		bean.setPageSize(pageSize);
		bean.setUserId(UseInfoBean.getUserId());
		Gson gson=new Gson();
		String params=gson.toJson(bean);
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Picks/Page",params,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * 完成配送
	 * @param
	 * @param
     */
	public static ResultInfo CompleteDeliver(String deliveryCode,String receiver,CimsApplication t){
		ResultInfo result=null;
		// The formatter is local to each call, which keeps it clear of SimpleDateFormat's lack of
		// thread safety. It formats in the device's default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		StringBuilder sb=new StringBuilder();
		// CreateUserId is written without quotes, so the id lands as a bare JSON value such as 42.
		// ReceiveDate is the device clock at the moment the body is built.
		sb.append("{\"DeliveryCode\": \"")
				.append(deliveryCode)
				.append("\",")
				.append("\"Receiver\": \"")
				.append(receiver)
				.append("\",")
				.append("\"ReceiveDate\": \"")
				.append(sdf.format(new Date()))
				.append("\",")
				.append("\"CreateUserId\":")
				.append(UseInfoBean.getUserId())
				.append(",")
				.append("\"CreateUser\": \"")
				.append(UseInfoBean.getNickName())
				.append("\"}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Deliveries/CompleteDeliver",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * 单瓶盘点
	 * @param barcode
	 * @param sublocation
	 * @param s
	 * @param t
     */
	public static ResultInfo SingleStocktaking(String barcode,String sublocation,String s,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb=new StringBuilder();
		// The body pairs the scanned barcode with the sublocation text, both as JSON strings.
		sb.append("{\"Barcode\": \"")
				.append(barcode)
				.append("\",")
				.append("\"Sublocation\": \"")
				.append(sublocation)
				.append("\"}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/SingleStocktaking",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * 瓶子校验
	 * @param barcode
	 * @param t
     * @return
     */
	public static ResultInfo Verification(String barcode,CimsApplication t){
		ResultInfo result=null;
		try {
			// The barcode is a path segment. The outcome of the check is read from the returned
			// ResultInfo, not from an exception.
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Bottles/Verification/"+barcode,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * 瓶子报废
	 * @param barocde
	 * @param scraReason
	 * @param pic
	 * @param t
     * @return
     */
	public static ResultInfo SingleScrapApp(String barocde,String scraReason, String pic,CimsApplication t){
		ResultInfo result=null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		StringBuilder sb=new StringBuilder();
		// Scraper name and id come from UseInfoBean, and ScrapDate is the device time when the
		// body is built. pic is placed inside the quotes exactly as given.
		sb.append("{\"Barcode\": \"")
				.append(barocde)
				.append("\",")
				.append("\"Scraper\": \"")
				.append(UseInfoBean.getNickName())
				.append("\",")
				.append("\"ScraperId\": \"")
				.append(UseInfoBean.getUserId())
				.append("\",")
				.append("\"ScrapReason\": \"")
				.append(scraReason)
				.append("\",")
				.append("\"ScrapDate\": \"")
				.append(sdf.format(new Date()))
				.append("\",")
				.append("\"ScrapPic\": \"")
				.append(pic)
				.append("\"}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/SingleScrapApp",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 * This is a GET of the lab list. Like every call here, it never throws on network failure and
	 * reports it through the returned ResultInfo.
	 */
	public static ResultInfo getLabs(CimsApplication t ){
		ResultInfo result=null;
		try {
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Labs",t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/*
	*
	* bottleSupplier   厂商
	* */
	public static ResultInfo getBottleSupplier(CimsApplication t){
		ResultInfo result=null;
		try {
			// The four dictionary lookups that follow differ only in the last path segment, which
			// names the dictionary.
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Dictionary/DicItem/bottleSupplier",t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/*
	 *
	 * bottleType      型号
	 * */
	public static ResultInfo getBottleType(CimsApplication t){
		ResultInfo result=null;
		try {
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Dictionary/DicItem/bottleType",t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/*
	 *
	 * bottlePurity     级别
	 * */
	public static ResultInfo getBottlePurity(CimsApplication t){
		ResultInfo result=null;
		try {
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Dictionary/DicItem/bottlePurity",t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/*
	 *
	 * BottleOrigin     产地
	 * */
	public static ResultInfo getBottleOrigin(CimsApplication t){
		ResultInfo result=null;
		try {
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Dictionary/DicItem/bottleOrigin",t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 * 校验异常提交
	 * @param exceptionReason  异常说明
	 * @param barcode  瓶条码
	 * @param t
	 * @return
     */
	public static ResultInfo verificationException(String barcode,String exceptionReason,CimsApplication t){
		ResultInfo result=null;
		// The same timestamp format as the delivery and scrap calls is used for CreateTime.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			StringBuilder sb=new StringBuilder();
			sb.append("{\"Barcode\": \"")
					.append(barcode)
					.append("\",")
					.append("\"Reason\": \"")
					.append(exceptionReason)
					.append("\",")
					.append("\"CreateUserId\":")
					.append(UseInfoBean.getUserId())
					.append(",")
					.append("\"CreateUser\": \"")
					.append(UseInfoBean.getNickName())
					.append("\",")
					.append("\"CreateTime\": \"")
					.append(sdf.format(new Date()))
					.append("\"}");
		try {
			// This is the only call in this class sent with doPut.
			String json=HttpUtils.doPut(Utils.getOldCimsUrl()+"/api/VerificationException",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * 退库申请列表
	 * @param barcode
	 * @param pageIndex
	 * @param t
	 * @return
     */
	public static ResultInfo FindRefundLibfirListByCode(String barcode,int pageIndex,CimsApplication t,boolean needKeeperAuth){
		ResultInfo result =null;
		// The page size is fixed at 10. The barcode filter and keeper-auth flag come from the
		// caller, and no state filter is sent.
		int pageSize=10;
		ReturnStockApplicationParam bean=new ReturnStockApplicationParam();
		bean.setBarcode(barcode);
		bean.setPageIndex(pageIndex);
		bean.setPageSize(pageSize);
		bean.setNeedKeeperAuth(needKeeperAuth);
		Gson gson=new Gson();
		String params=gson.toJson(bean);
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/ReturnStockApplication/Page", params,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 * 新退库仓库获取
	 * @param isReturnStock
	 */
	public static ResultInfo GetAllWarehouses(CimsApplication t,String isReturnStock){
		ResultInfo result=null;
		// isReturnStock becomes the last path segment as given, after the stored user id: user 7
		// and "1" give /api/Warehouses/Users/7/1.
		String url=Utils.getOldCimsUrl()+"/api/Warehouses/Users/"+UseInfoBean.getUserId()+"/"+isReturnStock;
		try {
			String json=HttpUtils.doGet(url,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 *
	 * 退库预申请
	 * @param
	 * @param
     * @return
     */
	public static ResultInfo PreReturnStock(String barocde,String returnWarehouseId,
											String returnWarehouseName, String consumeQuantity,String timeStr,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb=new StringBuilder();
		// The body is a JSON array holding one object. WarehouseId and ConsumeQuantity are
		// inserted unquoted, so they must be numeric text: "3" and "250" give "WarehouseId":3 and
		// "ConsumeQuantity":250. timeStr is sent unchanged as the ExpiryDate string.
		sb.append("[")
				.append("{\"Barcode\": \"")
				.append(barocde)
				.append("\",")
		.append("\"WarehouseId\":")
				.append(returnWarehouseId)
				.append(",")
		.append("\"WarehouseName\": ")
				.append("\"")
				.append(returnWarehouseName)
				.append("\"")
				.append(",")
				.append("\"ConsumeQuantity\":")
				.append(consumeQuantity)
				.append(",")
				.append("\"CreateUserId\": \"")
				.append(UseInfoBean.getUserId())
				.append("\",")
				.append("\"CreateUser\":\"")
				.append(UseInfoBean.getNickName())
				.append("\",")
				.append("\"ExpiryDate\":\"")
				.append(timeStr)
				.append("\"")
				.append("}]");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/preReturnStock",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 *
	 * 退库申请
	 * @param
	 * @param
     * @return
     */
	public static ResultInfo ReturnStock(String barcode,String remarks,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb=new StringBuilder();
		// This is also a one-element array, and the remarks argument is sent under the Sublocation
		// key.
		sb.append("[{\"Barcode\": \"")
				.append(barcode)
				.append("\",")
				.append("\"Sublocation\":\"")
				.append(remarks)
				.append("\",")
				.append("\"CreateUserId\": \"")
				.append(UseInfoBean.getUserId())
				.append("\",")
				.append("\"CreateUser\":\"")
				.append(UseInfoBean.getNickName())
				.append("\"}]");

		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/returnStock",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 * 新破损复原
	 * @return
	 */
	public static ResultInfo SingleBreakingRestore(String barcode,String remarks,String notes,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb=new StringBuilder();
		// The barcode travels under the key BottlesId and notes under DreakageNote. SingleBreaking
		// below builds the identical body and differs only in its endpoint.
		sb.append("[{\"BottlesId\": \"")
				.append(barcode)
				.append("\",")
				.append("\"Sublocation\":\"")
				.append(remarks)
				.append("\",")
				.append("\"CreateUserId\": \"")
				.append(UseInfoBean.getUserId())
				.append("\",")
				.append("\"CreateUser\":\"")
				.append(UseInfoBean.getNickName())
				.append("\",")
				.append("\"DreakageNote\":\"")
				.append(notes)
				.append("\"}]");

		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/SingleBreakingRestore",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 * 新破损
	 * @return
	 */
	public static ResultInfo SingleBreaking(String barcode,String remarks,String notes,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb=new StringBuilder();
		sb.append("[{\"BottlesId\": \"")
				.append(barcode)
				.append("\",")
				.append("\"Sublocation\":\"")
				.append(remarks)
				.append("\",")
				.append("\"CreateUserId\": \"")
				.append(UseInfoBean.getUserId())
				.append("\",")
				.append("\"CreateUser\":\"")
				.append(UseInfoBean.getNickName())
				.append("\",")
				.append("\"DreakageNote\":\"")
				.append(notes)
				.append("\"}]");

		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/SingleBreaking",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param Code
	 * @param page
	 * @param t
	 */
	public static ResultInfo GetApprovalListById(String Code,int page,CimsApplication t){
		ResultInfo result=null;
		int pageSize=10;
		StringBuilder sb=new StringBuilder();
		// This requests a page filtered by request code, with the current user as RequesterId:
		// code R1, page 2 and user 7 give {"RequestCode":
		// "R1","PageIndex":2,"PageSize":10,"RequesterId":7}.
		sb.append("{\"RequestCode\": \"")
				.append(Code)
				.append("\",\"PageIndex\":")
				.append(page)
				.append(",\"PageSize\":")
				.append(pageSize)
				.append(",\"RequesterId\":")
				.append(UseInfoBean.getUserId())
				.append("}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/ApprovingHistory", sb.toString(), t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param Code
	 * @param page
	 * @param t
	 */
	public static ResultInfo GetApprovalListByIds(String Code,int page,CimsApplication t){
		ResultInfo result=null;
		int pageSize=10;
		StringBuilder sb=new StringBuilder();
		// The shape matches the method above, but the user is sent as ApproverId and the target is
		// Requests/Approval.
		sb.append("{\"RequestCode\": \"")
				.append(Code)
				.append("\",\"PageIndex\":")
				.append(page)
				.append(",\"PageSize\":")
				.append(pageSize)
				.append(",\"ApproverId\":")
				.append(UseInfoBean.getUserId())
				.append("}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/Approval",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param Code
	 * @param page
	 * @param t
	 */
	public static ResultInfo GetApprovalListByIds5(String Code,int page,CimsApplication t){
		ResultInfo result=null;
		int pageSize=10;
		StringBuilder sb=new StringBuilder();
		// This builds the same body and posts to the same endpoint as GetApprovalListByIds.
		sb.append("{\"RequestCode\": \"")
				.append(Code)
				.append("\",\"PageIndex\":")
				.append(page)
				.append(",\"PageSize\":")
				.append(pageSize)
				.append(",\"ApproverId\":")
				.append(UseInfoBean.getUserId())
				.append("}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/Approval",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param Code
	 * @param page
	 * @param t
	 */
	public static ResultInfo GetApprovalListByIds5(String Code,int page,int num,CimsApplication t){

		ResultInfo result=null;
		// The caller chooses the page size. num is inserted as given, so zero or a negative count
		// goes to the server unchanged.
		int pageSize=num;
		StringBuilder sb=new StringBuilder();
		sb.append("{\"RequestCode\": \"")
				.append(Code)
				.append("\",\"PageIndex\":")
				.append(page)
				.append(",\"PageSize\":")
				.append(pageSize)
				.append(",\"ApproverId\":")
				.append(UseInfoBean.getUserId())
				.append("}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/Approval",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 *
	 * @param code
	 * @param page
	 * @param t
	 */
	public static ResultInfo getReceivingHistory(String code,int page,CimsApplication t){
		ResultInfo result=null;
		int pageSize=10;
		StringBuilder sb=new StringBuilder();
		// This is a RequesterId-filtered page from Requests/ReceivingHistory with 10 rows per
		// page.
		sb.append("{\"RequestCode\": \"")
				.append(code)
				.append("\",\"PageIndex\":")
				.append(page)
				.append(",\"PageSize\":")
				.append(pageSize)
				.append(",\"RequesterId\":")
				.append(UseInfoBean.getUserId())
				.append("}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/ReceivingHistory",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 *
	 * @param code
	 * @param page
	 * @param t
	 */
	public static ResultInfo getReceiveHistory(String code,int page,CimsApplication t){
		ResultInfo result=null;
		int pageSize=10;
		StringBuilder sb=new StringBuilder();
		// This is the same body as getReceivingHistory, sent to Requests/ReceiveHistory instead.
		sb.append("{\"RequestCode\": \"")
				.append(code)
				.append("\",\"PageIndex\":")
				.append(page)
				.append(",\"PageSize\":")
				.append(pageSize)
				.append(",\"RequesterId\":")
				.append(UseInfoBean.getUserId())
				.append("}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/ReceiveHistory",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param Code
	 * @param page
	 * @param t
	 */
	public static ResultInfo geRequestsHistory(String Code,int page,CimsApplication t){
		ResultInfo result=null;
		int pageSize=10;
		StringBuilder sb=new StringBuilder();
		// This is a RequesterId-filtered page from Requests/History with 10 rows per page.
		sb.append("{\"RequestCode\": \"")
				.append(Code)
				.append("\",\"PageIndex\":")
				.append(page)
				.append(",\"PageSize\":")
				.append(pageSize)
				.append(",\"RequesterId\":")
				.append(UseInfoBean.getUserId())
				.append("}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/History",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param Code
	 * @param page
	 * @param t
	 */
	public static ResultInfo geRequestsHistory(String Code,int page,int num,CimsApplication t){
		ResultInfo result=null;
		// This overload sends the same request as the one above, with the caller's page size in
		// place of 10.
		int pageSize=num;
		StringBuilder sb=new StringBuilder();
		sb.append("{\"RequestCode\": \"")
				.append(Code)
				.append("\",\"PageIndex\":")
				.append(page)
				.append(",\"PageSize\":")
				.append(pageSize)
				.append(",\"RequesterId\":")
				.append(UseInfoBean.getUserId())
				.append("}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/History",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param requestCode
	 * @param page
	 * @param t
	 */
	public static ResultInfo getRefusedHistory(String requestCode,int page,CimsApplication t){
		ResultInfo result=null;
		int pageSize=10;
		StringBuilder sb=new StringBuilder();
		// requestCode fills RequestCode, and the page comes from Requests/RefusedHistory.
		sb.append("{\"RequestCode\": \"")
				.append(requestCode)
				.append("\",\"PageIndex\":")
				.append(page)
				.append(",\"PageSize\":")
				.append(pageSize)
				.append(",\"RequesterId\":")
				.append(UseInfoBean.getUserId())
				.append("}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/RefusedHistory",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param Code
	 * @param page
	 * @param t
	 */
	public static ResultInfo GeApprovalHistoryById(String Code,int page,CimsApplication t){
		ResultInfo result=null;
		int pageSize=10;
		StringBuilder sb=new StringBuilder();
		// Unlike the other approval queries, ApproverId is quoted here, so the user id goes out as
		// a JSON string such as "7".
		sb.append("{\"RequestCode\": \"")
				.append(Code)
				.append("\",\"PageIndex\":")
				.append(page)
				.append(",\"PageSize\":")
				.append(pageSize)
				.append(",\"ApproverId\":")
				.append("\"")
				.append(UseInfoBean.getUserId())
				.append("\"")
				.append("}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/ApprovalHistory",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param code
	 * @param t
	 * @return
	 */
	public static ResultInfo OrderFlowFlowNodeByCode(String code,CimsApplication t){
		ResultInfo result=null;
		try {
			// The code is appended to the path without encoding.
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/FlowNode/OrderFlow/FlowNode/"+code,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param code
	 * @param t
	 * @return
	 */
	public static ResultInfo FindApprovalDetailsByCode(String code,CimsApplication t){
		ResultInfo result=null;
		try {
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Requests/ApprovalDetails/"+code,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 * @param userId
	 * @param t
	 */
	public static ResultInfo FindUserNameByUserid(String userId,CimsApplication t){
		ResultInfo result =null;
		try {
			// This looks up a name on the account base URL for any user id the caller gives, and
			// parses the reply with getResultInfo.
			String json=HttpUtils.doGet(Utils.getOldUcUrl()+"/api/user/name/"+userId,t);
			result=JsonTools.getResultInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}


	/**
	 *
	 *
	 * @param f
	 * @param chineseName   中文名字
	 * @param compoundId
	 * @param requestunit
	 * @param requestQuantity
	 * @param addId    新增ID 供应商ID
	 * @param barCode "null"
	 * @param t
	 * @return
	 */
	public static ResultInfo UpdateRequestsJoin(String f,String chineseName,String compoundId ,String requestunit
			,String requestQuantity,String addId,String barCode,CimsApplication t, String bottleName,
			String casNumber, String mdLNumber)
	{
		ResultInfo result =null;
		StringBuilder sb=new StringBuilder();
		// FKID comes from f without quotes, so f must be numeric text. RequestType is fixed at 1
		// and Amount at 300. addId fills both WarehouseId and ForeignKeyId, also unquoted, as is
		// requestQuantity. Lab, phone, name and user id come from UseInfoBean at call time.
		sb.append("{\"FKID\": ")
				.append(f)
				.append(",")
				.append("\"ChinName\":\"")
				.append(chineseName)
				.append("\"")
				.append(",")
				.append("\"CompoundId\":\"")
				.append(compoundId)
				.append("\",")
				.append("\"RequestType\":1")
				.append(",")
				.append("\"RequesterId\":")
				.append(UseInfoBean.getUserId())
				.append(",")
				.append("\"Requester\":\"")
				.append(UseInfoBean.getNickName())
				.append("\",")
				.append("\"RequestUnit\":\"")
				.append(requestunit)
				.append("\",")
				.append("\"RequestQuantity\":")
				.append(requestQuantity)
				.append(",")
				.append("\"Barcode\":\"")
				.append(barCode)
				.append("\",")
				.append("\"Lab\":\"")
				.append(UseInfoBean.getLabName())
				.append("\",")
				.append("\"Phone\":\"")
				.append(UseInfoBean.getPhone())
				.append("\",")
				.append("\"WarehouseId\":")
				.append(addId)
				.append(",")
				.append("\"UserId\":")
				.append(UseInfoBean.getUserId())
				.append(",")
				.append("\"CASNumber\":\"")
				.append(casNumber)
				.append("\",")
				.append("\"MDLNumber\":\"")
				.append(mdLNumber)
				.append("\",")
				.append("\"BottleName\":\"")
				.append(bottleName)
				.append("\",")
				.append("\"Amount\":300")
				.append(",")
				.append("\"ForeignKeyId\":")
				.append(addId)
				.append(",")
				.append("\"OrganCode\":\"")
				.append(UseInfoBean.getToken())
				.append("\"}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Requests/Join",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 *
	 *
	 * @param compoundId
	 * @param supplier   厂商
	 * @param BottleType  型号
	 * @param Purity   级别
	 * @param Origin   产地
	 * @param t
	 * @return
	 */
	public static ResultInfo GeAvailableBottlesByCode(String compoundId,String supplier ,String BottleType ,String Purity
			,String Origin,CimsApplication t){
		ResultInfo result =null;
		StringBuilder sb=new StringBuilder();
		// Each piece leaves its value's closing quote open. Every optional field starts by closing
		// the previous value with a quote, and the final "} closes the last one.
		sb.append("{\"CompoundId\": \"")
				.append(compoundId)
				.append("\",")
				.append("\"UserId\": \"")
				.append(UseInfoBean.getUserId());
		// Blank or whitespace-only filters are left out: compound C1, user 7 and only supplier S
		// give {"CompoundId": "C1","UserId": "7","Supplier": "S"}. A null filter throws
		// NullPointerException here, outside the try, so the exception reaches the caller instead
		// of a failure result.
		if(!(supplier.trim().length()<=0)){
			sb.append("\",\"Supplier\": \"")
					.append(supplier);
		}
		if(!(BottleType.trim().length()<=0)){
			sb.append("\",\"BottleType\": \"")
					.append(BottleType);
		}
		if(!(Purity.trim().length()<=0)){
			sb.append("\",\"Purity\": \"")
					.append(Purity);
		}
		if(!(Origin.trim().length()<=0)){
			sb.append("\",\"Origin\": \"")
					.append(Origin);
		}
		sb.append("\"}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Bottles/AvailableBottles", sb.toString().trim(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 *
	 * @param code
	 * @param t
	 * @return
	 */
	public static ResultInfo DelRequestsByCode(String code,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb=new StringBuilder();
		// code is placed raw inside the array, so "5,6" sends [5,6] as the body of a DELETE
		// request.
		sb.append("[")
				.append(code)
				.append("]");
		try {
			String json=HttpUtils.doDelete(Utils.getOldCimsUrl()+"/api/Requests",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}


	/**
	 *
	 *
	 * @param id
	 * @param t
	 * @return
	 */
	public static ResultInfo GeCompoundstById(String id,CimsApplication t){
		ResultInfo result=null;
		try {
			// The id is appended to the path as given.
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Compounds/"+id,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 * 收藏
	 * @param compoundId  物质id
	 * @return
	 */
	public static ResultInfo Favorites(String compoundId,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb=new StringBuilder();
		// The body combines the compound id with the user id and organ code read from UseInfoBean.
		sb.append("{\"CompoundId\": \"")
				.append(compoundId)
				.append("\",")
				.append("\"CreateUserId\": \"")
				.append(UseInfoBean.getUserId())
				.append("\",")
		.append("\"OrganCode\": \"")
				.append(UseInfoBean.getOrganCode())
				.append(" ")
				.append("\"}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Favorites",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 * 取消收藏
	 * @param compoundId
	 * @return
	 */
	public static ResultInfo CancelFavorites(String compoundId,CimsApplication t){
		ResultInfo result=null;
		try {
			// This DELETE has an empty body. Both keys travel in the path, compound first and then
			// user.
			String json=HttpUtils.doDelete(Utils.getOldCimsUrl()+"/api/Favorites/"+compoundId+"/"+UseInfoBean.getUserId(),"",t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 *
	 * @param findKey
	 * @param pageIndex
	 * @param t
	 * @return
	 */
	public static ResultInfo FavoritesPage(String findKey ,int pageIndex,CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb=new StringBuilder();
		// 10 + "}" is string concatenation, giving the text 10}, which both sets PageSize and
		// closes the object: user 7 and page 2 give {
		// "CreateUserId":7,"PageIndex":2,"PageSize":10}.
		sb.append("{ \"CreateUserId\":")
				.append(UseInfoBean.getUserId())
				.append(",\"PageIndex\":")
				.append(pageIndex)
				.append(",").append("\"PageSize\":").append(10 + "}");
		try {
			String json=HttpUtils.doPost(Utils.getOldCimsUrl()+"/api/Favorites/Page",sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}


	/**
	 * 判断该化学品是否已收藏
	 * @param findKey
	 * @param t
	 * @return
	 */
	public static ResultInfo GetlFavorites(String findKey,CimsApplication t){
		ResultInfo result =null;
		try {
			// The path shape matches CancelFavorites, but this reads with GET, and findKey takes
			// the compound id's place.
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Favorites/"+findKey+"/"+UseInfoBean.getUserId(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 *
	 *
	 * @param id
	 * @param t
	 * @return
	 */
	public static ResultInfo RequestsDetails(String id,CimsApplication t){
		ResultInfo result=null;
		try {
			// The id is appended to the path as given.
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+"/api/Requests/RequestsDetails/"+id,t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 *
	 * 获取消息数量
	 * @param t
     * @return
     */
	public static ResultInfo GetMessageCount(CimsApplication t){
		ResultInfo result=null;
		StringBuilder sb=new StringBuilder();
		// The query leaves MessageType empty, so user 7 gives
		// /api/Messages/UnreadCount?ReceiverId=7&MessageType=.
		sb.append("/api/Messages/UnreadCount?ReceiverId=")
				.append(UseInfoBean.getUserId())
				.append("&MessageType=");
		try {
			String json=HttpUtils.doGet(Utils.getOldCimsUrl()+sb.toString(),t);
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}
	/**
	 * This uses the one-argument doGet, which takes no application object, against the account
	 * base URL.
	 */
	public static ResultInfo TimeStamp(){
		ResultInfo result=null;
		try {
			String json=HttpUtils.doGet(Utils.getOldUcUrl()+"/api/Account/TimeStamp");
			result=JsonTools.getResultCommonInfo(json);
		} catch (Exception e) {
			result=new  ResultInfo();
			result.setIsSuccess(false);
			result.setResultmessage("服务器连接错误请重新尝试！");
		}
		return result;
	}

	/**
	 * Interface fields are implicitly public static final. These two read manifest metadata once,
	 * when the interface is first initialized, and keep those values afterwards.
	 */
	public interface IRequestAPI {
		String SERVER_PHOTO_URL = Utils.getAppManifestApplicationMetaData("SERVER_PIC_URL");
		String SERVER_URL_BASE = Utils.getAppManifestApplicationMetaData("SERVER_URL_BASE");
	}

	/**
	 * Returns the 32-character lowercase hex MD5 of inStr's bytes in the platform default charset.
	 * It returns inStr itself when the local-account flag is set, and null if hashing throws.
	 */
	public static String getMd5(String inStr) {

		// These are the hex digits, indexed by nibble value 0 to 15.
		char[] r = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
		try {
			// A null inStr throws NullPointerException here, the catch below handles it, and the
			// method returns null.
			byte[] b = inStr.getBytes();
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(b);
			b = md.digest();
			int len = b.length;
			// Each digest byte yields two hex characters, so 16 MD5 bytes give 32 characters.
			char[] out = new char[len * 2];
			int k = 0;
			for (byte bb : b) {
				// The byte is sign-extended when widened before the shift, so the mask is what
				// keeps only the high nibble: 0xA3 (-93) widens to 0xFFFFFFA3, shifts to
				// 0x0FFFFFFA, masks to 10 and maps to 'a'. The next line maps the low nibble 3 to
				// '3'.
				out[k++] = (r[(bb >>> 4) & 0x0f]);
				out[k++] = (r[bb & 0x0f]);
			}
			// local accounts send the password unhashed
			if (SPNetUtil.getBoolean("UseLocalAccount", false)) {
				// The digest has already been computed at this point; this branch returns the
				// input instead.
				return inStr;
			}
			return new String(out);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is reached only after a caught exception, so IsLogin then puts null into the map as
		// the password.
		return null;
	}

	/**
	 * This is the minimum gap, in milliseconds, between calls for isFastClick to return true.
	 */
	private static final int MIN_CLICK_DELAY_TIME = 1000;


	// returns true when at least MIN_CLICK_DELAY_TIME has passed since the previous call
	public static boolean isFastClick() {
		// The flag starts false, so any gap shorter than the minimum reports false.
		boolean flag = false;
		long currentClickTime = System.currentTimeMillis();
		// On the first call lastClickTime is 0, so the gap is the whole epoch time and the result
		// is true. A clock set backwards gives a negative gap and false.
		if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
			flag = true;
		}
		// This is updated on every call, accepted or not, so a rejected call restarts the window:
		// calls at 5000, 5600 and 6300 ms return true, false, false, because each later gap is
		// measured from the previous call.
		lastClickTime = currentClickTime;
		return flag;
	}
}
