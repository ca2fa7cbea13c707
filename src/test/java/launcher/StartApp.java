/*
 * A single-test entry point: follow() builds each activity in a chain of starts from the one
 * before it. When a language property is given and a dialog is still showing, it answers the
 * dialog and follows again. It then takes the dialog's window if one is still showing, or else the
 * activity's window, prints its visible texts depth-first and draws it into a PNG. NATIVE graphics
 * mode makes Robolectric render real pixels, so the saved bitmap shows the drawn screen.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hl.deeniyat.deeniyatmaktab.ui.activities.SplashActivity;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.font.Language;

/**
 * Starts the app as a device would: the launcher activity (SplashActivity), then each activity it
 * starts. On a first run that is the language dialog; with -Dlanguage=CODE the dialog is answered
 * with that language. Prints the texts of the screen reached and saves it as target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        Activity activity = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String language = System.getProperty("language");
        if (dialog != null && dialog.isShowing() && language != null) {
            ListView choices = ((AlertDialog) dialog).getListView();
            // The enum ordinal is used as the list row, so -Dlanguage=ar picks row 1 only when
            // Arabic is the enum's second constant in the dialog's order.
            choices.performItemClick(choices, Language.fromCode(language).ordinal(), 0);
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            activity = follow(activity);
            // Clearing the dialog makes the screen below come from the activity reached after the
            // choice.
            dialog = null;
        }
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + (screen == activity.getWindow().getDecorView() ? "" : " (dialog)"));
        printTexts(screen);
        // Width and height come from layout; a screen with zero size would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The file goes under user.dir, and FileOutputStream throws if the target folder does not
        // exist.
        File png = new File(System.getProperty("user.dir"), "target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static Activity follow(Activity activity) throws Exception {
        ShadowLooper.idleMainLooper();
        Intent next;
        // Only the newest activity's queue is read on each pass, and the loop stops at the first
        // activity that starts nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // Class.forName needs an explicit component; a started intent with no component throws
            // here.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static void printTexts(View view) {
        // A GONE or INVISIBLE view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
