/*
 * Converts JSON text returned by the server into the app's bean objects, lists of beans and a few
 * plain values. Each single-record parser creates a fresh bean and copies every key that is
 * present and not JSON null into a setter, often under a different name. If parsing fails partway,
 * it prints the JSONException's stack trace and still returns the partly filled bean. Each list
 * parser parses a JSON array, turns every element back into text and passes it to the matching
 * single-record parser. getCimsWorkAppliction is the one method that writes shared state: it fills
 * the static UseInfoBean fields, including a HeadInfo.
 */
package com.velrorix.util;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.HeadInfo;
import com.velrorix.bean.NeoApproval;
import com.velrorix.bean.NeoApprovalDetail;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.NeoBottleDetail;
import com.velrorix.bean.NeoBottleInfo;
import com.velrorix.bean.NeoCompound;
import com.velrorix.bean.NeoCompoundInfo;
import com.velrorix.bean.NeoDistribution;
import com.velrorix.bean.NeoFolow;
import com.velrorix.bean.NeoLab;
import com.velrorix.bean.NeoLife;
import com.velrorix.bean.NeoMenu;
import com.velrorix.bean.NeoMessage;
import com.velrorix.bean.NeoPick;
import com.velrorix.bean.NeoRegCarParam;
import com.velrorix.bean.NeoRequestInfo;
import com.velrorix.bean.NeoRoleInfo;
import com.velrorix.bean.NeoUserInfo;
import com.velrorix.bean.NeoWarehouse;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class keeps no state of its own. The only shared state it touches is the static UseInfoBean,
 * which getCimsWorkAppliction writes; every other method depends only on its arguments.
 */
public class JsonTools {
	
	/**
	 * Parses a response envelope whose keys are resultcode and resultmessage. resultcode is
	 * required: if it is missing or not an int, getInt throws, the catch prints the trace, and the
	 * returned ResultInfo keeps its defaults with the success flag never set by this call. The
	 * other keys are copied only when present and not JSON null.
	 */
	public static ResultInfo getResultInfo(String result) {
		ResultInfo resultInfo = new ResultInfo();
		try {
			JSONObject jb = new JSONObject(result);
			// getInt runs before any optional key, so a missing code aborts the parse before
			// message, response or rows are copied.
			resultInfo.setResultcode(jb.getInt("resultcode")); // 结果码，100 为成功
			if (jb.isNull("resultmessage") == false) { // 结果描述
				resultInfo.setResultmessage(jb.getString("resultmessage"));
			}
			// response and rows are read through getString, so anything nested under them reaches
			// the caller as text, which the array parsers below accept as input.
			if (jb.isNull("response") == false) { // 返回结果
				resultInfo.setResponse(jb.getString("response"));
			}
			if (jb.isNull("rows") == false) {
				resultInfo.setRows(jb.getString("rows"));
			}

			// The code alone decides success. A code of 100 gives true; any other value, such as
			// 200 or 0, gives false, whatever the message says.
			if (resultInfo.getResultcode() == 100) {
				resultInfo.setIsSuccess(true);
			} else {
				resultInfo.setIsSuccess(false);
			}

		} catch (JSONException e) {
			// The exception is only printed. The partly filled ResultInfo is still returned to the
			// caller.
			e.printStackTrace();
		}
		return resultInfo;
	}
	
	
	/**
	 * Handles the envelope the same way as getResultInfo, but for responses keyed code and
	 * message. It adds an optional paging total and several detail sections. Each detail section
	 * is kept as text so the caller can hand it to one of the parsers below.
	 */
	public static ResultInfo getResultCommonInfo(String result) {
		ResultInfo resultInfo = new ResultInfo();
		try {
			JSONObject jb = new JSONObject(result);
			resultInfo.setResultcode(jb.getInt("code")); // 结果码，100 为成功
			if (jb.isNull("message") == false) { // 结果描述
				resultInfo.setResultmessage(jb.getString("message"));
			}
			if (jb.isNull("response") == false) { // 返回结果
				resultInfo.setResponse(jb.getString("response"));
			}
			
			if (jb.isNull("rows") == false) {
				resultInfo.setRows(jb.getString("rows"));
			}
			
			// total is read with getInt, so a present but non-numeric total throws. That skips
			// every later section from ApprovalHistory through Unit, and the success flag too.
			if (jb.isNull("total") == false) {
				resultInfo.setTotal(jb.getInt("total"));
			}
			
			if (jb.isNull("ApprovalHistory") == false) {
				resultInfo.setApprovalHistory(jb.getString("ApprovalHistory"));
			}
			
			if (jb.isNull("BottleInfo") == false) {
				resultInfo.setBottleInfo(jb.getString("BottleInfo"));
			}
			
			if (jb.isNull("CompoundInfo") == false) {
				resultInfo.setCompoundInfo(jb.getString("CompoundInfo"));
			}
			
			if (jb.isNull("LifecycleInfo") == false) {
				resultInfo.setLifecycleInfo(jb.getString("LifecycleInfo"));
			}
			
			if (jb.isNull("RequestInfo") == false) {
				resultInfo.setRequestInfo(jb.getString("RequestInfo"));
			}
			
			if (jb.isNull("Unit") == false) {
				resultInfo.setUnit(jb.getString("Unit"));
			}

			// Only code 100 sets success, as in getResultInfo. This step runs last, so an
			// exception in any optional section above leaves the flag unset.
			if (resultInfo.getResultcode() == 100) {
				resultInfo.setIsSuccess(true);
			} else {
				resultInfo.setIsSuccess(false);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return resultInfo;
	}
	
	/**
	 * Extracts only the ApprovalHistory text. resultcode, message and the success flag are left
	 * untouched, so this result says nothing about whether the call succeeded.
	 */
	public static ResultInfo getResultApprovalHistory(String result) {
		ResultInfo resultInfo = new ResultInfo();
		try {
			JSONObject jb = new JSONObject(result);
			if (jb.isNull("ApprovalHistory") == false) {
				resultInfo.setApprovalHistory(jb.getString("ApprovalHistory"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return resultInfo;
	}
	
	/**
	 * Stores a login response in the static UseInfoBean and returns the cim argument unchanged.
	 * The required keys are Token, OrgCode, OrgName, Identity and AccountInfo, plus the account's
	 * ID, Email, RealName, MobilePhone, LastLoginTime and RegTime. The first missing one throws:
	 * the fields set so far stay in place, the login flag is not set to true, and no HeadInfo is
	 * stored. loginName comes from the caller, not from the response.
	 */
	public static CimsApplication getCimsWorkAppliction(String result, String loginName, CimsApplication cim) {
		try {
			// The HeadInfo is built locally and attached to UseInfoBean only at the end of the try
			// block, after every required field has been read.
			HeadInfo headInfo = new HeadInfo();
			JSONObject json = new JSONObject(result);
			UseInfoBean.setToken(json.getString("Token"));
			UseInfoBean.setOrganCode(json.getString("OrgCode"));
			UseInfoBean.setOrganName(json.getString("OrgName"));
			UseInfoBean.setIdentity(json.getString("Identity"));
			// AccountInfo is read as a string and parsed as a second JSONObject, so it must hold
			// JSON object text. Otherwise the constructor throws here, after the token and
			// organisation fields are already stored.
			JSONObject accountJson = new JSONObject(json.getString("AccountInfo"));
			UseInfoBean.setLoginName(loginName);
			UseInfoBean.setUserId(accountJson.getString("ID"));
			UseInfoBean.setEmail(accountJson.getString("Email"));
			UseInfoBean.setNickName(accountJson.getString("RealName"));
			UseInfoBean.setMobilePhone(accountJson.getString("MobilePhone"));
			// The mobile number fills both the mobile and phone fields, so the two always match
			// after a full login parse.
			UseInfoBean.setPhone(accountJson.getString("MobilePhone"));
			UseInfoBean.setLastLoginTime(accountJson.getString("LastLoginTime"));
			UseInfoBean.setRegTime(accountJson.getString("RegTime"));
			// Lang is optional. When present it is written straight to the public static LANGUAGE
			// field; otherwise the earlier value stays.
			if (json.isNull("Lang") == false) {
				UseInfoBean.LANGUAGE=json.getString("Lang");
			}
			
        	// This is reached only after every required key above was read, so a true flag means
        	// the account fields are all in place.
        	UseInfoBean.setIsLogin(true);
                                    				
        	// The header reuses the token, organisation code, identity and account ID from the
        	// same response, so it matches the UseInfoBean fields set above.
        	headInfo.setToken(json.getString("Token"));
        	headInfo.setOrgan(json.getString("OrgCode"));
        	headInfo.setIdentity(json.getString("Identity"));
    		headInfo.setUid(accountJson.getString("ID"));
    		// Timestamp and signature start as empty strings; this method never fills them.
    		headInfo.setTimesamp("");
    		headInfo.setSignature("");
        	
        	UseInfoBean.setHead(headInfo);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return cim;
	}
	
	
	/**
	 * Maps one bottle record onto NeoBottle, renaming keys on the way. ChinName goes to proName,
	 * Barcode to code, BottleType to specification, CreateUser to storagePerson, and DeliveryCode
	 * and Deliverer to disOrderNo and disOrderPerson. Every key is optional. An absent or null key
	 * leaves the field at its default, except RequestState and State, which fall back to an empty
	 * string.
	 */
	public static NeoBottle getNeoBottle(String result) {
		NeoBottle bottle = new NeoBottle();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ChinName") == false) {
				bottle.setProName(json.getString("ChinName"));
			}
			if (json.isNull("Barcode") == false) {
				bottle.setCode(json.getString("Barcode"));
			}
			if (json.isNull("Sublocation") == false) {
				bottle.setSublocation(json.getString("Sublocation"));
			}
			if (json.isNull("CASNumber") == false) {
				bottle.setCasNumber(json.getString("CASNumber"));
			}
			if (json.isNull("BottleType") == false) {
				bottle.setSpecification(json.getString("BottleType"));
			}
			if (json.isNull("CreateUser") == false) {
				bottle.setStoragePerson(json.getString("CreateUser"));
			}
			if (json.isNull("WarehouseName") == false) {
				bottle.setWarehouse(json.getString("WarehouseName"));
			}
			if (json.isNull("WarehouseId") == false) {
				bottle.setWarehouseId(json.getString("WarehouseId"));
			}
			if (json.isNull("ID") == false) {
				bottle.setId(json.getString("ID"));
			}
			if (json.isNull("RequestId") == false) {
				bottle.setRequestId(json.getString("RequestId"));
			}
			if (json.isNull("RequesterId") == false) {
				bottle.setRequesterId(json.getString("RequesterId"));
			}
			// Only the first ten characters of CreateTime are kept, so a value shaped like
			// yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd. A shorter value throws
			// StringIndexOutOfBoundsException, which the JSONException handler does not catch, so
			// it reaches the caller.
			if (json.isNull("CreateTime") == false) {
				bottle.setStorageTime(json.getString("CreateTime").substring(0, 10));
			}
			if (json.isNull("DeliveryCode") == false) {
				bottle.setDisOrderNo(json.getString("DeliveryCode"));
			}
			
			if (json.isNull("CategoryCode") == false) {
				bottle.setCategoryCode(json.getString("CategoryCode"));
			}
			

			if (json.isNull("Deliverer") == false) {
				bottle.setDisOrderPerson(json.getString("Deliverer"));
			}

			if (json.isNull("Purity") == false) {
				bottle.setPurity(json.getString("Purity"));
			}
			
			if (json.isNull("CurrentQuantity") == false) {
				bottle.setCurrentQuantity(json.getString("CurrentQuantity"));
			}
			
			if (json.isNull("RequestQuantity") == false) {
				bottle.setRequestQuantity(json.getString("RequestQuantity"));
			}
			
			if (json.isNull("Unit") == false) {
				bottle.setUnit(json.getString("Unit"));
			}
			
			if (json.isNull("RequestUnit") == false) {
				bottle.setRequestUnit(json.getString("RequestUnit"));
			}
			
			if (json.isNull("InitialQuantity") == false) {
				bottle.setInitialQuantity(json.getString("InitialQuantity"));
			}
			
			// The empty-string fallback matters to getNeoPickListBottle, which calls endsWith on
			// this value for every bottle it parses.
			if (json.isNull("RequestState") == false) {
				bottle.setRequestState(json.getString("RequestState"));
			} else {
				bottle.setRequestState("");;
			}
			
			if (json.isNull("State") == false) {
				bottle.setState(json.getString("State"));
			} else {
				bottle.setState("");;
			}
			
			

			// Each bottle that parses without error starts with inspect set to false. After a
			// JSONException this line is skipped and the flag keeps the NeoBottle default.
			bottle.setInspect(false);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return bottle;
	}
	
	
	/**
	 * Builds a NeoBottle for the return flow from a different key set: ExpiryDate,
	 * ApplicationTime, MaterielNumber and seven hazard flags. Unlike getNeoBottle it keeps time
	 * text whole. It also sets no request state, state or inspect flag.
	 */
	public static NeoBottle getNeoRefundBottle(String result) {
		NeoBottle bottle = new NeoBottle();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ChinName") == false) {
				bottle.setProName(json.getString("ChinName"));
			}
			if (json.isNull("Barcode") == false) {
				bottle.setCode(json.getString("Barcode"));
			}
			if (json.isNull("ExpiryDate") == false) {
				bottle.setExpiryDate(json.getString("ExpiryDate"));
			}

			if (json.isNull("ID") == false) {
				bottle.setId(json.getString("ID"));
			}

			// ApplicationTime fills storageTime in full, with no ten-character cut. So this field
			// may carry a time of day, where the one from getNeoBottle holds only the date.
			if (json.isNull("ApplicationTime") == false) {
				bottle.setStorageTime(json.getString("ApplicationTime"));
			}

			if (json.isNull("WarehouseName") == false) {
				bottle.setWarehouse(json.getString("WarehouseName"));
			}
			if (json.isNull("CurrentQuantity") == false) {
				bottle.setCurrentQuantity(json.getString("CurrentQuantity"));
			}
			// The hazard flags are read with getInt. A present value that is not a number throws
			// and stops the parse, so the flags after it, Unit and MaterielNumber stay unset.
			if (json.isNull("Dangerous") == false) {
				bottle.setDangerous(json.getInt("Dangerous"));
			}
			if (json.isNull("Toxic") == false) {
				bottle.setToxic(json.getInt("Toxic"));
			}
			if (json.isNull("Pretoxic") == false) {
				bottle.setPretoxic(json.getInt("Pretoxic"));
			}
			if (json.isNull("Explosives") == false) {
				bottle.setExplosives(json.getInt("Explosives"));
			}
			if (json.isNull("Psychotropic") == false) {
				bottle.setPsychotropic(json.getInt("Psychotropic"));
			}
			if (json.isNull("Radioactive") == false) {
				bottle.setRadioactive(json.getInt("Radioactive"));
			}
			if (json.isNull("Narcotic") == false) {
				bottle.setNarcotic(json.getInt("Narcotic"));
			}
			if (json.isNull("Unit") == false) {
				bottle.setUnit(json.getString("Unit"));
			}
			if (json.isNull("MaterielNumber") == false) {
				bottle.setMaterielNumber(json.getString("MaterielNumber"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return bottle;
	}
	
	/**
	 * 获取瓶子信息
	 * 
	 * @param result
	 */
	public static NeoBottleInfo getNeoBottleInfo(String result) {
		// Builds the bottle detail view. The descriptive keys from BoilingPoint onward become an
		// empty string when missing. The earlier ones, Barcode through Purity, stay at their
		// defaults.
		NeoBottleInfo neoBottleInfo = new NeoBottleInfo();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("Barcode") == false) {
				neoBottleInfo.setBarcode(json.getString("Barcode"));
			}
			if (json.isNull("ChinName") == false) {
				neoBottleInfo.setChinName(json.getString("ChinName"));
			}
			if (json.isNull("WarehouseName") == false) {
				neoBottleInfo.setWarehouseName(json.getString("WarehouseName"));
			}
			
			if (json.isNull("InitialQuantity") == false) {
				neoBottleInfo.setInitialQuantity(json.getString("InitialQuantity"));
			}
			
			if (json.isNull("BottleWeight") == false) {
				neoBottleInfo.setBottleWeight(json.getString("BottleWeight"));
			}
			
			if (json.isNull("BottleWeightUnit") == false) {
				neoBottleInfo.setBottleWeightUnit(json.getString("BottleWeightUnit"));
			}
			
			// ExpiryDate keeps its first ten characters, the date part. A value shorter than ten
			// characters throws an exception that the catch does not handle.
			if (json.isNull("ExpiryDate") == false) {
				neoBottleInfo.setExpiryDate(json.getString("ExpiryDate").substring(0, 10));
			}
			
			if (json.isNull("Origin") == false) {
				neoBottleInfo.setOrigin(json.getString("Origin"));
			}
			
			if (json.isNull("BottleType") == false) {
				neoBottleInfo.setBottleType(json.getString("BottleType"));
			}
			
			if (json.isNull("Purity") == false) {
				neoBottleInfo.setPurity(json.getString("Purity"));
			}
			
			// From here on each missing key is stored as "" instead of being skipped, so these
			// fields hold an empty string rather than their default when the server omits them.
			if (json.isNull("BoilingPoint") == false) {
				neoBottleInfo.setBopoint(json.getString("BoilingPoint"));
			} else {
				neoBottleInfo.setBopoint("");
			}
			
			if (json.isNull("Density") == false) {
				neoBottleInfo.setDensity(json.getString("Density"));
			} else {
				neoBottleInfo.setDensity("");
			}
			
			if (json.isNull("PONumber") == false) {
				neoBottleInfo.setPurchlPirce(json.getString("PONumber"));
			} else {
				neoBottleInfo.setPurchlPirce("");
			}
			
			if (json.isNull("UnitPrice") == false) {
				neoBottleInfo.setDWPrice(json.getString("UnitPrice"));
			} else {
				neoBottleInfo.setDWPrice("");
			}
			
			if (json.isNull("Supplier") == false) {
				neoBottleInfo.setSupplier(json.getString("Supplier"));
			} else {
				neoBottleInfo.setSupplier("");
			}
			
			if (json.isNull("Producer") == false) {
				neoBottleInfo.setCSupplier(json.getString("Producer"));
			} else {
				neoBottleInfo.setCSupplier("");
			}
			
			if (json.isNull("LotNumber") == false) {
				neoBottleInfo.setPhao(json.getString("LotNumber"));
			} else {
				neoBottleInfo.setPhao("");
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoBottleInfo;
	}

	
	
	public static NeoCompoundInfo getNeoCompoundInfo(String result) {
		// Copies compound details into NeoCompoundInfo. Only the last three keys, SafetyPhrases,
		// StorageRequirement and HazardInfo, fall back to an empty string; the rest stay at their
		// defaults when absent.
		NeoCompoundInfo neoCompound = new NeoCompoundInfo();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ID") == false) {
				neoCompound.setID(json.getString("ID"));
			}
			if (json.isNull("ChinName") == false) {
				neoCompound.setChinName(json.getString("ChinName"));
			}
			if (json.isNull("MolecularFormula") == false) {
				neoCompound.setMolecularFormula(json.getString("MolecularFormula"));
			}
			
			if (json.isNull("CASNumber") == false) {
				neoCompound.setCASNumber(json.getString("CASNumber"));
			}
			
			if (json.isNull("MDLNumber") == false) {
				neoCompound.setMDLNumber(json.getString("MDLNumber"));
			}
			
			// Molecular weight, density and both points are kept as text exactly as sent, with no
			// numeric parsing, so units or ranges in the text pass through unchanged.
			if (json.isNull("MolecularWeight") == false) {
				neoCompound.setMolecularWeight(json.getString("MolecularWeight"));
			}
			
			if (json.isNull("Density") == false) {
				neoCompound.setDensity(json.getString("Density"));
			}
			
			if (json.isNull("MeltlingPoint") == false) {
				neoCompound.setMeltlingPoint(json.getString("MeltlingPoint"));
			}
			
			if (json.isNull("BoilingPoint") == false) {
				neoCompound.setBoilingPoint(json.getString("BoilingPoint"));
			}
			
			if (json.isNull("StorageCondition") == false) {
				neoCompound.setStorageCondition(json.getString("StorageCondition"));
			}
			
			if (json.isNull("Pretoxic") == false) {
				neoCompound.setCompoundType(json.getString("Pretoxic"));
			}
			
			if (json.isNull("Toxic") == false) {
				neoCompound.setHazardInfo(json.getString("Toxic"));
			}
			
			if (json.isNull("RiskSymbol") == false) {
				neoCompound.setRiskSymbol(json.getString("RiskSymbol"));
			}
			
			if (json.isNull("SafetyPhrases") == false) {
				neoCompound.setSafetyPhrases(json.getString("SafetyPhrases"));
			} else {
				neoCompound.setSafetyPhrases("");
			}
			
			if (json.isNull("StorageRequirement") == false) {
				neoCompound.setStorageRequirement(json.getString("StorageRequirement"));
			} else {
				neoCompound.setStorageRequirement("");
			}
			
			if (json.isNull("HazardInfo") == false) {
				neoCompound.setToxic(json.getString("HazardInfo"));
			} else {
				neoCompound.setToxic("");
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoCompound;
	}

	
	/**
	 * 申请信息
	 * 
	 * @param result
	 */
	public static NeoRequestInfo getNeoRequestInfo(String result) {
		// Parses one request record. ID and ApproveState fall back to an empty string, RequestDate
		// is cut to its first ten characters, and the other keys are copied only when present.
		NeoRequestInfo neoRequestInfo = new NeoRequestInfo();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("RequestCode") == false) {
				neoRequestInfo.setRequestCode(json.getString("RequestCode"));
			}
			if (json.isNull("ProjectCode") == false) {
				neoRequestInfo.setProjectCode(json.getString("ProjectCode"));
			}
			if (json.isNull("RequestQuantity") == false) {
				neoRequestInfo.setRequestQuantity(json.getString("RequestQuantity"));
			}
			if (json.isNull("RequestUnit") == false) {
				neoRequestInfo.setRequestUnit(json.getString("RequestUnit"));
			}
			if (json.isNull("Requester") == false) {
				neoRequestInfo.setRequester(json.getString("Requester"));
			}
			if (json.isNull("ID") == false) {
				neoRequestInfo.setId(json.getString("ID"));
			} else {
				neoRequestInfo.setId("");
			}
			
			if (json.isNull("ApproveState") == false) {
				neoRequestInfo.setApproveState(json.getString("ApproveState"));
			} else {
				neoRequestInfo.setApproveState("");
			}
			
			
			// This date is cut to ten characters like the other dates. A shorter value throws an
			// exception that this catch does not handle, and it also escapes
			// getNeoListRequestInfo.
			if (json.isNull("RequestDate") == false) {
				neoRequestInfo.setRequestDate(json.getString("RequestDate").substring(0, 10));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoRequestInfo;
	}
	
	public static NeoCompound getNeoCompound(String result) {
		// Builds the short NeoCompound used in lists. ChinName, ChemName, MolecularFormula and
		// MolecularWeight become proName, proEnName, formula and molecula.
		NeoCompound neoCompound = new NeoCompound();
		try {
			JSONObject json = new JSONObject(result);
			
			
			if (json.isNull("ID") == false) {
				neoCompound.setId(json.getString("ID"));
			}
			
			if (json.isNull("ChinName") == false) {
				neoCompound.setProName(json.getString("ChinName"));
			}
			if (json.isNull("ChemName") == false) {
				neoCompound.setProEnName(json.getString("ChemName"));
			}
			if (json.isNull("CASNumber") == false) {
				neoCompound.setCasNumber(json.getString("CASNumber"));
			}
			if (json.isNull("MolecularFormula") == false) {
				neoCompound.setFormula(json.getString("MolecularFormula"));
			}
			if (json.isNull("MolecularWeight") == false) {
				neoCompound.setMolecula(json.getString("MolecularWeight"));
			}
			
			if (json.isNull("MDLNumber") == false) {
				neoCompound.setSumQuantity(json.getString("MDLNumber"));
			}
			
			// CompoundId also writes the id, after ID does. When both keys are present,
			// CompoundId's value is the one kept.
			if (json.isNull("CompoundId") == false) {
				neoCompound.setId(json.getString("CompoundId"));
			}
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoCompound;
	}
	
	public static NeoApprovalDetail getNeoApprovalDetail(String result) {
		// One approval history entry holds a state name, comment, author and time. All are
		// optional and copied as text, with no truncation.
		NeoApprovalDetail neoApprovalDetail = new NeoApprovalDetail();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("RequestStateName") == false) {
				neoApprovalDetail.setRequestStateName(json.getString("RequestStateName"));
			}
			if (json.isNull("Comment") == false) {
				neoApprovalDetail.setComment(json.getString("Comment"));
			}
			if (json.isNull("CreateUser") == false) {
				neoApprovalDetail.setCreateUser(json.getString("CreateUser"));
			}
			if (json.isNull("CreateTime") == false) {
				neoApprovalDetail.setCreateTime(json.getString("CreateTime"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoApprovalDetail;
	}
	
	public static NeoWarehouse getWarehouse(String result) {
		// Parses a warehouse record: ID becomes id and CompanyId becomes companyId.
		NeoWarehouse neoWarehouse = new NeoWarehouse();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ID") == false) {
				neoWarehouse.setId(json.getString("ID"));
			}
			if (json.isNull("Name") == false) {
				// Name fills both code and name, so for a warehouse parsed here the two match
				// whenever Name is present.
				neoWarehouse.setCode(json.getString("Name"));
				neoWarehouse.setName(json.getString("Name"));
			}
			if (json.isNull("CompanyId") == false) {
				neoWarehouse.setCompanyId(json.getString("CompanyId"));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoWarehouse;
	}
	
	public static NeoLife getNeoLife(String result) {
		// Turns a lifecycle record into NeoLife, translating the State code into a display label.
		NeoLife neoLife = new NeoLife();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("State") == false) {
				// The codes 100, 200, 300, 400 and 500 map to pre-storage, in stock, checked out,
				// returned to stock and loss reported. Any other code, for example 600, leaves the
				// state unset. The comparison is on text, so 0100 would not match.
				if (json.getString("State").equals(("100"))) {
					neoLife.setState("预入库");
				} else if (json.getString("State").equals(("200"))){
					neoLife.setState("库中");
				} else if (json.getString("State").equals(("300"))){
					neoLife.setState("出库");
				} else if (json.getString("State").equals(("400"))){
					neoLife.setState("退库");
				} else if (json.getString("State").equals(("500"))){
					neoLife.setState("物料报损");
				}
			}
			if (json.isNull("Comment") == false) {
				neoLife.setComment(json.getString("Comment"));
			}
			if (json.isNull("CreateTime") == false) {
				neoLife.setCreateTime(json.getString("CreateTime"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoLife;
	}
	
	public static NeoBottleDetail getNeoBottleDetail(String result) {
		// Delivery detail for a bottle. RequestDate and DeliveryDate keep only their first ten
		// characters, and either one shorter than that throws past the catch.
		NeoBottleDetail neoBottleDetail = new NeoBottleDetail();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ChinName") == false) {
				neoBottleDetail.setChinName(json.getString("ChinName"));
			}
			if (json.isNull("Barcode") == false) {
				neoBottleDetail.setBarcode(json.getString("Barcode"));
			}
			if (json.isNull("CASNumber") == false) {
				neoBottleDetail.setcASNumber(json.getString("CASNumber"));
			}
			if (json.isNull("BottleType") == false) {
				neoBottleDetail.setBottleType(json.getString("BottleType"));
			}
			
			if (json.isNull("Requester") == false) {
				neoBottleDetail.setRquester(json.getString("Requester"));
			}
			if (json.isNull("RequestDate") == false) {
				neoBottleDetail.setRequestDate(json.getString("RequestDate").substring(0, 10));
			}
			if (json.isNull("ProjectCode") == false) {
				neoBottleDetail.setProjectCode(json.getString("ProjectCode"));
			}
			if (json.isNull("Deliverer") == false) {
				neoBottleDetail.setDeliverer(json.getString("Deliverer"));
			}
			if (json.isNull("Lab") == false) {
				neoBottleDetail.setLab(json.getString("Lab"));
			}
			
			if (json.isNull("DeliveryDate") == false) {
				neoBottleDetail.setDeliveryDate(json.getString("DeliveryDate").substring(0, 10));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoBottleDetail;
	}
	
	
	public static NeoPick getNeoPick(String result) {
		// Pick record: Picker becomes pickPerson and PickTime becomes pickDate, stored in full
		// with no truncation.
		NeoPick neoPick = new NeoPick();
		try {
			JSONObject json = new JSONObject(result);
			
			
			if (json.isNull("PickCode") == false) {
				neoPick.setPickCode(json.getString("PickCode"));
			}
			
			if (json.isNull("Picker") == false) {
				neoPick.setPickPerson(json.getString("Picker"));
			}
			
			if (json.isNull("PickTime") == false) {
				neoPick.setPickDate(json.getString("PickTime"));
			}
			
			if (json.isNull("OrganCode") == false) {
				neoPick.setOrganCode(json.getString("OrganCode"));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoPick;
	}
	
	public static NeoRegCarParam getNeoRegCarParam(String result) {
		// Takes only RequesterId, RequestCode and WarehouseId; any other key in the record is
		// ignored.
		NeoRegCarParam neoRegCarParam = new NeoRegCarParam();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("RequesterId") == false) {
				neoRegCarParam.setRequesterId(json.getString("RequesterId"));
			}
			if (json.isNull("RequestCode") == false) {
				neoRegCarParam.setRequestCode(json.getString("RequestCode"));
			}
			if (json.isNull("WarehouseId") == false) {
				neoRegCarParam.setWarehouseId(json.getString("WarehouseId"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoRegCarParam;
	}
	
	public static List<NeoRegCarParam> getNeoRegCarParamList(String result) {
		// Parses a JSON array of records, and an empty array gives an empty list. Each element
		// must be an object: getJSONObject throws on anything else, which ends the loop and
		// returns the items parsed before it. Errors inside getNeoRegCarParam are caught there and
		// do not stop the loop.
		List<NeoRegCarParam> list  = new ArrayList<NeoRegCarParam>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoRegCarParam neoRegCarParam = new NeoRegCarParam();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				// The element is turned back into text and parsed again so the single-record
				// parser, which takes a string, can be reused.
				neoRegCarParam = getNeoRegCarParam(jsonObject.toString());
				list.add(neoRegCarParam);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoPick> getNeoListPick(String result) {
		// Walks the array the same way as getNeoRegCarParamList, passing each element to
		// getNeoPick. The list keeps the array order.
		List<NeoPick> list  = new ArrayList<NeoPick>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoPick neoPick = new NeoPick();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoPick = getNeoPick(jsonObject.toString());
				list.add(neoPick);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoRequestInfo> getNeoListRequestInfo(String result) {
		// Passes each element of the array to getNeoRequestInfo. A RequestDate shorter than ten
		// characters in any element throws out of this method too, since neither catch handles it.
		List<NeoRequestInfo> list  = new ArrayList<NeoRequestInfo>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoRequestInfo neoRequestInfo = new NeoRequestInfo();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoRequestInfo = getNeoRequestInfo(jsonObject.toString());
				list.add(neoRequestInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoApprovalDetail> getNeoApprovalDetailList(String result) {
		// Passes each element of the array to getNeoApprovalDetail. The list keeps the array
		// order.
		List<NeoApprovalDetail> list  = new ArrayList<NeoApprovalDetail>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoApprovalDetail neoApprovalDetail = new NeoApprovalDetail();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoApprovalDetail = getNeoApprovalDetail(jsonObject.toString());
				list.add(neoApprovalDetail);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoLife> getNeoLifeListRequestInfo(String result) {
		// Passes each element of the array to getNeoLife, so every entry carries a translated
		// state label or none.
		List<NeoLife> list  = new ArrayList<NeoLife>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoLife neoLife = new NeoLife();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoLife = getNeoLife(jsonObject.toString());
				list.add(neoLife);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	
	public static NeoApproval getNeoApproval(String result) {
		// Maps an approval record. ApproveUser is copied into both approveUser and
		// approveUserName, so the two hold the same text. ApproveTime is stored in full, while
		// RequestDate is cut to ten characters.
		NeoApproval neoApproval = new NeoApproval();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ID") == false) {
				neoApproval.setID(json.getString("ID"));
			}
			if (json.isNull("RequestCode") == false) {
				neoApproval.setRequestCode(json.getString("RequestCode"));
			}
			if (json.isNull("RequestUnit") == false) {
				neoApproval.setRequestUnit(json.getString("RequestUnit"));
			}
			if (json.isNull("RequestQuantity") == false) {
				neoApproval.setRequestQuantity(json.getString("RequestQuantity"));
			}
			if (json.isNull("Barcode") == false) {
				neoApproval.setBarcode(json.getString("Barcode"));
			}
			if (json.isNull("Requester") == false) {
				neoApproval.setRequester(json.getString("Requester"));
			}
			if (json.isNull("ProjectCode") == false) {
				neoApproval.setProjectCode(json.getString("ProjectCode"));
			}
			if (json.isNull("ChinName") == false) {
				neoApproval.setChinName(json.getString("ChinName"));
			}
			if (json.isNull("BottleType") == false) {
				neoApproval.setBottleType(json.getString("BottleType"));
			}
			if (json.isNull("Purity") == false) {
				neoApproval.setPurity(json.getString("Purity"));
			}
			if (json.isNull("ChemName") == false) {
				neoApproval.setChemName(json.getString("ChemName"));
			}
			if (json.isNull("CASNumber") == false) {
				neoApproval.setCasNumber(json.getString("CASNumber"));
			}
			if (json.isNull("MDLNumber") == false) {
				neoApproval.setMdlNumber(json.getString("MDLNumber"));
			}  
			if (json.isNull("ApproveState") == false) {
				neoApproval.setApproveState(json.getString("ApproveState"));
			} 
			if (json.isNull("FlowNodeId") == false) {
				neoApproval.setFlowNodeId(json.getString("FlowNodeId"));
			} 
			if (json.isNull("ApproveUser") == false) {
				neoApproval.setApproveUser(json.getString("ApproveUser"));
			}
			
			if (json.isNull("RequestDate") == false) {
				// Cutting to ten characters leaves yyyy-MM-dd. Shorter text throws an exception
				// that escapes this method and getNeoListApproval.
				neoApproval.setRequestDate(json.getString("RequestDate").substring(0, 10));
			}
			
			if (json.isNull("Lab") == false) {
				neoApproval.setLab(json.getString("Lab"));
			}
			
			if (json.isNull("ApproveTime") == false) {
				neoApproval.setApproveDate(json.getString("ApproveTime"));
			}
			
			if (json.isNull("ApproveStateName") == false) {
				neoApproval.setApproveStateName(json.getString("ApproveStateName"));
			}
			
			if (json.isNull("ApproveUser") == false) {
				neoApproval.setApproveUserName(json.getString("ApproveUser"));
			}
			
			if (json.isNull("RequestId") == false) {
				neoApproval.setRequestId(json.getString("RequestId"));
			}
			
			if (json.isNull("ApproveUsers") == false) {
				neoApproval.setApproveUsers(json.getString("ApproveUsers"));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoApproval;
	}
	
	public static NeoFolow getNeoFolow(String result) {
		// Approval flow node record, copied key for key. ApproveUsers and ApproveUsersNames are
		// kept as single strings and not split into lists.
		NeoFolow neoFolow = new NeoFolow();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ID") == false) {
				neoFolow.setID(json.getString("ID"));
			}
			if (json.isNull("FlowId") == false) {
				neoFolow.setFlowId(json.getString("FlowId"));
			}
			if (json.isNull("FlowLinkId") == false) {
				neoFolow.setFlowLinkId(json.getString("FlowLinkId"));
			}
			if (json.isNull("ApproveUsers") == false) {
				neoFolow.setApproveUsers(json.getString("ApproveUsers"));
			}
			if (json.isNull("OrderNumber") == false) {
				neoFolow.setOrderNumber(json.getString("OrderNumber"));
			}
			if (json.isNull("OrderStatus") == false) {
				neoFolow.setOrderStatus(json.getString("OrderStatus"));
			}
			if (json.isNull("OrganCode") == false) {
				neoFolow.setOrganCode(json.getString("OrganCode"));
			}
			
			
			if (json.isNull("ApproveUsersNames") == false) {
				neoFolow.setApproveUsersNames(json.getString("ApproveUsersNames"));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoFolow;
	}
	
	public static NeoMessage getNeoMessage(String result) {
		// Message record, copied key for key with no fallbacks. An absent key leaves that
		// NeoMessage field at its default.
		NeoMessage neoMessage = new NeoMessage();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ID") == false) {
				neoMessage.setID(json.getString("ID"));
			}
			if (json.isNull("MessageTitle") == false) {
				neoMessage.setMessageTitle(json.getString("MessageTitle"));
			}
			if (json.isNull("MessageDetail") == false) {
				neoMessage.setMessageDetail(json.getString("MessageDetail"));
			}
			if (json.isNull("MessageLink") == false) {
				neoMessage.setMessageLink(json.getString("MessageLink"));
			}
			if (json.isNull("MessageType") == false) {
				neoMessage.setMessageType(json.getString("MessageType"));
			}
			if (json.isNull("MessageStatus") == false) {
				neoMessage.setMessageStatus(json.getString("MessageStatus"));
			}
			if (json.isNull("ReceiverId") == false) {
				neoMessage.setReceiverId(json.getString("ReceiverId"));
			}
			
			if (json.isNull("Receiver") == false) {
				neoMessage.setReceiver(json.getString("Receiver"));
			}
			
			if (json.isNull("CreateTime") == false) {
				neoMessage.setCreateTime(json.getString("CreateTime"));
			}
			
			if (json.isNull("OrganCode") == false) {
				neoMessage.setOrganCode(json.getString("OrganCode"));
			}
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoMessage;
	}
	
	/**
	 *公用信息
	 * 
	 * @param result
	 */
	public static NeoUserInfo getNeoUserInfo(String result) {
		// User record, copied key for key with no fallbacks and no date truncation. RegTime and
		// LastLoginTime stay in the form the server sent.
		NeoUserInfo neoUserInfo = new NeoUserInfo();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ID") == false) {
				neoUserInfo.setID(json.getString("ID"));
			}
			if (json.isNull("MobilePhone") == false) {
				neoUserInfo.setMobilePhone(json.getString("MobilePhone"));
			}
			if (json.isNull("Email") == false) {
				neoUserInfo.setEmail(json.getString("Email"));
			}
			if (json.isNull("Password") == false) {
				neoUserInfo.setPassword(json.getString("Password"));
			}
			if (json.isNull("RealName") == false) {
				neoUserInfo.setRealName(json.getString("RealName"));
			}
			if (json.isNull("Photo") == false) {
				neoUserInfo.setPhoto(json.getString("Photo"));
			}
			if (json.isNull("RegTime") == false) {
				neoUserInfo.setRegTime(json.getString("RegTime"));
			}
			if (json.isNull("LastLoginTime") == false) {
				neoUserInfo.setLastLoginTime(json.getString("LastLoginTime"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoUserInfo;
	}
	
	
	/**
	 *公用信息
	 * 
	 * @param result
	 */
	public static NeoRoleInfo getNeoRoleInfo(String result) {
		// Role record, copied key for key. Status and IsSysRole are kept as text, not converted to
		// numbers or booleans.
		NeoRoleInfo neoInfo = new NeoRoleInfo();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ID") == false) {
				neoInfo.setID(json.getString("ID"));
			}
			if (json.isNull("RoleName") == false) {
				neoInfo.setRoleName(json.getString("RoleName"));
			}
			if (json.isNull("RoleCode") == false) {
				neoInfo.setRoleCode(json.getString("RoleCode"));
			}
			if (json.isNull("RoleType") == false) {
				neoInfo.setRoleType(json.getString("RoleType"));
			}
			if (json.isNull("Status") == false) {
				neoInfo.setStatus(json.getString("Status"));
			}
			if (json.isNull("IsSysRole") == false) {
				neoInfo.setIsSysRole(json.getString("IsSysRole"));
			}
			if (json.isNull("Memo") == false) {
				neoInfo.setMemo(json.getString("Memo"));
			}
			
			if (json.isNull("OrganCode") == false) {
				neoInfo.setOrganCode(json.getString("OrganCode"));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoInfo;
	}
	
	/**
	 *公用信息
	 * 
	 * @param result
	 */
	public static NeoMenu getNeoMenuInfo(String result) {
		// Menu entry, copied key for key. SortNumber, IsEnable and ParentId stay as text, and this
		// method does no ordering or filtering.
		NeoMenu neoInfo = new NeoMenu();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ID") == false) {
				neoInfo.setID(json.getString("ID"));
			}
			if (json.isNull("MenuName") == false) {
				neoInfo.setMenuName(json.getString("MenuName"));
			}
			if (json.isNull("MenuUrl") == false) {
				neoInfo.setMenuUrl(json.getString("MenuUrl"));
			}
			if (json.isNull("ParentId") == false) {
				neoInfo.setParentId(json.getString("ParentId"));
			}
			if (json.isNull("MenuIcon") == false) {
				neoInfo.setMenuIcon(json.getString("MenuIcon"));
			}
			if (json.isNull("SortNumber") == false) {
				neoInfo.setSortNumber(json.getString("SortNumber"));
			}
			if (json.isNull("IsEnable") == false) {
				neoInfo.setIsEnable(json.getString("IsEnable"));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoInfo;
	}

	
	
	
	public static List<NeoApproval> getNeoListApproval(String result) {
		// Passes each element of the array to getNeoApproval.
		List<NeoApproval> list  = new ArrayList<NeoApproval>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoApproval neoApproval = new NeoApproval();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoApproval = getNeoApproval(jsonObject.toString());
				list.add(neoApproval);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoMessage> getNeoListMessage(String result) {
		// Passes each element of the array to getNeoMessage.
		List<NeoMessage> list  = new ArrayList<NeoMessage>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoMessage neoMessage = new NeoMessage();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoMessage = getNeoMessage(jsonObject.toString());
				list.add(neoMessage);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoFolow> getNeoListFolow(String result) {
		// Passes each element of the array to getNeoFolow.
		List<NeoFolow> list  = new ArrayList<NeoFolow>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoFolow neoFolow = new NeoFolow();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoFolow = getNeoFolow(jsonObject.toString());
				list.add(neoFolow);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoRoleInfo> getNeoListRoleInfo(String result) {
		// Passes each element of the array to getNeoRoleInfo.
		List<NeoRoleInfo> list  = new ArrayList<NeoRoleInfo>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoRoleInfo neoInfo = new NeoRoleInfo();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoInfo = getNeoRoleInfo(jsonObject.toString());
				list.add(neoInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoMenu> getNeoListMenuInfo(String result) {
		// Passes each element of the array to getNeoMenuInfo. Entries keep the array order, with
		// ParentId copied as text on each entry.
		List<NeoMenu> list  = new ArrayList<NeoMenu>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoMenu neoInfo = new NeoMenu();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoInfo = getNeoMenuInfo(jsonObject.toString());
				list.add(neoInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static NeoDistribution getNeoDistribution(String result) {
		// Delivery record: DeliveryCode, Deliverer and Receiver become disOrderNo, disOrderPerson
		// and disReceiver.
		NeoDistribution neoDistribution = new NeoDistribution();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("DeliveryCode") == false) {
				neoDistribution.setDisOrderNo(json.getString("DeliveryCode"));
			}
			if (json.isNull("Deliverer") == false) {
				neoDistribution.setDisOrderPerson(json.getString("Deliverer"));
			}
			if (json.isNull("Receiver") == false) {
				neoDistribution.setDisReceiver(json.getString("Receiver"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoDistribution;
	}
	
	public static NeoLab getLab(String result) {
		// Lab record that accepts two spellings of the identifier, ID and Id. Code fills both
		// labCode and code.
		NeoLab neoLab = new NeoLab();
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ID") == false) {
				neoLab.setLabId(json.getString("ID"));
			}
			if (json.isNull("Code") == false) {
				neoLab.setLabCode(json.getString("Code"));
			}
			if (json.isNull("LabName") == false) {
				neoLab.setLabName(json.getString("LabName"));
			}
			if (json.isNull("ProjectCode") == false) {
				neoLab.setProjectCode(json.getString("ProjectCode"));
			}
			// Id is read after ID, so when both are present Id's value is the one kept in labId.
			if (json.isNull("Id") == false) {
				neoLab.setLabId(json.getString("Id"));
			}
			if (json.isNull("Name") == false) {
				neoLab.setName(json.getString("Name"));
			}
			if (json.isNull("Code") == false) {
				neoLab.setCode(json.getString("Code"));
			}
			// checked is set to false last, so it is applied only when no key above threw.
			neoLab.setChecked(false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return neoLab;
	}
	
	public static List<NeoLab> getNeoListLab(String result) {
		List<NeoLab> list  = new ArrayList<NeoLab>();
		try {
			// A null input returns an empty list here without reaching the JSONArray constructor.
			if (result!=null) {
				JSONArray jsonArray = new JSONArray(result);
				for (int i = 0; i < jsonArray.length(); i++) {
					NeoLab neoLab = new NeoLab();
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					neoLab = getLab(jsonObject.toString());
					list.add(neoLab);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoDistribution> getNeoListDistribution(String result) {
		// Passes each element of the array to getNeoDistribution.
		List<NeoDistribution> list  = new ArrayList<NeoDistribution>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoDistribution neoDistribution = new NeoDistribution();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoDistribution = getNeoDistribution(jsonObject.toString());
				list.add(neoDistribution);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoCompound> getNeoListCompound(String result) {
		// Passes each element of the array to getNeoCompound, so CompoundId overrides ID in each
		// entry.
		List<NeoCompound> list  = new ArrayList<NeoCompound>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoCompound neoCompound = new NeoCompound();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoCompound = getNeoCompound(jsonObject.toString());
				list.add(neoCompound);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	
	public static NeoBottle getNeoBottleCheck(String result) {
		// Fullest bottle parser, used by getNeoListBottleCheck. It covers the keys of getNeoBottle
		// except InitialQuantity, RequestState and State, and adds available quantity, catalogue,
		// lot, supplier, taboo and materiel data. It ends by setting enableChecked to true and
		// inspect and applyPruch to false.
		NeoBottle bottle = new NeoBottle();
		
		try {
			JSONObject json = new JSONObject(result);
			if (json.isNull("ChinName") == false) {
				bottle.setProName(json.getString("ChinName"));
			}
			if (json.isNull("Barcode") == false) {
				bottle.setCode(json.getString("Barcode"));
			}
			if (json.isNull("Sublocation") == false) {
				bottle.setSublocation(json.getString("Sublocation"));
			}
			if (json.isNull("CASNumber") == false) {
				bottle.setCasNumber(json.getString("CASNumber"));
			}
			if (json.isNull("BottleType") == false) {
				bottle.setSpecification(json.getString("BottleType"));
			}
			if (json.isNull("CreateUser") == false) {
				bottle.setStoragePerson(json.getString("CreateUser"));
			}
			if (json.isNull("WarehouseName") == false) {
				bottle.setWarehouse(json.getString("WarehouseName"));
			}
			if (json.isNull("WarehouseId") == false) {
				bottle.setWarehouseId(json.getString("WarehouseId"));
			}
			if (json.isNull("ID") == false) {
				bottle.setId(json.getString("ID"));
			}
			if (json.isNull("RequestId") == false) {
				bottle.setRequestId(json.getString("RequestId"));
			}
			if (json.isNull("RequesterId") == false) {
				bottle.setRequesterId(json.getString("RequesterId"));
			}
			// Same ten-character cut as in getNeoBottle. A short CreateTime throws past the catch
			// and out of getNeoListBottleCheck.
			if (json.isNull("CreateTime") == false) {
				bottle.setStorageTime(json.getString("CreateTime").substring(0, 10));
			}
			if (json.isNull("DeliveryCode") == false) {
				bottle.setDisOrderNo(json.getString("DeliveryCode"));
			}

			if (json.isNull("Deliverer") == false) {
				bottle.setDisOrderPerson(json.getString("Deliverer"));
			}

			if (json.isNull("CurrentQuantity") == false) {
				bottle.setCurrentQuantity(json.getString("CurrentQuantity"));
			}
			
			// AvailableQuantity is kept apart from CurrentQuantity, and both stay as text.
			if (json.isNull("AvailableQuantity") == false) {
				bottle.setAvailableQuantity(json.getString("AvailableQuantity"));
			}
			
			if (json.isNull("BottleType") == false) {
				bottle.setSpecification(json.getString("BottleType"));
			}
			
			if (json.isNull("Purity") == false) {
				bottle.setPurity(json.getString("Purity"));
			}
			
			if (json.isNull("RequestQuantity") == false) {
				bottle.setRequestQuantity(json.getString("RequestQuantity"));
			}
			
			if (json.isNull("Unit") == false) {
				bottle.setUnit(json.getString("Unit"));
			}
			
			if (json.isNull("BottleName") == false) {
				bottle.setBottname(json.getString("BottleName"));
			}
			
			if (json.isNull("ProjectNote") == false) {
				bottle.setProjectNote(json.getString("ProjectNote"));
			}
			
			if (json.isNull("CategoryCode") == false) {
				bottle.setCategoryCode(json.getString("CategoryCode"));
			}
			
			// BottleType fills both specification, set above, and bottleType, so the two fields
			// hold the same text.
			if (json.isNull("BottleType") == false) {
				bottle.setBottleType(json.getString("BottleType"));
			}
			
			if (json.isNull("CASNumber") == false) {
				bottle.setCasNumber(json.getString("CASNumber"));
			}
			
			if (json.isNull("MDLNumber") == false) {
				bottle.setMdl(json.getString("MDLNumber"));
			}
			
			if (json.isNull("CatalogNumber") == false) {
				bottle.setCatalogNumber(json.getString("CatalogNumber"));
			}
			
			if (json.isNull("LotNumber") == false) {
				bottle.setLotNumber(json.getString("LotNumber"));
			}
			
			if (json.isNull("Supplier") == false) {
				bottle.setSupplier(json.getString("Supplier"));
			}
			if (json.isNull("RequestUnit") == false) {
				bottle.setRequestUnit(json.getString("RequestUnit"));
			}
			if (json.isNull("CompoundId") == false) {
				bottle.setCompoundId(json.getString("CompoundId"));
			}
			if (json.isNull("HasUnattendedOperation") == false) {
				bottle.setHasUnattendedOperation(json.getString("HasUnattendedOperation"));
			}  
			if (json.isNull("ExpiryDate") == false) {
				bottle.setExpiryDate(json.getString("ExpiryDate"));
			} 
			if (json.isNull("TabooCode") == false) {
				bottle.setTabooCode(json.getString("TabooCode"));
			}  
			if (json.isNull("TabooName") == false) {
				bottle.setTabooName(json.getString("TabooName"));
			} 
			
			if (json.isNull("MaterielId") == false) {
				bottle.setMaterielId(json.getString("MaterielId"));
			}
			
			if (json.isNull("FKID") == false) {
				bottle.setFKID(json.getString("FKID"));
			}
			
			
			// These flags are set last, so they apply only when every key above was read without
			// error; after a JSONException they keep the NeoBottle defaults.
			bottle.setEnableChecked(true);
			bottle.setInspect(false);
			bottle.setApplyPruch(false);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return bottle;
	}
	
	public static List<NeoBottle> getNeoListBottle(String result) {
		// Passes each element of the array to getNeoBottle and keeps every element, whatever its
		// request state.
		List<NeoBottle> list  = new ArrayList<NeoBottle>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoBottle neoBottle = new NeoBottle();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoBottle = getNeoBottle(jsonObject.toString());
				list.add(neoBottle);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoBottle> getNeoPickListBottle(String result) {
		// Like getNeoListBottle, but keeps only the bottles whose RequestState ends with 200.
		List<NeoBottle> list  = new ArrayList<NeoBottle>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoBottle neoBottle = new NeoBottle();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoBottle = getNeoBottle(jsonObject.toString());
				// The test is a suffix match on text, so 200 passes and 1200 would too. An absent
				// RequestState was turned into "" by getNeoBottle, so such a bottle is dropped
				// instead of causing a null dereference.
				if (neoBottle.getRequestState().endsWith("200")) {
					list.add(neoBottle);
				}
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List<NeoBottle> getNeoRefundListBottle(String result) {
		// Passes each element of the array to getNeoRefundBottle and keeps every element.
		List<NeoBottle> list  = new ArrayList<NeoBottle>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoBottle neoBottle = new NeoBottle();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoBottle = getNeoRefundBottle(jsonObject.toString());
				list.add(neoBottle);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	
	public static List<NeoWarehouse> getAllWarehouseList(String result) {
		// Passes each element of the array to getWarehouse, so each entry has code equal to name
		// when Name is present.
		List<NeoWarehouse> list  = new ArrayList<NeoWarehouse>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoWarehouse neoWarehouse = new NeoWarehouse();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoWarehouse = getWarehouse(jsonObject.toString());
				list.add(neoWarehouse);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	

	public static List<NeoBottle> getNeoListBottleCheck(String result) {
		// Passes each element of the array to getNeoBottleCheck, so each bottle parsed without
		// error arrives with enableChecked set to true.
		List<NeoBottle> list  = new ArrayList<NeoBottle>();
		try {
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				NeoBottle neoBottle = new NeoBottle();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				neoBottle = getNeoBottleCheck(jsonObject.toString());
				list.add(neoBottle);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 参数
	 * 
	 * @param key
	 * @param result
	 */
	public static String getValue(String key, String result) {
		// Returns the text under key. It returns "" when the input is not a JSON object or the key
		// is missing, since getString throws in those cases and the catch leaves the initial
		// value.
		String value = "";
		try {
			JSONObject json = new JSONObject(result);
			value = json.getString(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return value;
	}

	public static List<String> getList(String key, String result) {
		// Reads the array stored under key as a list of strings in array order. A missing key or a
		// non-array value throws and yields an empty list. An element that getString rejects ends
		// the loop and keeps the earlier ones.
		List<String> list = new ArrayList<String>();
		try {
			JSONObject json = new JSONObject(result);
			JSONArray jsonArray = json.getJSONArray(key);
			String temp = "";
			for (int i = 0; i < jsonArray.length(); i++) {
				temp = jsonArray.getString(i);
				list.add(temp);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	public static List<Map<String, Object>> getListMap(String key, String result) {
		// Turns the array under key into one HashMap per element, keyed by that element's own
		// keys. Values are stored as jsonObject.get returns them, so nested objects and arrays
		// stay JSON types. The list keeps the array order but each map does not keep key order. A
		// non-object element ends the loop and returns the maps built so far.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		try {
			JSONObject json = new JSONObject(result);
			JSONArray jsonArray = json.getJSONArray(key);
			String key1 = "";
			Object temp = "";
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				Map<String, Object> map = new HashMap<String, Object>();
				// keys() yields each key of the element once, so each map holds as many entries as
				// its element has keys.
				for (Iterator iterator = jsonObject.keys(); iterator.hasNext();) {
					key1 = (String) iterator.next();
					temp = jsonObject.get(key1);
					if (temp == null) {
						temp = "";
					}
					map.put(key1, temp);
				}
				list.add(map);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

}
