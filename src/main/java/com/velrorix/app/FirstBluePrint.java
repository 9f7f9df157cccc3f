/*
 * Shows a two-image guide. A tap on the first image hides it and reveals the second. A tap on the
 * second image stores 1 under "isPrinted" through SPBleUtil and closes the screen with RESULT_OK
 * for the caller. UseInfoBean.LANGUAGE picks which pair of drawables is loaded into the two views.
 */
package com.velrorix.app;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.util.SPBleUtil;

public class FirstBluePrint extends AppCompatActivity {

    @BindView(R.id.iv_blue_print_1)
    ImageView ivBluePrint1;
    @BindView(R.id.iv_blue_print_2)
    ImageView ivBluePrint2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_blue_print);

        // This has to come after setContentView, so that the bound views exist.
        ButterKnife.bind(this);

        // FLAG_TRANSLUCENT_STATUS exists only from API 19 (KitKat), so older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Only the exact string "en-US" selects icon_print11/icon_print22. Any other value, such
        // as "en-GB", falls back to icon_print1/icon_print2.
        if (UseInfoBean.LANGUAGE.equals("en-US")) {
            Glide.with(this).load(R.drawable.icon_print11).into(ivBluePrint1);
            Glide.with(this).load(R.drawable.icon_print22).into(ivBluePrint2);
        } else {
            Glide.with(this).load(R.drawable.icon_print1).into(ivBluePrint1);
            Glide.with(this).load(R.drawable.icon_print2).into(ivBluePrint2);
        }
    }

    @OnClick({R.id.iv_blue_print_1, R.id.iv_blue_print_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_blue_print_1:
                ivBluePrint1.setVisibility(View.GONE);
                ivBluePrint2.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_blue_print_2:
                // The flag is written before setResult and finish, so it is stored even if the
                // caller ignores the result.
                SPBleUtil.putInt("isPrinted", 1);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
