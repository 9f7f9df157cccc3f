/*
 * Shows one stock item looked up by the barcode passed in the launching intent and lets the user
 * return it to a warehouse. onCreate binds the views, adds the decimal filters and focus-driven
 * watchers, then requests the item. The first returned row fills the screen, decides whether the
 * gross-weight row shows, and feeds getValue and then getAllWarehouses, which fills the warehouse
 * spinner. The right title button checks the inputs and calls preReturnStock; on code 100 that
 * posts a refresh event, opens RefundStockActivity and finishes. getValue must run before
 * getAllWarehouses, because it sets the category string that the warehouse request sends.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.EventWithdrawal;
import com.velrorix.bean.ForMaterielsParam;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.NeoWarehouse;
import com.velrorix.bean.PreReturnStockBean;
import com.velrorix.bean.PreReturnStockParam;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.ReturnStockApplicationBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.WareHouseBean;
import com.velrorix.bean.parameter.ReturnStockApplicationParam;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.DateTimePickDialogUtil;
import com.velrorix.util.JsonTools;
import com.velrorix.util.UnitUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;

/**
 * Listens for clicks only on the expiry-date field, which initEvent1 registers.
 */
public class ReturnConfirmActivity extends BaseActivity implements View.OnClickListener {

	String mDefaultWareHouse = "";
	String code="";
	private String initStartDateTime="";
	CimsServices cimsService;
	CimsApplication app;
	private boolean qualityUnit;
	/**
	 * Holds warehouses from getAllWarehouses in response order. The spinner adapter wraps this
	 * list, so the spinner position indexes into it.
	 */
	List<NeoWarehouse> lst=new ArrayList<>();
	/**
	 * Holds the parsed current quantity of the last fetched row whose text parses as a float. A
	 * row with unparsable text leaves the previous value.
	 */
	private float mCurrentQuantity;
	private ForMaterielsParam forMaterielsParam = null;
	Spinner refundfirware;
	EditText edtUsage;
	EditText edWeightInfo;
	private int mDecimalNumber=3;   //小数保留位数
	TextView refundfirname,refundfirdate,refundfirwarename,refundfircquantity,refundfircode1;
	TextView refundfircquantityUnit,refundfirquantity,usageUnit;
	private EditText validityDate;

	private TextWatcher usageWatcher,weightWatcher;  //用量、毛重监听

	private RelativeLayout rlGrossWeight;
	TextView tvGrossWeightInfoUnit;
	private int index=0;

	/**
	 * Starts true. Becomes false once the item loads with a unit that UnitUtil.isQualityUnit
	 * rejects or with no gross weight. The save handler then skips the gross-weight checks and
	 * passes 0.
	 */
	private boolean isGrossWeight=true;   //是否存在毛重
	/**
	 * Set only once, from the loaded item's gross weight. It caps the gross weight entered at save
	 * and is the total that both watchers subtract from. While it is 0 the watchers do nothing.
	 */
	private float lastTimeGrossWeight=0;  //存在毛重时的总输入量
	private boolean flag=false;
	private float remainGrossWeight=0;
	/**
	 * Holds the comma-joined category codes built by getValue, which getAllWarehouses sends with
	 * its request.
	 */
	private String value = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_refund_confir);
		//必须在Activity.setContentView()后面，否则会null
		ButterKnife.bind(this);

		initView1();    //避免和BaseActivity中自带的名字相同
		initEvent1();   //避免和BaseActivity中自带的名字相同
	}

	@Override
	public void initView() {
	}
	@Override
	public void initData() {
	}
	@Override
	public void initEvent() {
	}


	/**
	 * Binds the views, prepares both numeric fields, then fetches the item by barcode. The
	 * response handler fills the screen and then calls getValue and getAllWarehouses, in that
	 * order.
	 */
	private void initView1(){
		//spinner
		refundfirware = (Spinner) findViewById(R.id.refundfirware);
		validityDate = findViewById(R.id.refundfirvalidity);
		refundfirquantity=findViewById(R.id.refundfirquantity); //现存总量
		refundfirname=findViewById(R.id.refundfirname);  //名称
		refundfircode1=findViewById(R.id.refundfircode1);  //条码
		edtUsage=findViewById(R.id.edt_Usage);  //回到用量

		refundfirdate=findViewById(R.id.refundfirdate);  //入库日期
		refundfirwarename=findViewById(R.id.refundfirwarename);  // 来源（仓库）

		refundfircquantity=findViewById(R.id.refundfircquantity);  //现存总量（带单位display）
		usageUnit=findViewById(R.id.Usage_unit);  //用量单位
		refundfircquantityUnit=findViewById(R.id.refundfircquantityUnit);  //现存总量单位

		edWeightInfo= findViewById(R.id.tv_gross_weight_info);  //毛重
		tvGrossWeightInfoUnit=findViewById(R.id.tv_gross_weight_info_unit);  //毛重单位
		rlGrossWeight= findViewById(R.id.rl_gross_weight);  //毛重

		app = (CimsApplication) getApplication();
		// Set before any watcher exists, so this default does not change the gross-weight field.
		edtUsage.setText("0");

		// The launching intent must carry extras with a "code" string. It is the barcode shown
		// here and sent by both the lookup and the return request.
		code=getIntent().getExtras().getString("code");
		refundfircode1.setText(code);

		//限制输入框输入小数点后3位数
		edtUsage.setFilters(new InputFilter[]{new InputFilter(){
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				String dValue = dest.toString();
				// Blocks an edit that ends four or more characters past an existing dot. With
				// "1.23" and the cursor at the end, dend is 4 and the dot is at 1, so the gap is 3
				// and a digit is allowed. With "1.234" the gap is 4, so the edit is replaced by
				// nothing.
				if (dValue.contains(".") && dend - dValue.indexOf(".") >= mDecimalNumber + 1) {
					return "";
				}
				return null;
			}
		}});

		//数量获取焦点监听
		edtUsage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// Only the focused field keeps a watcher. Each watcher writes into the other
				// field, so detaching on focus loss stops writes from bouncing between the two.
				// Each focus gain builds a new watcher that replaces the stored one.
				if (b) {
					usageAddTextChangedListener();  //起监听作用
				} else {
					edtUsage.removeTextChangedListener(usageWatcher);   //移除监听
				}
			}
		});

		//限制输入框输入小数点后3位数
		edWeightInfo.setFilters(new InputFilter[]{new InputFilter(){
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				String dValue = dest.toString();
				if (dValue.contains(".") && dend - dValue.indexOf(".") >= mDecimalNumber + 1) {
					return "";
				}
				return null;
			}
		}});

		//数量获取焦点监听
		edWeightInfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (b) {
					weightAddTextChangedListener();  //起监听作用
				} else {
					edWeightInfo.removeTextChangedListener(weightWatcher);   //移除监听
				}
			}
		});

		//请求参数
		showProgressDialog(getString(R.string.loading_in_progress));
		// Asks for the first page of up to 10 application rows for this barcode, with the
		// keeper-auth flag set.
		ReturnStockApplicationParam parameter = new ReturnStockApplicationParam();
		parameter.setBarcode(code);
		parameter.setPageIndex(1);   //设置当前页
		parameter.setPageSize(10);   //设置显示的条数
		parameter.setNeedKeeperAuth(true);
		APIInterface.getCimsInterface().returnStockApplication(parameter).enqueue(new Callback<ReturnStockApplicationBean>() {
			@Override
			public void onResponse(Call<ReturnStockApplicationBean> call, Response<ReturnStockApplicationBean> response) {
				dismissProgressDialog();
				ReturnStockApplicationBean returnStockApplicationBean = response.body();
				// An HTTP failure, an empty body or an empty row list all show the no-data message
				// and leave the screen unfilled.
				if (response.isSuccessful() && returnStockApplicationBean != null
						&& returnStockApplicationBean.getRows() != null && !returnStockApplicationBean.getRows().isEmpty()) {
					List<ReturnStockApplicationBean.RowsDTO> resultList = returnStockApplicationBean.getRows();
					List<NeoBottle> neoRefundListBottle = new ArrayList<>();
					// Converts every row, but only the first is shown and used below.
					for (ReturnStockApplicationBean.RowsDTO itemEntity : resultList){
						NeoBottle bean = new NeoBottle();
						bean.setProName(itemEntity.getChinName());  //名称
						bean.setCode(itemEntity.getBarcode());  //条码
						bean.setExpiryDate(itemEntity.getExpiryDate());  //过期时间
						bean.setId(itemEntity.getID());   //dbId

						bean.setStorageTime(itemEntity.getApplicationTime());  //入库时间

						bean.setWarehouse(itemEntity.getWarehouseName());  //仓库名称
						//现存数量
						String currentQuantity = itemEntity.getCurrentQuantity();
						if (!TextUtils.isEmpty(currentQuantity)){
							try {
								mCurrentQuantity=Float.parseFloat(currentQuantity);
							} catch (NumberFormatException e) {
								//非数字时保持原值
							}
						}
						bean.setCurrentQuantity(currentQuantity);   //现存量
						bean.setDangerous(itemEntity.getDangerous());  //危险品
						bean.setToxic(itemEntity.getToxic());  //毒品
						bean.setPretoxic(itemEntity.getPretoxic());  //剧毒
						bean.setExplosives(itemEntity.getExplosives());  //易爆
						bean.setPsychotropic(itemEntity.getPsychotropic());  //精神药品
						bean.setRadioactive(itemEntity.getRadioactive());  //放射性
						bean.setNarcotic(itemEntity.getNarcotic());  //麻醉药品
						bean.setUnit(itemEntity.getUnit());  //单位
						bean.setMaterielNumber(itemEntity.getMaterielNumber());

						// A missing gross weight is left unset on the bean.
						Float grossWeight = itemEntity.getGrossWeight();
						if (grossWeight!=null){
							bean.setGrossWeight(grossWeight);
						}

						neoRefundListBottle.add(bean);
					}

					refundfirname.setText(neoRefundListBottle.get(0).getProName());
					refundfirdate.setText(neoRefundListBottle.get(0).getStorageTime());
					refundfirwarename.setText(neoRefundListBottle.get(0).getWarehouse());
					refundfircquantity.setText(neoRefundListBottle.get(0).getCurrentQuantity());
					refundfircquantityUnit.setText(neoRefundListBottle.get(0).getUnit());
					refundfirquantity.setText(neoRefundListBottle.get(0).getCurrentQuantity());
					usageUnit.setText(neoRefundListBottle.get(0).getUnit());

					tvGrossWeightInfoUnit.setText(neoRefundListBottle.get(0).getUnit());

					validityDate.setText(neoRefundListBottle.get(0).getExpiryDate());
					mDefaultWareHouse = neoRefundListBottle.get(0).getWarehouse();

					//根据单位判断是否显示毛重
					qualityUnit= UnitUtil.isQualityUnit(neoRefundListBottle.get(0).getUnit());
					// The gross-weight row stays visible only when the unit passes
					// UnitUtil.isQualityUnit and a gross weight exists. Example: gross weight
					// 120.5 makes lastTimeGrossWeight 120.5 and fills the field with "120.5".
					// Otherwise the row is hidden.
					if (qualityUnit){
						Float grossWeight = neoRefundListBottle.get(0).getGrossWeight();    //毛重
						if (grossWeight!=null){  //假如不为空，则显示毛重
							isGrossWeight=true;
							lastTimeGrossWeight =grossWeight;   //存储毛重
							edWeightInfo.setText(grossWeight+"");
						}else {
							isGrossWeight=false;
							rlGrossWeight.setVisibility(View.GONE);
						}
					}else {
						isGrossWeight=false;
						rlGrossWeight.setVisibility(View.GONE);
					}

					NeoBottle record = neoRefundListBottle.get(0);
					// getValue must run first: it sets value, which getAllWarehouses sends.
					getValue(record);
					getAllWarehouses();//获取所有仓库
				}else {
					zuo.biao.library.util.T.s(getString(R.string.remind_no_data_now));
				}
			}
			@Override
			public void onFailure(Call<ReturnStockApplicationBean> call, Throwable t) {
				dismissProgressDialog();
				zuo.biao.library.util.T.s(t.getMessage());
			}
		});
	}

	private void initEvent1() {
		validityDate.setOnClickListener(this);
	}


	// 加载MiddleTitleBar布局
	@Override
	public void initTitleBar() {
		// The right title button checks, in order: a selected warehouse, a non-empty usage, a
		// non-empty expiry date, a numeric usage no larger than the shown quantity, then the gross
		// weight while that row is active. Any failure shows its message and returns before
		// preReturnStock.
		new TitleBarBuilder(this)
				.setMiddleTitleTextView(getString(R.string.ReturnConfirmActivity1))
				.setRightTextView(getString(R.string.save_horn))
				.setRightIconListener(v -> {
					//自定义监听 ，点击返库界面确定按钮后，调用返库接口
					String UsageNum=edtUsage.getText().toString();
					// The spinner has no selection before warehouses load, or when no warehouse
					// name matched the source warehouse, since the adapter is set only on a match.
					if (refundfirware.getSelectedItem() == null) {
						zuo.biao.library.util.T.s(getString(R.string.remind_no_data_now));
						return;
					}
					String wareHouseID = ((NeoWarehouse) refundfirware.getSelectedItem()).getId();
					String wareHouseName = ((NeoWarehouse) refundfirware.getSelectedItem()).getName();
					String expiryDate=validityDate.getText().toString();

					if (UsageNum.trim().length() == 0) {
						zuo.biao.library.util.T.s(getString(R.string.ReturnConfirmActivity2));
						return;
					}
					if (expiryDate.trim().length() == 0) {
						zuo.biao.library.util.T.s(getString(R.string.ReturnConfirmActivity3));
						return;
					}
					boolean num= isDouble(UsageNum);
					if (num){
						// Usage is compared with the current quantity as shown on screen, when it is
						// a number, not with mCurrentQuantity.
						if (isDouble(refundfircquantity.getText().toString().trim()) && Float.parseFloat(UsageNum)>Float.parseFloat(refundfircquantity.getText().toString().trim())){
							zuo.biao.library.util.T.s(getString(R.string.ReturnConfirmActivity4));
							return;
						}else{
							// Stays 0 when the gross-weight row is inactive, so preReturnStock
							// leaves the gross weight out.
							float grossWeight=0;   //毛重值
							//是否需要检查毛重
							if (isGrossWeight){
								String grossWeightValue = edWeightInfo.getText().toString();
								if (grossWeightValue.trim().length() == 0) {
									zuo.biao.library.util.T.s(getString(R.string.ReturnConfirmActivity6));
									return;
								}else {
									num = isDouble(grossWeightValue);
									if (num){
										grossWeight=Float.parseFloat(grossWeightValue);
										// The checks run in this order, so zero or a negative
										// value gets the ReturnConfirmActivity6 message and 0.0005
										// gets ReturnConfirmActivity7. Example with a loaded gross
										// weight of 120.5: 118 passes, while 121 is rejected as
										// larger than the stored value.
										if (grossWeight<=0){
											zuo.biao.library.util.T.s(getString(R.string.ReturnConfirmActivity6));
											return;
										}else if (grossWeight<=0.001F){  //如果毛重小于0.001，则不能入库，提示用户
											zuo.biao.library.util.T.s(getString(R.string.ReturnConfirmActivity7));
											return;
										}else if (grossWeight>lastTimeGrossWeight){  //如果毛重大于之前的毛重，报错
											zuo.biao.library.util.T.s(getString(R.string.ReturnConfirmActivity9));
											return;
										}
									}else {
										zuo.biao.library.util.T.s(getString(R.string.ReturnConfirmActivity8));
										return;
									}
								}
							}

							//调用网络接口
							preReturnStock(wareHouseID,wareHouseName,UsageNum,expiryDate,grossWeight);
						}
					}else{
						zuo.biao.library.util.T.s(getString(R.string.ReturnConfirmActivity5));
						return;
					}
				})
				.withLeftArrowShowDefault()
				.setLeftIconListener(v -> finish());
	}

	//获取页面的值
	private void getValue(NeoBottle bottle) {
		// Builds a one-item material parameter and the category code string. A blank material id
		// becomes 0, and a blank number or CAS number becomes an empty string.
		String MaterielId = bottle.getMaterielId();
		String mNumber = bottle.getMaterielNumber();
		String CASNumber = bottle.getCasNumber();
		//获取物品属性参数
		forMaterielsParam = new ForMaterielsParam();
		ArrayList<ForMaterielsParam.MaterielsDTO> materiels = new ArrayList<>();
		ForMaterielsParam.MaterielsDTO materielsDTO = new ForMaterielsParam.MaterielsDTO();
		if (TextUtils.isEmpty(MaterielId)) {
			materielsDTO.setMaterielId(0);
		} else {
			materielsDTO.setMaterielId(Integer.parseInt(MaterielId));
		}
		if (TextUtils.isEmpty(mNumber)) {
			materielsDTO.setMaterielNumber("");
		} else {
			materielsDTO.setMaterielNumber(mNumber);
		}
		if (TextUtils.isEmpty(CASNumber)) {
			materielsDTO.setCASNumber("");
		} else {
			materielsDTO.setCASNumber(CASNumber);
		}
		materiels.add(materielsDTO);
		forMaterielsParam.setMateriels(materiels);

		// 获取物品种类属性
		if (bottle != null) {

			// Each flag equal to 1 adds a fixed code, in this order: dangerous 3, toxic 4,
			// explosives 5, pretoxic 6, psychotropic 7, narcotic 8, radioactive 9.
			List<String> cProductAttributes = new ArrayList<>();
			if (bottle.getDangerous() == 1) {
				cProductAttributes.add("3");
			}
			if (bottle.getToxic() == 1) {
				cProductAttributes.add("4");
			}
			if (bottle.getExplosives() == 1) {
				cProductAttributes.add("5");
			}
			if (bottle.getPretoxic() == 1) {
				cProductAttributes.add("6");
			}
			if (bottle.getPsychotropic() == 1) {
				cProductAttributes.add("7");
			}
			if (bottle.getNarcotic() == 1) {
				cProductAttributes.add("8");
			}
			if (bottle.getRadioactive() == 1) {
				cProductAttributes.add("9");
			}

			// Joins the codes with commas and drops the trailing one. Example: dangerous and
			// narcotic set gives "3,8," and then "3,8".
			StringBuilder valueBuilder = new StringBuilder();
			for (int i = 0; i < cProductAttributes.size(); i++) {
				String productAttributes = cProductAttributes.get(i);
				if (!TextUtils.isEmpty(productAttributes)) {
					valueBuilder.append(productAttributes).append(",");
				}
			}
			if (!TextUtils.isEmpty(valueBuilder.toString())) {
				value = valueBuilder.toString().substring(0, valueBuilder.toString().length() - 1);
			}


			// When no code was joined and value is still empty, value becomes "2".
			if (TextUtils.isEmpty(value)) {
				//如果 为空
				value = "2";
			}
		}
	}

	//返库接口
	public void preReturnStock(String wareHouseID, String wareHouseName, String UsageNum, String expiryDate, float grossWeight){
		// Sends one return item for the scanned barcode. Both callbacks close the dialog opened
		// here.
		showProgressDialog(getString(R.string.loading_in_progress));
		ArrayList<PreReturnStockParam> items=new ArrayList<PreReturnStockParam>();
		PreReturnStockParam item=new PreReturnStockParam();
		item.setBarcode(code);
		item.setWarehouseId(wareHouseID);
		item.setWarehouseName(wareHouseName);
		item.setConsumeQuantity(UsageNum);
		item.setExpiryDate(expiryDate);
		// Sends only a positive gross weight, as text such as "118.0". A hidden row passes 0, so
		// the field stays unset.
		if (grossWeight>0){
			item.setGrossWeight(grossWeight+"");
		}
		items.add(item);
		APIInterface.getCimsInterface().PreReturnStock(items).enqueue(new Callback<PreReturnStockBean>() {
			@Override
			public void onResponse(Call<PreReturnStockBean> call, Response<PreReturnStockBean> response) {
				dismissProgressDialog();
				if (response.isSuccessful()){
					PreReturnStockBean preReturnStockBean = response.body();
					// Code 100 means success: a refresh event goes out on the default EventBus,
					// RefundStockActivity opens with currentpage "0" and this screen finishes. Any
					// other code only shows the server message. A non-2xx response shows nothing.
					if (preReturnStockBean.getCode()==100) { //成功
						zuo.biao.library.util.T.s(preReturnStockBean.getMessage());
						Intent resultIntent = new Intent(ReturnConfirmActivity.this, RefundStockActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("currentpage", "0");
						resultIntent.putExtras(bundle);
						EventWithdrawal event = new EventWithdrawal();
						event.setRefresh(true);
						EventBus.getDefault().post(event);
						startActivity(resultIntent);
						finish();
					} else {
						zuo.biao.library.util.T.s(preReturnStockBean.getMessage());
					}
				}
			}
			@Override
			public void onFailure(Call<PreReturnStockBean> call, Throwable t) {
				dismissProgressDialog();
				zuo.biao.library.util.T.s(t.getMessage());
			}
		});
	}

	//获取所有仓库
	public void getAllWarehouses(){
		// Requests the user's warehouses filtered by the category string in value, so getValue
		// must run before this call.
		APIInterface.getCimsInterface().warehouse(UseInfoBean.getUserId(),value).enqueue(new Callback<WareHouseBean>() {
			@Override
			public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
				WareHouseBean wareHouseBean = response.body();
				if (wareHouseBean!=null){
					if (wareHouseBean.getCode() == 100) {
						List<WareHouseBean.RowsBean> wareHouseBeanRows = wareHouseBean.getRows();
						// Appends new rows to lst; the list is not cleared first.
						for (WareHouseBean.RowsBean itemEntity : wareHouseBeanRows) {
							NeoWarehouse bean=new NeoWarehouse();
							bean.setCode(itemEntity.getOrganCode());
							bean.setCompanyId(itemEntity.getCompanyId()+"");
							bean.setId(itemEntity.getID()+"");
							bean.setName(itemEntity.getName());
							lst.add(bean);
						}
						// Finds the warehouse whose name equals the source warehouse label and
						// only then attaches the adapter, so with no match the spinner stays
						// empty. Example: names A, B, C and label "B" give index 1, which is
						// selected. A match at 0 needs no setSelection, since a new adapter starts
						// on its first item.
						for (int i=0;i<lst.size();i++){
							NeoWarehouse warehouse = lst.get(i);
							if (refundfirwarename.getText().toString().equals(warehouse.getName())){
								index=i;
								ArrayAdapter<NeoWarehouse> adapter = new ArrayAdapter<NeoWarehouse>(ReturnConfirmActivity.this, android.R.layout.simple_spinner_item,lst);
								adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								refundfirware.setAdapter(adapter);
								if (index>0){
									refundfirware.setSelection(index, true);
								}
								break;
							}
						}
						dismissProgressDialog();
					}else {
						dismissProgressDialog();
						zuo.biao.library.util.T.s(wareHouseBean.getMessage());
					}
				}
			}
			@Override
			public void onFailure(Call<WareHouseBean> call, Throwable t) {
				dismissProgressDialog();
				zuo.biao.library.util.T.s(getString(R.string.remind_no_data_now));
			}
		});
	}

	/**
	 * Fills the same fields from a ResultInfo parsed by JsonTools, then calls getValue and
	 * getAllWarehouses in the same order as the lookup callback. It needs at least one row and
	 * leaves the gross-weight row and its state untouched.
	 */
	public void findRefundLibfirListById(ResultInfo resultInfo) {
		if (resultInfo != null && resultInfo.getIsSuccess()) {
			List<NeoBottle> neoRefundListBottle = new ArrayList<>();
			neoRefundListBottle = JsonTools.getNeoRefundListBottle(resultInfo.getRows());

			refundfirname.setText(neoRefundListBottle.get(0).getProName());
			refundfirdate.setText(neoRefundListBottle.get(0).getStorageTime());
			refundfirwarename.setText(neoRefundListBottle.get(0).getWarehouse());
			refundfircquantity.setText(neoRefundListBottle.get(0).getCurrentQuantity());
			refundfircquantityUnit.setText(neoRefundListBottle.get(0).getUnit());
			refundfirquantity.setText(neoRefundListBottle.get(0).getCurrentQuantity());
			usageUnit.setText(neoRefundListBottle.get(0).getUnit());
			validityDate.setText(neoRefundListBottle.get(0).getExpiryDate());
			mDefaultWareHouse = neoRefundListBottle.get(0).getWarehouse();

			NeoBottle record = neoRefundListBottle.get(0);
			getValue(record);
			getAllWarehouses();
		} else {
			zuo.biao.library.util.T.s(getString(R.string.remind_no_data_now));
		}
	}
	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.refundfirvalidity:
				// Chooses the picker's starting date: today for an empty field, otherwise the
				// field text parsed and reformatted as yyyy-MM-dd. Unparsable text keeps the last
				// starting date, which is empty until a date is set.
				if (validityDate.getText().toString().trim().length() == 0) {
					Date date = new Date();
					SimpleDateFormat sDateFormat = new SimpleDateFormat(
							"yyyy-MM-dd");
					initStartDateTime = sDateFormat.format(date);
				} else {
					SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
					try {
						Date date1 = sdf1.parse("" + validityDate.getText().toString().trim());
						SimpleDateFormat sDateFormat = new SimpleDateFormat(
								"yyyy-MM-dd");
						initStartDateTime = sDateFormat.format(date1);
					} catch (ParseException e) {
						//日期无法解析时沿用上次的初始日期
					}
				}
				// The picker receives the expiry field itself.
				DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
						ReturnConfirmActivity.this, initStartDateTime);
				dateTimePicKDialog.dateTimePicKDialog(validityDate);
				break;
		}
	}

	/**
	 * True for an optional sign followed by a decimal number, such as "-1.5". False for null,
	 * empty, a lone sign, more than one dot, or any letter or space.
	 */
	private boolean isDouble(String str) {
		if (null == str || "".equals(str)) {
			return false;
		}
		// Accepts forms such as "5", "5." and ".5", which Float.parseFloat also reads.
		Pattern pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
		return pattern.matcher(str).matches();
	}

	//用量输入框文本监听，按毛重换算剩余毛重
	public void usageAddTextChangedListener() {
		// Builds the usage watcher. While a gross weight is loaded, the weight field shows that
		// weight minus the typed usage, to three decimals.
		usageWatcher=new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (!TextUtils.isEmpty(editable)){
					// A leading dot clears the field. The setText call re-enters this watcher with
					// empty text, which the isEmpty check stops.
					if (editable.toString().startsWith(".")){  //第一个输入点的时候不能输入
						edtUsage.setText("");
					}else {
						//最初如果上次输入的值为0，也就是说说明还没有获取到值,直接跳出
						if (isGrossWeight && lastTimeGrossWeight>0){
							if (isDouble(editable.toString())){ //输入是否为数字
								float inputData = Float.parseFloat(editable.toString());
								// Example: stored 120.5 and usage 20 give "100.500". Usage 130
								// gives "-9.500", which the save check then rejects as not
								// positive.
								float remainGrossWeight =lastTimeGrossWeight - inputData;
								DecimalFormat decimalFormat=new DecimalFormat("0.000");
								String remainGrossWeightValue = decimalFormat.format(remainGrossWeight);
								edWeightInfo.setText(remainGrossWeightValue);
							}
						}
					}
				}
			}
		};
		edtUsage.addTextChangedListener(usageWatcher);
	}

	//毛重输入框文本监听，按毛重换算用量
	public void weightAddTextChangedListener() {
		// Mirrors the usage watcher: typing a gross weight fills usage with the stored gross
		// weight minus it. Example: stored 120.5 and weight 100 give usage "20.500".
		weightWatcher=new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (!TextUtils.isEmpty(editable)){
					if (editable.toString().startsWith(".")){  //第一个输入点的时候不能输入
						edWeightInfo.setText("");
					}else {
						//最初如果上次输入的值为0，也就是说说明还没有获取到值,直接跳出
						if (isGrossWeight && lastTimeGrossWeight>0){
							if (isDouble(editable.toString())){ //输入是否为数字
								float inputData = Float.parseFloat(editable.toString());
								float remainGrossWeight =lastTimeGrossWeight - inputData;
								DecimalFormat decimalFormat=new DecimalFormat("0.000");
								String remainGrossWeightValue = decimalFormat.format(remainGrossWeight);
								edtUsage.setText(remainGrossWeightValue);
							}
						}
					}
				}
			}
		};
		edWeightInfo.addTextChangedListener(weightWatcher);
	}

}
