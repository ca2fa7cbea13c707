/*
 * Drives ShareBuilder, GotoPageDialog and ProgressDialogHelper from a Robolectric activity and
 * checks them through started intents, dialogs and toasts read via shadows.
 */
package com.belteza.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hl.deeniyat.deeniyatmaktab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void textShareReachesTheChooser() {
        // share wraps the ACTION_SEND intent in a chooser. The test reads the chooser first and
        // then the send intent inside EXTRA_INTENT.
        ShareBuilder.create(activity).setSubject("Subject").setText("Share this").setChooserTitle("Share via").share();
        Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Share this", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aSharedPdfCarriesTheContentsOfItsFile() throws Exception {
        File pdf = new File(activity.getCacheDir(), "book.pdf");
        Files.write(pdf.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        ShareBuilder builder = ShareBuilder.create(activity);
        // pdfPaths is set directly on the field instead of through a builder method.
        builder.pdfPaths = List.of(pdf.getPath());
        builder.share();
        // PDF sharing finishes asynchronously, so this polls up to 1000 times, idling 5 ms each
        // round. peek leaves the intent in place for getNextStartedActivity below.
        for (int i = 0; i < 1000 && org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        Intent send = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // The first PDF path is copied to filespath/shareImageRes0.pdf under the files directory
        // with its bytes unchanged. The stream list holds that single entry.
        assertArrayEquals(new byte[]{'%', 'P', 'D', 'F'}, Files.readAllBytes(new File(activity.getFilesDir(), "filespath/shareImageRes0.pdf").toPath()));
    }

    /**
     * The same dialog object is shown three times. Each round enters one value and presses Go.
     */
    @Test
    public void gotoPageDialogHandsOnAPageAndRefusesANonNumberOrOnePastIntRange() {
        List<Integer> pages = new ArrayList<>();
        GotoPageDialog dialog = GotoPageDialog.create(activity).setPageListener(page -> pages.add(page));

        dialog.show();
        // 99999999999 is larger than Integer.MAX_VALUE, 2147483647, so it is refused with the same
        // toast as text that is not a number.
        enterAndGo("99999999999");
        assertEquals("Please Enter valid Page Number", ShadowToast.getTextOfLatestToast());

        dialog.show();
        enterAndGo("abc");
        assertEquals("Please Enter valid Page Number", ShadowToast.getTextOfLatestToast());
        // Neither refused entry reached the page listener.
        assertTrue(pages.isEmpty());

        dialog.show();
        enterAndGo("12");
        // Only the valid entry, 12, was passed on.
        assertEquals(List.of(12), pages);
    }

    /**
     * Acts on the latest dialog, so it must be called straight after show. Idling afterwards runs
     * any posted toast or listener call before the assertions.
     */
    private void enterAndGo(String text) {
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shown.findViewById(R.id.pageno)).setText(text);
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void progressDialogShowsItsTitleAndMessageUntilDismissed() {
        // A non-cancelable dialog, so it stays open until dismiss is called.
        ProgressDialogHelper helper = ProgressDialogHelper.create(activity).setTitle("Sharing").setMessage("Please wait").setCancelable(false);
        helper.show();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sharing", ((TextView) shown.findViewById(R.id.progress_title)).getText().toString());
        assertEquals("Please wait", ((TextView) shown.findViewById(R.id.progress_message)).getText().toString());
        assertTrue(helper.isShowing());
        helper.dismiss();
        assertTrue(!helper.isShowing());
    }
}
