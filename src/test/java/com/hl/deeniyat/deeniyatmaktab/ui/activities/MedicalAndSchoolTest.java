/*
 * Tests the medical help form and the school and medical menus. `fillForm` types a name and age
 * and attaches a real 4 by 4 PNG through the file picker's result, then returns the form. The form
 * is then submitted either to a `StubServer` serving a temporary folder or with no server running.
 * Submission finishes off the test thread, so `waitFor` idles the main looper until its outcome
 * shows.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.hl.deeniyat.deeniyatmaktab.R;
import com.nononsenseapps.filepicker.FilePickerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Native graphics mode makes `Bitmap.compress` write a real PNG, which the form can decode into
 * its photo preview.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedicalAndSchoolTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 3000 rounds of 5 ms, about 15 s, and returns silently on timeout, so later
        // assertions report any failure.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    private MedicalApplication fillForm() throws Exception {
        MedicalApplication form = Robolectric.buildActivity(MedicalApplication.class).setup().get();
        ((EditText) form.findViewById(R.id.patient_name)).setText("Ali");
        ((EditText) form.findViewById(R.id.age)).setText("12");

        File photo = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4 by 4 bitmap is enough to produce a real, decodable image file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        form.findViewById(R.id.attach_btn_photo).performClick();
        // The attach button must launch the file picker; its result then hands the photo's file
        // URI back to the form.
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A drawable in the preview shows the chosen file was read and decoded.
        assertNotNull(form.photoImage.getDrawable());
        return form;
    }

    @Test
    public void submittedFormReachesTheServerAndTurnsToTheResponse() throws Exception {
        File served = folder.newFolder("served");
        // The test expects the submission on port 18080 to land in the `served` folder.
        StubServer server = StubServer.start(18080, served.toPath());
        try {
            MedicalApplication form = fillForm();
            form.findViewById(R.id.submit_btn).performClick();
            // Waiting until the response view appears ensures the request has completed and the
            // screen has switched.
            waitFor(() -> form.findViewById(R.id.medical_form_response).getVisibility() == View.VISIBLE);

            assertEquals(View.GONE, form.findViewById(R.id.medical_application_form).getVisibility());
            // The test expects each submitted field stored as a text file named after the field,
            // under `forms/submit/1` for the first submission.
            File stored = new File(served, "forms/submit/1");
            assertEquals("Ali", Files.readString(new File(stored, "Patient Name.txt").toPath()));
            assertEquals("12", Files.readString(new File(stored, "Age.txt").toPath()));
            assertEquals("deeniyat_medical_form", Files.readString(new File(stored, "formid.txt").toPath()));
            // The uploaded photo must match the original file byte for byte.
            assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "photo.png").toPath()),
                    Files.readAllBytes(new File(stored, "file-Photo").toPath()));
        } finally {
            // Stopping in `finally` frees port 18080 even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void withTheServerStoppedTheFailureMessageShows() throws Exception {
        MedicalApplication form = fillForm();
        // No server is listening, so the request fails and the form shows the network error toast.
        form.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Network Error, please check your internet connection and try again", ShadowToast.getTextOfLatestToast());
        // After a failure the form stays visible, so the user can try again.
        assertEquals(View.VISIBLE, form.findViewById(R.id.medical_application_form).getVisibility());
    }

    @Test
    public void schoolAndMedicalScreensOpenTheirPages() {
        DeeniyatSchoolActivity school = Robolectric.buildActivity(DeeniyatSchoolActivity.class).setup().get();
        school.findViewById(R.id.madini_school).performClick();
        assertEquals(MadniSchoolActivity.class.getName(), shadowOf(school).getNextStartedActivity().getComponent().getClassName());
        school.findViewById(R.id.isla_intenational).performClick();
        assertEquals(IslahInternationalSchoolActivity.class.getName(), shadowOf(school).getNextStartedActivity().getComponent().getClassName());

        DeeniyatMedicalActivity medical = Robolectric.buildActivity(DeeniyatMedicalActivity.class).setup().get();
        medical.findViewById(R.id.apply_medical_help).performClick();
        assertEquals(MedicalApplication.class.getName(), shadowOf(medical).getNextStartedActivity().getComponent().getClassName());
        // Navigating up returns true and finishes the screen.
        assertTrue(medical.onSupportNavigateUp());
        assertTrue(medical.isFinishing());
    }
}
