/*
 * Builds its screen in code: a title bar, a picture area that takes the leftover height, and a bar
 * of three equal buttons. onResume shows the file from CameraStandIn.takePicture() as a preview.
 * Take photo asks for a picture again and returns it as a one-item Phoenix result, while Album and
 * Manual entry return only the OtherAction extra. All three end with RESULT_OK, so the caller
 * tells them apart by which extra is present.
 */
package com.velrorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.guoxiaoxing.phoenix.core.common.PhoenixConstant;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.velrorix.app.R;

import java.util.ArrayList;

import devices.CameraStandIn;
import zuo.biao.library.view.TitleLayout;

/**
 * Camera screen for checking a new chemical in by photo. The photo goes back with RESULT_OK as a
 * Phoenix result (read with Phoenix.result). Instead of a photo the user may ask for the album or
 * for manual entry: the "OtherAction" extra is then "toAlbum" or "writeInput".
 */
public class Camera3Activity extends Activity {

    private ImageView mIvFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleLayout titleLayout = new TitleLayout(this, null);
        titleLayout.setActivity(this);
        root.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mIvFrame = new ImageView(this);
        mIvFrame.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Height 0 with weight 1 makes the picture fill whatever the title bar and button bar
        // leave.
        root.addView(mIvFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addButton(bar, "Album").setOnClickListener(v -> otherAction("toAlbum"));
        addButton(bar, "Take photo").setOnClickListener(v -> takePhoto());
        addButton(bar, "Manual entry").setOnClickListener(v -> otherAction("writeInput"));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview shows what the camera sees.
        String path = CameraStandIn.takePicture();
        // With no picture, the preview keeps whatever it showed before.
        if (path != null) {
            mIvFrame.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    private Button addButton(LinearLayout bar, String text) {
        Button button = new Button(this);
        button.setText(text);
        // Width 0 with weight 1 gives each of the three buttons an equal share of the bar.
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private void takePhoto() {
        // A fresh call rather than the preview's path; null keeps the screen open with a toast.
        String path = CameraStandIn.takePicture();
        if (path == null) {
            Toast.makeText(this, R.string.can_not_find_pic, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<MediaEntity> result = new ArrayList<>();
        // The result item carries only the local path.
        result.add(MediaEntity.newBuilder().localPath(path).build());
        Intent data = new Intent();
        data.putParcelableArrayListExtra(PhoenixConstant.PHOENIX_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private void otherAction(String action) {
        setResult(RESULT_OK, new Intent().putExtra("OtherAction", action));
        finish();
    }
}
