/*
 * Static helpers that reach resources through the Application context stored in onCreate, so
 * onCreate must have run before any helper that calls getAppContext or getDensity. Launch helpers
 * open activities with fade animations and retry without the animation bundle if it fails. The
 * expand and collapse helpers measure a view, then hand the height to ExpandAnimation or
 * CollapseAnimation with a duration from calcDuration. Text rendering goes through
 * createTextBitmap and, optionally, trimTransparent, which PdfExporter uses for its text page.
 * Other helpers give the file and download locations used when sharing.
 */
package com.belteza.common.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;

import androidx.annotation.RawRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.belteza.common.R;

import java.io.File;
import java.io.InputStream;

import org.json.JSONObject;

public class CommonApp extends Application {
    /**
     * Set in onCreate; null before that.
     */
    private static Context appContext;

    public static int dpToPx(float dp) {
        // Non-positive values are only truncated, not scaled. Positive ones are rounded half up,
        // e.g. 10 dp at density 2.625 gives 26.25 + 0.5, which becomes 26.
        if (dp <= 0)
            return (int)dp;
        return (int) (dp * getDensity() + 0.5f);
    }

    /**
     * Returns defaultColor whenever Color.parseColor throws, e.g. for an unknown colour name or
     * malformed hex, after printing the stack trace.
     */
    public static int parseColorOrDefault(String colorString, int defaultColor){
        try{
            return Color.parseColor(colorString);
        }catch (Exception e){
            e.printStackTrace();
            return defaultColor;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext(); //Initialize App Context
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);//Enabling Vector  Support

    }

    /**
     * Lays out content in a StaticLayout of the given width. If maxlines is non-zero and the text
     * needs more lines, it calls itself again with textSize one smaller until the line count fits.
     * A height of 0 makes the bitmap exactly as tall as the text layout.
     */
    public static Bitmap createTextBitmap(int width, int height, int maxlines ,boolean fontPadding, boolean trimTransparent, float textSize, int color, Layout.Alignment alignment, Typeface typeface, CharSequence content) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        StaticLayout staticLayout = new StaticLayout(content,textPaint,width,alignment,1,0,fontPadding);
        if (maxlines!=0 && staticLayout.getLineCount()>maxlines){
            return createTextBitmap(width, height,maxlines,fontPadding,trimTransparent,textSize-1,color,alignment,typeface,content);
        }
        int layoutHeight = staticLayout.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width,height==0?layoutHeight:height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Always 0, since the bitmap is created with exactly the given width.
        float dx = (bitmap.getWidth()-width)/2;
        // Centres the text vertically using integer division, e.g. height 101 and layout height 60
        // give 41/2 = 20. A layout taller than height gives a negative offset, so the text runs
        // past both edges.
        float dy = (bitmap.getHeight()-layoutHeight)/2;

        // save and restore keep the translation from affecting any later drawing on this canvas.
        canvas.save();
        canvas.translate(dx,dy);
        staticLayout.draw(canvas);
        canvas.restore();
        return trimTransparent?trimTransparent(bitmap):bitmap;
    }

    /**
     * Scans columns inward from the left and right edges and rows inward from the top and bottom
     * for the first pixel whose value is not 0, then crops to that box. A fully transparent bitmap
     * ends with left, right, top and bottom all 0, so it yields a 1x1 crop of the corner pixel.
     */
    public static Bitmap trimTransparent(Bitmap bitmap) {
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();

        int left = 0;
        leftloop : for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                if (bitmap.getPixel(i, j) != 0)
                    break leftloop;
            }
            left++;
        }
        // no opaque pixel found: fall back to the first column
        if (left == w) left = 0;

        int right = w - 1;
        rightloop : for (int i = w - 1; i >= 0; i--) {
            for (int j = 0; j < h; j++) {
                if (bitmap.getPixel(i, j) != 0)
                    break rightloop;
            }
            right--;
        }
        // Reached only as -1, when every column is transparent.
        if (right < 0) right = 0;

        int top = 0;
        toploop : for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                if (bitmap.getPixel(j, i) != 0)
                    break toploop;
            }
            top++;
        }
        if (top == h) top = 0;

        int bottom = h - 1;
        bottomloop : for (int i = h - 1; i >= 0; i--) {
            for (int j = 0; j < w; j++) {
                if (bitmap.getPixel(j, i) != 0)
                    break bottomloop;
            }
            bottom--;
        }
        if (bottom < 0) bottom = 0;

        // The bounds are inclusive, e.g. left 3 and right 10 keep 8 columns.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    /**
     * Replaces slashes, colons and spaces with underscores and leaves every other character
     * unchanged.
     */
    public static String sanitizeFileName(String path) {

        // remove invalid characters from fileName
        path = path.replace("/", "_");
        path = path.replace(":", "_");
        path = path.replace(" ", "_");

        return path;
    }

    /**
     * Reads the whole raw resource as UTF-8 and parses it as JSON. Any failure while opening,
     * reading or parsing is printed and null is returned, so callers must check for null.
     */
    public static JSONObject readRawJson(Context context,@RawRes int rawFile){
        JSONObject jsonObject = null;
        try{
            Resources resources = context.getResources();
            InputStream inputStream = resources.openRawResource(rawFile);
            byte [] data = new byte[inputStream.available()];
            inputStream.read(data);
            inputStream.close();
            String text = new String(data,"UTF-8");
            jsonObject = new JSONObject(text);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Used to avoid app screenshot
     *
     * @param activity Context
     */
    public static void setSecureFlag(Activity activity) {
        Window w = activity.getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }


    /**
     * Set the status bar color of given activity
     *
     * @param activity Context
     * @param color    which color to set
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Below API 21 this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(color);
        }
    }

    public static void startActivityForResultFade(Activity activity, Intent intent, int requestCode) {
        startActivityForResultWithAnim(activity, intent, android.R.anim.fade_in, android.R.anim.fade_out, requestCode);
    }


    /**
     * If starting with the animation bundle throws, the activity is started again without it. An
     * exception from that second call reaches the caller.
     */
    public static void startActivityForResultWithAnim(Activity activity, Intent intent, int fromIndex, int toIndex, int requestCode) {
        Bundle transitionBundle = ActivityOptions.makeCustomAnimation(activity, fromIndex, toIndex).toBundle();
        try {
            activity.startActivityForResult(intent, requestCode, transitionBundle);
        } catch (Exception ignored) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * finish runs after whichever start succeeded, so the current activity closes only once the
     * new one has been requested.
     */
    public static void startActivityWithAnim(Activity activity, Intent intent, int fromIndex, int toIndex, boolean finish) {
        Bundle transitionBundle = ActivityOptions.makeCustomAnimation(activity, fromIndex, toIndex).toBundle();
        try {
            activity.startActivity(intent, transitionBundle);
        } catch (Exception ignored) {
            activity.startActivity(intent);
        }
        if (finish) activity.finish();
    }

    public static void startActivityFade(Activity activity, Intent intent, boolean finish) {
        startActivityWithAnim(activity, intent, android.R.anim.fade_in, android.R.anim.fade_out, finish);
    }

    public static void startActivityClass(Activity activity, Class cls, boolean finish) {
        startActivityFade(activity, new Intent(activity, cls), finish);
    }
    /**
     * Starts the package's launcher activity, with intentFlags replacing any flags it already had.
     * When the package has no launch intent, e.g. because it is not installed, it opens the
     * package's store page with ACTION_VIEW instead, and intentFlags are not applied.
     */
    public static void openApp(Activity activity, String packagename, int intentFlags) {
        PackageManager pm = activity.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(packagename);
        if (launchIntent != null){
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.setFlags(intentFlags);
        }else {
            String link = "https://play.google.com/store/apps/details?id="+packagename;
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        startActivityFade(activity, launchIntent, false);
    }
    /**
     * Measures v at its parent's exact width with unbounded height to get its full content height,
     * then animates from that height down to zero. The parent must already be laid out, because
     * its width is read here.
     */
    public static void collapse(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int initialHeight = v.getMeasuredHeight();

        CollapseAnimation collapseAnim = new CollapseAnimation(v, initialHeight);
        collapseAnim.setDuration(calcDuration(v));
        v.startAnimation(collapseAnim);
    }

    public static boolean getBooleanPref(String key, boolean defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getAppContext());
        return prefs.getBoolean(key, defaultValue);
    }


    public static float getDensity() {
        return getAppContext().getResources().getDisplayMetrics().density;
    }

    public static JSONObject readAssetJson(String fileName){
        JSONObject jsonObject = null;
        try{
            InputStream inputStream = getAppContext().getAssets().open(fileName);
            byte [] data = new byte[inputStream.available()];
            inputStream.read(data);
            inputStream.close();
            String text = new String(data,"UTF-8");
            jsonObject = new JSONObject(text);
        }catch (Exception e){
            e.printStackTrace();
        }
        return  jsonObject;
    }

    /**
     * Measures the view's full height at its parent's width, shrinks the view to 1 px and makes it
     * visible, then grows it to that height along an eased curve. The parent must already be laid
     * out.
     */
    public static void expand(final View v) {

        // Cubic Bezier with control points (0.77, 0) and (0.175, 1): a slow start, a fast middle
        // and a slow finish.
        Interpolator linearOutSlowInInterpolator = PathInterpolatorCompat.create(0.77f, 0, 0.175f, 1);

        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = v.getMeasuredHeight();

        // Starting from 1 px rather than the old layout height keeps the view from appearing at
        // full size before the first animation frame.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        // calcDuration reads the measured height, so it uses the full target height, not the 1 px
        // just set.
        int duration = calcDuration(v);
        ExpandAnimation expandAnimation = new ExpandAnimation(v, targetHeight);
        expandAnimation.setInterpolator(linearOutSlowInInterpolator);
        expandAnimation.setDuration(duration);

        v.startAnimation(expandAnimation);
    }

    /**
     * Truncates the measured height in dp before doubling, e.g. 300 px at density 2 gives 150 dp
     * and 300 ms. An unmeasured view gives 0.
     */
    private static int calcDuration(View v) {
        // 2ms per dp of measured height
        return (int) (v.getMeasuredHeight() / v.getContext().getResources().getDisplayMetrics().density) * 2;
    }

    /**
     * Built from the running package name, so the authority differs for each application that uses
     * this class.
     */
    public static String getFileProviderAuthority() {
        return CommonApp.getAppContext().getPackageName() + ".HLFileProvider";
    }

    public static File getFilesDirectory() {
        return getAppContext().getFilesDir();
    }

    /**
     * Uses the folder stored under pref_download_folder, defaulting to the public Downloads
     * directory. It appends a subfolder named after the app_name string unless the path already
     * ends with that name, and creates the folder if it is missing.
     */
    public static File getDownloadFolder() {
        String downloadFolder = PreferenceManager.getDefaultSharedPreferences(getAppContext())
                .getString("pref_download_folder", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        File file;
        if (downloadFolder.endsWith(CommonApp.getAppContext().getString(R.string.app_name)))
            file = new File(downloadFolder);
        else file = new File(downloadFolder, CommonApp.getAppContext().getString(R.string.app_name));
        if (!file.exists()) file.mkdirs();
        return file;
    }

    /**
     * Looks up the platform dimen named status_bar_height and returns its size in pixels, or 0
     * when no resource id is found.
     */
    public static int getStatusBarHeight() {
        int result = 0;
        Context context = CommonApp.getAppContext();
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
