/*
 * An activity with no visible view that crops a picture and returns the result. Callers build the
 * launch intent with createIntent, onCreate reads the same extras back, and cut does all the work
 * on the main thread before the activity finishes. A null path from cut becomes RESULT_CANCELED;
 * any other path goes back under RESULT_PICTURE_PATH with RESULT_OK.
 */
package zuo.biao.library.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import zuo.biao.library.util.BitmapUtils;

/**
 * 裁剪图片：取原图中间的正方形，缩放为 cuttedSize x cuttedSize，
 * 存为 cuttedPath/cuttedName.jpg，结果路径放在 RESULT_PICTURE_PATH 里返回
 */
public class CutPictureActivity extends Activity {

	/**
	 * createIntent and onCreate share these keys; renaming a key on only one side leaves that
	 * value unread.
	 */
	public static final String INTENT_ORIGINAL_PICTURE_PATH = "INTENT_ORIGINAL_PICTURE_PATH";
	public static final String INTENT_CUTTED_PICTURE_PATH = "INTENT_CUTTED_PICTURE_PATH";
	public static final String INTENT_CUTTED_PICTURE_NAME = "INTENT_CUTTED_PICTURE_NAME";
	public static final String INTENT_CUT_SIZE = "INTENT_CUT_SIZE";

	public static final String RESULT_PICTURE_PATH = "RESULT_PICTURE_PATH";

	/**
	 * @param originalPath 原图路径
	 * @param cuttedPath 裁剪后图片所在目录
	 * @param cuttedName 裁剪后图片文件名（不含扩展名）
	 * @param cuttedSize 裁剪后图片边长，px
	 */
	public static Intent createIntent(Context context, String originalPath, String cuttedPath,
									  String cuttedName, int cuttedSize) {
		return new Intent(context, CutPictureActivity.class)
				.putExtra(INTENT_ORIGINAL_PICTURE_PATH, originalPath)
				.putExtra(INTENT_CUTTED_PICTURE_PATH, cuttedPath)
				.putExtra(INTENT_CUTTED_PICTURE_NAME, cuttedName)
				.putExtra(INTENT_CUT_SIZE, cuttedSize);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// A missing size extra reads as 0, which cut treats as keeping the square's own side.
		String result = cut(intent.getStringExtra(INTENT_ORIGINAL_PICTURE_PATH),
				intent.getStringExtra(INTENT_CUTTED_PICTURE_PATH),
				intent.getStringExtra(INTENT_CUTTED_PICTURE_NAME),
				intent.getIntExtra(INTENT_CUT_SIZE, 0));
		if (result == null) {
			setResult(RESULT_CANCELED);
		} else {
			setResult(RESULT_OK, new Intent().putExtra(RESULT_PICTURE_PATH, result));
		}
		finish();
	}

	/**
	 * Returns the written file's path, or null when the original can't be read or the file
	 * can't be written.
	 */
	private String cut(String originalPath, String cuttedPath, String cuttedName, int cuttedSize) {
		Bitmap original = BitmapUtils.getBitMapFromPath(originalPath);
		if (original == null) {
			return null;
		}
		// Centre crop: a 400x300 original gives side 300, x offset (400-300)/2 = 50 and y offset
		// 0, so the middle 300x300 square is taken.
		int side = Math.min(original.getWidth(), original.getHeight());
		Bitmap square = Bitmap.createBitmap(original, (original.getWidth() - side) / 2,
				(original.getHeight() - side) / 2, side, side);
		// A size of 0 or less keeps the square at its cropped size instead of scaling it.
		int size = cuttedSize > 0 ? cuttedSize : side;
		Bitmap cutted = Bitmap.createScaledBitmap(square, size, size, true);

		File dir = new File(cuttedPath);
		// The mkdirs result is not checked; if the directory is still missing, opening the stream
		// throws an IOException and cut returns null.
		dir.mkdirs();
		// An existing file with the same name is overwritten, because FileOutputStream truncates
		// it.
		File file = new File(dir, cuttedName + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality 100 is the top of JPEG's 0-100 scale.
			cutted.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (IOException e) {
			return null;
		}
		return file.getAbsolutePath();
	}
}
