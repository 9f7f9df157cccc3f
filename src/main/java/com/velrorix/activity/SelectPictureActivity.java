/*
 * Lays out three buttons at the bottom of the screen. The camera button returns
 * CameraStandIn.takePicture()'s path at once, the album button starts a gallery pick whose answer
 * arrives in onActivityResult, and cancel finishes with no result set. toPath turns a picked uri
 * into a file path, and both routes end in returnPicture, which sets RESULT_OK with the path and
 * finishes. A missing picture shows a toast and keeps the screen open.
 */
package com.velrorix.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velrorix.app.R;

import devices.CameraStandIn;

/**
 * Picks one picture: taken with the camera or chosen from the album. The picture's file path goes
 * back to the caller as the "RESULT_PICTURE_PATH" extra with RESULT_OK.
 */
public class SelectPictureActivity extends Activity {

    public static final String RESULT_PICTURE_PATH = "RESULT_PICTURE_PATH";
    /**
     * Request code that onActivityResult matches for the album pick.
     */
    private static final int REQUEST_ALBUM = 1;

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectPictureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The buttons stack at the bottom of the full-height layout.
        root.setGravity(Gravity.BOTTOM);
        addButton(root, "Take photo").setOnClickListener(v -> takePhoto());
        addButton(root, "Choose from album").setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM));
        addButton(root, getString(R.string.cancel)).setOnClickListener(v -> finish());
        setContentView(root);
    }

    private Button addButton(LinearLayout root, String text) {
        Button button = new Button(this);
        button.setText(text);
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private void takePhoto() {
        String path = CameraStandIn.takePicture();
        if (path == null) {
            Toast.makeText(this, R.string.can_not_find_pic, Toast.LENGTH_SHORT).show();
            return;
        }
        returnPicture(path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled pick and a result without a uri are ignored without a
        // message.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = toPath(data.getData());
        if (path == null) {
            Toast.makeText(this, R.string.can_not_find_pic, Toast.LENGTH_SHORT).show();
            return;
        }
        returnPicture(path);
    }

    /** The file path behind a picked picture's uri, or null when it has none. */
    private String toPath(Uri uri) {
        // A file: uri already carries the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other uri is queried for the DATA column; try-with-resources closes the cursor, and
        // a null cursor is allowed for.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The first row's value, which can itself be null; the caller reports that like a
                // missing picture.
                return cursor.getString(0);
            }
        }
        return null;
    }

    private void returnPicture(String path) {
        setResult(RESULT_OK, new Intent().putExtra(RESULT_PICTURE_PATH, path));
        finish();
    }
}
