/*
 * Previews, one page at a time, the labels for the print list in an InStockBean passed by intent.
 * It then prints the whole list on a Bluetooth label printer, either as Code 128 labels built from
 * printer commands or as QR labels rendered from a layout into bitmaps. At startup the screen
 * reads the saved printer and, when it is not yet connected and location is on, starts a scan.
 * When a found device has the saved address, connectBle opens the port on a worker thread and
 * writes the name into tvBleName, whose non-empty text then marks a live connection. The chosen
 * label type, size and layout are kept only as TextView text, which setCodeView and setPrint read
 * back.
 */
package com.velrorix.app.bluePrint;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.app.R;
import com.velrorix.app.bluePrint.bean.InStockBean;
import com.velrorix.ui.sheetdialog.SheetDialog;
import com.velrorix.util.SPBleUtil;
import com.velrorix.util.SPNetUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.StatusBarLayout;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.StringUtils;
import zuo.biao.library.util.T;

/**
 * PermissionsDispatcher builds PrintViewActivityPermissionsDispatcher from this annotation and the
 * annotated methods below. initView asks for fine location through it, and
 * onRequestPermissionsResult passes the results back to it.
 */
@RuntimePermissions
public class PrintViewActivity extends BaseActivity implements Callback {
    @BindView(R.id.iv_titlebar_left_default_arrow)
    ImageView ivTitlebarLeftDefaultArrow;
    @BindView(R.id.tv_titlebar_left_textview)
    TextView tvTitlebarLeftTextview;
    @BindView(R.id.tv_titlebar_middle_textview)
    TextView tvTitlebarMiddleTextview;
    @BindView(R.id.ll_titlebar_left_root)
    LinearLayout llTitlebarLeftRoot;
    @BindView(R.id.iv_titlebar_right_default_search)
    ImageView ivTitlebarRightDefaultSearch;
    @BindView(R.id.iv_titlebar_right_default_filter)
    ImageView ivTitlebarRightDefaultFilter;
    @BindView(R.id.tv_titlebar_right_textview)
    TextView tvTitlebarRightTextview;
    @BindView(R.id.tv_titlebar_right_iconfont)
    TextView tvTitlebarRightIconfont;
    @BindView(R.id.iv_titlebar_right_indicator_msg)
    ImageView ivTitlebarRightIndicatorMsg;
    @BindView(R.id.iv_titlebar_right_default_save)
    ImageView ivTitlebarRightDefaultSave;
    @BindView(R.id.ll_titlebar_right_root)
    LinearLayout llTitlebarRightRoot;
    @BindView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_left_switcher)
    TextView tvLeftSwitcher;
    @BindView(R.id.rl_left_switcher)
    RelativeLayout rlLeftSwitcher;
    @BindView(R.id.tv_right_switcher)
    TextView tvRightSwitcher;
    @BindView(R.id.rl_right_switcher)
    RelativeLayout rlRightSwitcher;
    @BindView(R.id.ll_titlebar_layout_switcher)
    LinearLayout llTitlebarLayoutSwitcher;
    @BindView(R.id.rl_actionbar_search)
    RelativeLayout rlActionbarSearch;
    @BindView(R.id.pb_titlebar_bottom_progressbar)
    ProgressBar pbTitlebarBottomProgressbar;
    @BindView(R.id.rl_titlebar_relative_layout_container)
    RelativeLayout rlTitlebarRelativeLayoutContainer;
    @BindView(R.id.sb_titlebar_statusbar)
    StatusBarLayout sbTitlebarStatusbar;
    @BindView(R.id.root_title_bar_builder)
    LinearLayout rootTitleBarBuilder;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.et_1)
    EditText et1;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_code2)
    ImageView ivCode2;
    @BindView(R.id.tv_code2_name)
    TextView tvCode2Name;
    @BindView(R.id.tv_code2_cas)
    TextView tvCode2Cas;
    @BindView(R.id.lr_code2)
    LinearLayout lrCode2;
    @BindView(R.id.iv_barcode2)
    ImageView ivBarcode2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_barcode2_name)
    TextView tvBarcode2Name;
    @BindView(R.id.tv_barcode2_num)
    TextView tvBarcode2Num;
    @BindView(R.id.tv_barcode2_cas)
    TextView tvBarcode2Cas;
    @BindView(R.id.lr_barcode2)
    LinearLayout lrBarcode2;
    @BindView(R.id.et_2)
    EditText et2;
    @BindView(R.id.iv_barcode1)
    ImageView ivBarcode1;
    @BindView(R.id.tv_barcode1_cas)
    TextView tvBarcode1Cas;
    @BindView(R.id.tv_barcode1_name)
    TextView tvBarcode1Name;
    @BindView(R.id.tv_barcode1_num)
    TextView tvBarcode1Num;
    @BindView(R.id.lr_barcode1)
    LinearLayout lrBarcode1;
    @BindView(R.id.iv_code1)
    ImageView ivCode1;
    @BindView(R.id.tv_code1_name)
    TextView tvCode1Name;
    @BindView(R.id.tv_code1_ctx)
    TextView tvCode1Ctx;
    @BindView(R.id.tv_code1_num)
    TextView tvCode1Num;
    @BindView(R.id.lr_code1)
    LinearLayout lrCode1;
    /**
     * The shown text is the only record of the chosen label size. setCodeView, setPrint,
     * setCodeOneClu and setCodeTwoClu compare it with the literal strings "30mm*20mm" and
     * "40mm*30mm", so the dialog items and those comparisons must use identical text.
     */
    @BindView(R.id.tv_code_specs)
    TextView tvCodeSpecs;
    /**
     * Text equal to R.string.BluePrint6 selects QR mode, and any other text means barcode mode,
     * both in the preview and when printing.
     */
    @BindView(R.id.tv_code_type)
    TextView tvCodeType;
    /**
     * Text equal to R.string.line1 prints one QR label per row; any other text pairs the labels
     * two per row.
     */
    @BindView(R.id.tv_line)
    TextView tvLine;
    /**
     * Non-empty text here is treated as "printer connected". It is set only after openport
     * succeeds and cleared when Bluetooth is found off. setBlueTooth tests it to decide whether to
     * scan, and onBackPressed tests it to decide whether to close the port.
     */
    @BindView(R.id.tv_ble_name)
    TextView tvBleName;
    /**
     * Index of the previewed item. The arrow clicks can push it one step past either end, to -1 or
     * to the list size, and setCodeView wraps it back.
     */
    private int currentPos = 0;
    /**
     * Filled once in initView from the intent; the preview and every print run read from it.
     */
    private List<InStockBean.ResponseBean.PrintInfoBean> printInfoBeans = new ArrayList<>();
    //当前条码信息
    private String barCode, chinName, casNumber;
    //传入标志
    private String flagStr = "";
    //蓝牙
    private String blueName = "", address = "";
    //蓝牙连接次数
    private int connectTimes = 0;
    //打印用的二维码图片
    Bitmap printBmp = null;
    /**
     * Set when mReceiver is registered, so that onBackPressed and onDestroy unregister it at most
     * once between them; unregistering a receiver that is not registered throws.
     */
    private boolean isRegisterReceiver = false;

    //检查蓝牙设备
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a found device whose address equals the saved one starts a connection. The
            // discovery-finished branch does nothing, so a scan that misses the printer leaves
            // tvBleName empty and the next click scans again.
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) { // 发现设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getAddress().equals(address)) {
                    connectBle();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // 搜索结束，不做处理
            }
        }
    };
    /**
     * Printer connection shared by every print method: created in initView, opened by connectBle
     * and closed when leaving.
     */
    private PrintClass printUtils;  //打印

    /**
     * Rendered QR label bitmaps waiting to be printed as a row of two; setCodeTwoClu empties it
     * after each row.
     */
    private List<Bitmap> viewsPrint = new ArrayList<>();  //打印

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_view);
        // Binding must come before initView and initData, since both touch bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.BluePrint5))
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> onBackPressed());
    }

    @Override
    public void initView() {
        // Starts the location permission request through the generated dispatcher. Android needs
        // that permission for Bluetooth discovery results.
        PrintViewActivityPermissionsDispatcher.showCameraPermissionWithCheck(this);
        //初始化打印
        printUtils = new PrintClass();

        //初始化入库信息
        printInfoBeans.addAll(((InStockBean) getIntent().getSerializableExtra("InStockBean")).getResponse().getPrintInfo());
    }

    @Override
    public void initData() {
        // The chosen printer persists under these keys between visits. onActivityResult writes
        // them, and the third failed print clears them.
        blueName = SPBleUtil.getString("blue_name", "");
        address = SPBleUtil.getString("blue_address", "");
        //连接蓝牙
        setBlueTooth();

        //设置单二维码页面
        setCodeView();

        tvSearch.setOnClickListener(v -> {
            // Request code 1234 is matched in onActivityResult, which saves the picked printer and
            // connects to it.
            startActivityForResult(new Intent(getActivity(), BlueConnectActivity.class), 1234);
        });

        //获取需要做什么的标志
        flagStr = getIntent().getStringExtra("flagStr");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
        }
        dismissProgressDialog();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
    }

    @SuppressLint({"CheckResult", "NewApi"})
    private void twoCodeCreate() {
        Bitmap bitmap = null;
        if (barCode != null) {
            try {
                if (!"".equals(barCode)) {
                    bitmap = createQRCodeBitmap(barCode, 600, 600);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            ivCode2.setImageBitmap(bitmap);
            ivCode1.setImageBitmap(bitmap);
        }
    }

    /**
     * 一维码
     */
    @SuppressLint({"CheckResult", "NewApi"})
    private void oneCodeCreate() {
        boolean isContainsChinese = false;
        int length = barCode == null ? 0 : barCode.length();
        for (int i = 0; i < length; i++) {
            char ch = barCode.charAt(i);
            // The half-open range starts at U+4E00, the first CJK Unified Ideograph, and Code 128
            // cannot encode such characters. On a hit the method returns early and the barcode
            // previews keep their old image; for example, "AB中12" stops at index 2.
            if (0x4e00 <= ch && ch < 0x9eaf) {
                isContainsChinese = true;
                break;
            }
        }
        if (isContainsChinese) {
            return;
        }

        Bitmap bitmap = null;
        if (barCode != null) {
            try {
                if (!"".equals(barCode)) {
                    bitmap = CreateOneDCode(barCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (bitmap != null) {
            ivBarcode1.setImageBitmap(bitmap);
            ivBarcode2.setImageBitmap(bitmap);
        }
    }

    /**
     * @param url    要显示的网址
     * @param width  二维码图片宽
     * @param height 二维码图片高
     * @return 二维码图片，编码失败时为 null
     */
    public static Bitmap createQRCodeBitmap(String url, int width, int height) {
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");// 设置字符编码
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);// 设置二维码纠错级别
            hst.put(EncodeHintType.MARGIN, 1);// 设置空白边距
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            // 创建比特矩阵(位矩阵)的QR码编码的字符串
            int[] pixels = new int[width * height];
            // 按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // 生成二维码图片的格式，使用ARGB_8888
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encodes the contents as Code 128 at the requested 500x200 size, then sizes the pixel array
     * from the matrix's own width and height. Only bar pixels are set to opaque black; the rest
     * stay 0, which in ARGB_8888 is fully transparent, so the view's background shows between the
     * bars. WriterException reaches the caller.
     */
    public Bitmap CreateOneDCode(String contents) throws WriterException {
        // 生成一维条码,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix matrix = multiFormatWriter.encode(contents,
                BarcodeFormat.CODE_128, 500, 200);
        int width = matrix.getWidth();
        int height = matrix.getHeight();

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }

    @SuppressLint("SetTextI18n")
    private void setCodeView() {
        // Wrap example: with 3 items, moving left from 0 gives -1, and 3 + (-1) = 2; moving right
        // from 2 gives 3, which becomes 0. Only single steps are handled, and those are all the
        // arrows make.
        if (printInfoBeans.size() == 0) {
            return;
        }
        if (currentPos < 0) {
            currentPos = printInfoBeans.size() + currentPos;
        } else if (currentPos == printInfoBeans.size()) {
            currentPos = 0;
        }
        barCode = printInfoBeans.get(currentPos).getBarcode();
        // A null or empty CAS number becomes "", so the CAS views show blank text.
        casNumber = StringUtil.isEmpty(printInfoBeans.get(currentPos).getCASNumber()) ? "" : printInfoBeans.get(currentPos).getCASNumber();
        chinName = printInfoBeans.get(currentPos).getChinName();

        if (tvCodeType.getText().toString().equals(getString(R.string.BluePrint6))) {    //二维码
            lrCode1.setVisibility(View.VISIBLE);
            twoCodeCreate();
        } else {
            // In barcode mode exactly one of the four panels is shown: lrBarcode1 for "30mm*20mm"
            // and lrBarcode2 for any other size text.
            if (tvCodeSpecs.getText().toString().equals("30mm*20mm")) {
                lrCode1.setVisibility(View.GONE);
                lrCode2.setVisibility(View.GONE);
                lrBarcode1.setVisibility(View.VISIBLE);
                lrBarcode2.setVisibility(View.GONE);
            } else {
                lrCode1.setVisibility(View.GONE);
                lrCode2.setVisibility(View.GONE);
                lrBarcode1.setVisibility(View.GONE);
                lrBarcode2.setVisibility(View.VISIBLE);
            }
            oneCodeCreate();
        }
        // Every panel gets the current item's texts, whichever panel is visible.
        tvBarcode1Name.setText(chinName);
        tvBarcode2Name.setText(chinName);
        tvCode2Name.setText(chinName);

        tvBarcode1Num.setText(barCode);
        tvBarcode2Num.setText(barCode);
        tvCode1Num.setText(barCode);

        tvCode2Cas.setText(casNumber);
        tvCode1Name.setText(chinName);

        tvCode1Ctx.setText(printInfoBeans.get(currentPos).getCtx());
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_code_specs, R.id.tv_code_type, R.id.tv_line, R.id.tv_print})
    public void onViewClicked(View view) {
        if (!setBlueTooth()) {
            return;
        }
        SheetDialog sheetDialog = new SheetDialog(getActivity()).builder();
        switch (view.getId()) {
            case R.id.tv_print: //打印
                setPrint();
                break;

            case R.id.tv_line:  //多条标签
                sheetDialog.setTitle(getString(R.string.BluePrint_line));
                sheetDialog.addSheetItem(getString(R.string.line1), SheetDialog.SheetItemColor.Blue, new SheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvLine.setText(getString(R.string.line1));
                        setCodeView();
                    }
                });
                sheetDialog.addSheetItem(getString(R.string.line2), SheetDialog.SheetItemColor.Blue, new SheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvLine.setText(getString(R.string.line2));
                        setCodeView();
                    }
                });
                sheetDialog.show();
                break;
            case R.id.tv_code_type: //条码类型
                sheetDialog.setTitle(getString(R.string.BluePrint8));
                sheetDialog.addSheetItem(getString(R.string.BluePrint7), SheetDialog.SheetItemColor.Blue, new SheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Choosing a type also overwrites the size text. QR's "33mm*12mm" matches
                        // no size test, so QR prints use the larger else-branch setup until a size
                        // is picked.
                        tvCodeType.setText(getString(R.string.BluePrint7));
                        tvCodeSpecs.setText("30mm*20mm");
                        setCodeView();
                    }
                });
                sheetDialog.addSheetItem(getString(R.string.BluePrint6), SheetDialog.SheetItemColor.Blue, new SheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvCodeType.setText(getString(R.string.BluePrint6));
                        tvCodeSpecs.setText("33mm*12mm");
                        setCodeView();
                    }
                });
                sheetDialog.show();
                break;
            case R.id.tv_code_specs:    //条码规格
                sheetDialog.setTitle(getString(R.string.BluePrint9));
                sheetDialog.addSheetItem("40mm*30mm", SheetDialog.SheetItemColor.Blue, new SheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvCodeSpecs.setText("40mm*30mm");
                        setCodeView();
                    }
                });
                sheetDialog.addSheetItem("30mm*20mm", SheetDialog.SheetItemColor.Blue, new SheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvCodeSpecs.setText("30mm*20mm");
                        setCodeView();
                    }
                });
                sheetDialog.show();
                break;
            case R.id.iv_left:  //上一页
                // May become -1; setCodeView wraps it to the last item.
                currentPos = currentPos - 1;
                setCodeView();
                break;
            case R.id.iv_right: //下一页
                currentPos = currentPos + 1;
                setCodeView();
                break;
        }
    }

    /**
     * Prints every item in printInfoBeans, not only the previewed one. Any exception thrown while
     * building or sending labels ends the run in the catch below.
     */
    private void setPrint() {
        try {
            //判断是二维码还是一维码
            if (tvCodeType.getText().toString().equals(getString(R.string.BluePrint6))) {  //二维码
                // A send that failed part way left its labels queued; each print starts empty.
                viewsPrint.clear();
                for (int i = 0; i < printInfoBeans.size(); i++) {
                    // Each item gets a fresh print_layout that is never attached to a window;
                    // convertViewToBitmap measures it and renders it.
                    View view = View.inflate(getActivity(), R.layout.print_layout, null);
                    TextView tvBarcode2Num = view.findViewById(R.id.tv_code1_num);
                    TextView tvCode1Name = view.findViewById(R.id.tv_code1_name);
                    TextView tvCode1Ctx = view.findViewById(R.id.tv_code1_ctx);
                    tvBarcode2Num.setText(printInfoBeans.get(i).getBarcode());
                    tvCode1Name.setText(printInfoBeans.get(i).getChinName());
                    tvCode1Ctx.setText(printInfoBeans.get(i).getCtx());

                    //二维码
                    String barcode = printInfoBeans.get(i).getBarcode();
                    // Reset for each item, so a label whose barcode is null, empty or fails to
                    // encode gets no image rather than the previous item's.
                    printBmp = null;
                    if (barcode != null) {
                        try {
                            if (!"".equals(barcode)) {
                                printBmp = createQRCodeBitmap(barcode, 600, 600);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (printBmp != null) {
                        ImageView  iv1 = view.findViewById(R.id.iv_code1);
                        iv1.setImageBitmap(printBmp);
                    }

                    // In two-per-row mode, three items play out like this: i=0 queues one bitmap;
                    // i=1 makes two, so a row prints and the queue empties; i=2 queues one and,
                    // being the last index, prints alone.
                    if (tvLine.getText().toString().equals(getString(R.string.line1))) {    //1条
                        setCodeOneClu(view, i);
                    } else {    //2条
                        viewsPrint.add( convertViewToBitmap(view));
                        if (viewsPrint.size() == 1 && i == printInfoBeans.size() - 1) {
                            setCodeTwoClu(i);
                        } else if (viewsPrint.size() == 2) {
                            setCodeTwoClu(i);
                        }
                    }
                }
            } else {    //一维码
                // Barcode labels are built from printer commands, not rendered views: "40mm*30mm"
                // uses setBarCode1, and any other size text uses setBarCode2. The third text line
                // is getBottleName, while the preview shows getChinName.
                if (tvCodeSpecs.getText().toString().equals("40mm*30mm")) { //40*30
                    for (int i = 0; i < printInfoBeans.size(); i++) {
                        // The finish dialog shows once, after the last label.
                        setBarCode1(printInfoBeans.get(i).getBarcode(),
                                StringUtil.isEmpty(printInfoBeans.get(i).getCASNumber()) ? "" : printInfoBeans.get(i).getCASNumber(),
                                printInfoBeans.get(i).getBottleName());
                    }
                    showDialog();
                } else {    //30*20
                    for (int i = 0; i < printInfoBeans.size(); i++) {
                        setBarCode2(printInfoBeans.get(i).getBarcode(),
                                StringUtil.isEmpty(printInfoBeans.get(i).getCASNumber()) ? "" : printInfoBeans.get(i).getCASNumber(),
                                printInfoBeans.get(i).getBottleName());
                    }
                    showDialog();
                }
            }
        } catch (Exception e) {
            // Counts failed print runs over the life of this screen and is never reset. The third
            // failure, consecutive or not, forgets the saved printer and leaves; earlier failures
            // offer a reconnect.
            connectTimes++;
            if (connectTimes == 3) {
                SPBleUtil.putString("blue_name", "");
                SPBleUtil.putString("blue_address", "");
                T.s(getString(R.string.ble_connect_remind2));
                onBackPressed();
            } else {
                showBleDialog();
            }
        }
    }


    /**
     * Called from the discovery receiver, after a printer is picked, and from the retry dialog,
     * all on the main thread where the toast must run. If openport fails, only the toast appears
     * and tvBleName stays empty, so the next click scans again.
     */
    private void connectBle() {
        T.s(getString(R.string.connecting));
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Opening the port runs off the main thread. The name label is set on the main
                // thread once the port has opened.
                if (printUtils.openport(address)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvBleName.setText(blueName);
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as backing out of the picker, keeps the previous printer.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1234:
                    // The name and address are saved before connecting, so they persist even if
                    // this connection attempt fails.
                    blueName = data.getStringExtra("name");
                    address = data.getStringExtra("address");
                    SPBleUtil.putString("blue_name", blueName);
                    SPBleUtil.putString("blue_address", address);

                    connectBle();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 打开蓝牙,搜索设备
     */
    private boolean setBlueTooth() {
        // Returns true once Bluetooth is on and a printer name is saved, whether or not the
        // printer is connected yet.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {//蓝牙未打开
            T.s(getString(R.string.BluePrint10));
            // Clearing the name marks the printer as disconnected, so the next call rescans.
            tvBleName.setText("");
            return false;
        }
        if (StringUtils.isEmpty(blueName)) {
            T.s(getString(R.string.BluePrint11));
            return false;
        } else {
            // Empty text means no port has opened yet, so the method listens for discovery
            // broadcasts and scans. The receiver connects when the saved address shows up.
            if (tvBleName.getText().toString().trim().length() == 0) {
                T.s(getString(R.string.BluePrint12));

                // Register for broadcasts when a device is discovered
                IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                this.registerReceiver(mReceiver, filter);
                // Register for broadcasts when discovery has finished
                filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                this.registerReceiver(mReceiver, filter);
                isRegisterReceiver = true;

                // With location services off, no discovery starts and only the toast appears.
                if (isGpsEnable(this)) {
                    startScanBluth();
                }
            }
        }
        return true;
    }

    /**
     * 启动蓝牙搜索
     */
    private void startScanBluth() {
        // A discovery already running is cancelled first, so each call restarts the scan.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        // Request discover from BluetoothAdapter
        mBluetoothAdapter.startDiscovery();
    }

    /**
     * 判断GPS是否打开
     */
    public static final boolean isGpsEnable(Context context) {
        // Returns true when either the GPS or the network location provider is on.
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    private void setBarCode(String s1, String s2, String s3) {
        printUtils.setup(60, 40, 4, 12, 0, 2, 0);
        printUtils.clearbuffer();
        printUtils.sendcommand("SET TEAR ON\n");
        printUtils.barcode(30, 30, "128", 100, 1, 0, 2, 2, s1);
        String s2Temp = "TEXT 30,165,\"TSS24.BF2\",0,1,1,\"" + s2 + "\n";
        byte[] s2Byte = new byte[0];
        try {
            s2Byte = s2Temp.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(s2Byte);

        String s3Temp = "TEXT 30,190,\"TSS24.BF2\",0,1,1,\"" + s3 + "\n";
        byte[] s3Byte = new byte[0];
        try {
            s3Byte = s3Temp.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(s3Byte);
        printUtils.printlabel(1, 1);
    }


    //40*30
    private void setBarCode1(String barcodeStr, String specsStr, String nameStr) throws Exception {
        // Builds and feeds one barcode label per call: page setup, cleared buffer, tear setting, a
        // Code 128 barcode of barcodeStr, then the CAS text and the name on two lines below it.
        // Exceptions from printUtils reach the catch in setPrint.
        printUtils.setup(82, 30, 4, 12, 0, 2, 0);

        printUtils.clearbuffer();
        printUtils.sendcommand("SET TEAR ON\n");

        printUtils.barcode(30, 30, "128", 100, 1, 0, 2, 2, barcodeStr);
        String sTemp = "TEXT 30,165,\"TSS24.BF2\",0,1,1,\"" + specsStr + "\n";

        byte[] sendbyte = new byte[0];
        try {
            // Text goes to the printer as GBK bytes so that Chinese characters survive. If the
            // charset were unsupported, the empty array would still be sent and the line would
            // print nothing.
            sendbyte = sTemp.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(sendbyte);

        String nTemp = "TEXT 30,190,\"TSS24.BF2\",0,1,1,\"" + nameStr + "\n";
        sendbyte = new byte[0];
        try {
            sendbyte = nTemp.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(sendbyte);

        printUtils.printlabel(1, 1);
    }

    //30*20
    private void setBarCode2(String barcodeStr, String specsStr, String nameStr) throws Exception {
        // Same sequence as setBarCode1, with smaller positions, a shorter barcode and narrower
        // bars for the smaller label.
        printUtils.setup(62, 20, 4, 12, 0, 2, 0);

        printUtils.clearbuffer();
        printUtils.sendcommand("SET TEAR ON\n");

        printUtils.barcode(20, 5, "128", 60, 1, 0, 1, 1, barcodeStr);
        String sTemp = "TEXT 20,90,\"TSS24.BF2\",0,1,1,\"" + specsStr + "\n";

        byte[] sendbyte = new byte[0];
        try {
            sendbyte = sTemp.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(sendbyte);

        String nTemp = "TEXT 20,115,\"TSS24.BF2\",0,1,1,\"" + nameStr + "\n";
        sendbyte = new byte[0];
        try {
            sendbyte = nTemp.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(sendbyte);

        printUtils.printlabel(1, 1);
    }

    private void setCode(String s1, String s2, String s3) throws Exception {
        printUtils.setup(82, 30, 4, 12, 0, 2, 0);

        String sTemp = "QRCODE 35,3,L,2,A,0,M1,S3,\"" + s1 + "\n";
        printUtils.sendcommand(sTemp);

        String s2Temp = "TEXT 120,3,\"TSS24.BF2\",0,1,1,\"" + s1 + "\n";
        byte[] sendbyte = new byte[0];
        try {
            sendbyte = s2Temp.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(sendbyte);

        s2Temp = "TEXT 120,33,\"TSS24.BF2\",0,1,1,\"" + s3 + "\n";
        sendbyte = new byte[0];
        try {
            sendbyte = s2Temp.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(sendbyte);
        printUtils.printlabel(1, 1);

        showDialog();
    }

    /**
     * Renders the filled layout to a bitmap and sends it scaled into a fixed box: 230x150 at x=132
     * for "30mm*20mm", otherwise 310x200 at x=170. The finish dialog opens only after the item at
     * the last index.
     */
    private void setCodeOneClu(View view, int index) throws Exception {
        if(tvCodeSpecs.getText().toString().equals("30mm*20mm")){
            printUtils.setup(62, 30, 4, 12, 0, 2, 0);
            printUtils.clearbuffer();
            printUtils.sendcommand("SET TEAR ON\n");
            printUtils.sendbitmap_resize(132, 0, convertViewToBitmap(view), 230, 150);
        }else {
            printUtils.setup(82, 30, 4, 12, 0, 2, 0);
            printUtils.clearbuffer();
            printUtils.sendcommand("SET TEAR ON\n");
            printUtils.sendbitmap_resize(170, 0, convertViewToBitmap(view), 310, 200);
        }
        printUtils.printlabel(1, 1);

        if (index == printInfoBeans.size() - 1) {
            showDialog();
        }
    }

    /**
     * Sends the queued bitmaps as one row. The first goes at x=0 and the second, if queued, 24
     * units past the first's width: 230 + 24 = 254 for "30mm*20mm", or 310 + 24 = 334 otherwise.
     * index tells whether this row holds the last item, after which the finish dialog follows.
     */
    private void setCodeTwoClu(int index) throws Exception {
        if(tvCodeSpecs.getText().toString().equals("30mm*20mm")) {
            printUtils.setup(62, 30, 4, 12, 0, 2, 0);
            printUtils.clearbuffer();
            printUtils.sendcommand("SET TEAR ON\n");

            printUtils.sendbitmap_resize(0, 0, viewsPrint.get(0), 230, 150);
            if (viewsPrint.size() == 2) {
                printUtils.sendbitmap_resize(254, 0, viewsPrint.get(1), 230, 150);
            }
            // The queue is cleared before printlabel, so the next pair starts empty even if
            // feeding the label throws.
            viewsPrint.clear();
        }else {
            printUtils.setup(82, 30, 4, 12, 0, 2, 0);
            printUtils.clearbuffer();
            printUtils.sendcommand("SET TEAR ON\n");

            printUtils.sendbitmap_resize(0, 0, viewsPrint.get(0), 310, 200);
            if (viewsPrint.size() == 2) {
                printUtils.sendbitmap_resize(334, 0, viewsPrint.get(1), 310, 200);
            }
            viewsPrint.clear();
        }
        printUtils.printlabel(1, 1);

        if (index == printInfoBeans.size() - 1) {
            showDialog();
        }
    }

    private boolean isEven(int num) {
        if ((num & 1) == 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shown after the last label; both buttons leave through onBackPressed, which releases the
     * port when connected. Cancel always reports RESULT_OK. Confirm reports RESULT_OK and stores
     * bluePrintFlag = 1 only for the BluePrint13 flag; otherwise the caller gets the default
     * canceled result.
     */
    private void showDialog() {
        String rightStr, leftStr;
        // flagStr comes from the starting intent and may be absent (SubActivity passes none). The
        // BluePrint13 value switches both the button texts and what confirm does.
        if (getString(R.string.BluePrint13).equals(flagStr)) {
            rightStr = getString(R.string.BluePrint14);
            leftStr = getString(R.string.BluePrint15);
        } else {
            rightStr = getString(R.string.BluePrint16);
            leftStr = getString(R.string.BluePrint17);
        }

        CommonUtil.showBluePrintConfirmDialog(context,
                getString(R.string.remind),
                "",
                leftStr,
                rightStr
                , new CommonUtil.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                        setResult(Activity.RESULT_OK);
                        onBackPressed();
                    }

                    @Override
                    public void onConfirm() {
                        if (getString(R.string.BluePrint13).equals(flagStr)) {
                            SPNetUtil.putInt("bluePrintFlag", 1);
                            setResult(Activity.RESULT_OK);
                        }
                        onBackPressed();
                    }
                });
    }

    /**
     * 弹窗提示
     */
    private void showBleDialog() {
        // Offered after a failed print: confirm retries connectBle and cancel leaves. After a
        // retry, the user must press print again.
        String rightStr, leftStr;
        rightStr = getString(R.string.sure);
        leftStr = getString(R.string.cancel);

        CommonUtil.showBluePrintConfirmDialog(context,
                getString(R.string.ble_connect_remind),
                "",
                leftStr,
                rightStr
                , new CommonUtil.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                        onBackPressed();
                    }

                    @Override
                    public void onConfirm() {
                        connectBle();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Closes the port and drops the receiver only when Bluetooth is on and tvBleName shows a
        // connected printer; in every case the screen then finishes.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
        } else {
            if (tvBleName.getText().toString().trim().length() == 0) {
            } else {
                printUtils.closeport();
                if (isRegisterReceiver) {
                    unregisterReceiver(mReceiver);
                    isRegisterReceiver = false;
                }
            }
        }
        finish();
    }

    /**
     * Nothing happens when the permission is granted. Denial and never-ask-again only show a
     * toast, and the screen stays open.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        //GPS定位权限
    void showCameraPermission() {
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
        //GPS定位权限
    void showDeniedForCamera() {
        T.s(getString(R.string.BluePrint19));
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
        //GPS定位权限
    void showNeverAskForCamera() {
        T.s(getString(R.string.BluePrint19));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        PrintViewActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 将 View 转换成 Bitmap
     *
     * @param addViewContent 要转换的 View
     */
    public static Bitmap convertViewToBitmap(View addViewContent) {
        // The inflated view has no parent, so it is measured with UNSPECIFIED specs to take its
        // natural size and then laid out at that size. Without these steps its size stays zero and
        // no drawing cache is produced. The returned bitmap is the view's own cache.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        return addViewContent.getDrawingCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the printer connected, with Bluetooth off, or by a recreate, skips
        // onBackPressed's release, so the receiver and the port are released here.
        if (isRegisterReceiver) {
            unregisterReceiver(mReceiver);
            isRegisterReceiver = false;
        }
        printUtils.closeport();
        // Only the last QR bitmap made by setPrint is held in this field and recycled here.
        if (printBmp != null) {
            printBmp.recycle();
        }
    }
}
