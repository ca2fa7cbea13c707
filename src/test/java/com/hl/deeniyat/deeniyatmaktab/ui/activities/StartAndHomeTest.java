/*
 * Robolectric tests that start the app from SplashActivity, answer or cancel the language dialog,
 * open MainActivity, then press each home banner, each drawer item and the back key, and check the
 * intent, toast, dialog or saved language that results. The helpers build an activity with setup()
 * and idle the main looper, so tasks posted to run now, such as showing a dialog, are done before
 * anything is asserted. getNextStartedActivity removes the intent it returns, so each click is
 * followed by one read, and the next read sees only what the next click started.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belteza.pdfviewer.ui.activities.PDFViewerActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hl.deeniyat.deeniyatmaktab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.font.FontManager;

@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

    private SplashActivity splash() {
        // setup() takes the activity through create, start and resume, and the idle lets the
        // splash either show its dialog or start MainActivity before the test looks.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    private AlertDialog languageDialog() {
        // The cast holds only while the newest dialog is the splash's androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(AlertDialog dialog, int position, int button) {
        ListView choices = dialog.getListView();
        // The row must be checked before the button is clicked, because the button's listener
        // reads the checked row; position 0 gives "ur" and position 1 gives "ar", as the
        // assertions below show.
        choices.performItemClick(choices, position, 0);
        dialog.getButton(button).performClick();
        // Runs what the button's listener posted, such as starting MainActivity or finishing the
        // splash.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstStartAsksTheLanguageAndOkWithUrduOpensHomeInUrdu() {
        SplashActivity splash = splash();
        choose(languageDialog(), 0, DialogInterface.BUTTON_POSITIVE);

        // The second splash at the end of this test expects to go straight to MainActivity once
        // this flag is stored.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("LANGUAGE_SET", false));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Building MainActivity from the splash's own intent passes along whatever extras the
        // splash added.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals("ur", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // This holds only because the FirebaseMessaging stub records each topic subscribed to.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains(main.getString(R.string.firebase_topic)));

        SplashActivity second = splash();
        // If the dialog showed again instead, getNextStartedActivity would return null and this
        // line would throw.
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelInTheLanguageDialogClosesTheApp() {
        SplashActivity splash = splash();
        // Only the cancel button matters here; the checked row is never read.
        choose(languageDialog(), 2, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String clickAndGetStarted(MainActivity main, int viewId) {
        main.findViewById(viewId).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // An explicit intent yields its class name, and a link intent yields its URI. A click that
        // starts nothing leaves started null and throws, so use this only with views that start an
        // activity.
        return started.getComponent() != null ? started.getComponent().getClassName() : started.getDataString();
    }

    @Test
    public void eachBannerDoesItsJob() {
        MainActivity main = home();
        assertEquals(MaktabVideosActivity.class.getName(), clickAndGetStarted(main, R.id.layout_banner_maktab));
        assertEquals(OtherBooksActivity.class.getName(), clickAndGetStarted(main, R.id.layout_banner_other_books));
        for (int banner : new int[]{R.id.layout_banner_school, R.id.layout_banner_charity, R.id.layout_banner_medical}) {
            // Clearing old toasts makes the latest toast belong to this banner's click alone.
            ShadowToast.reset();
            main.findViewById(banner).performClick();
            assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("https://play.google.com/store/apps/details?id=com.hl.deeniyatsyllabus", clickAndGetStarted(main, R.id.layout_banner_syllabus));
        assertEquals("https://play.google.com/store/apps/details?id=com.hl.deeniyat.deeniyatshop", clickAndGetStarted(main, R.id.layout_banner_products));

        main.findViewById(R.id.layout_deeniyat_brochure).performClick();
        // The brochure is built from the intent MainActivity started, and the toolbar must read "1
        // of 1", so a one-page PDF must open without finishing the viewer.
        PDFViewerActivity brochure = Robolectric.buildActivity(PDFViewerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertFalse(brochure.isFinishing());
        assertEquals("1 of 1", ((TextView) brochure.findViewById(R.id.toolbar_page_num)).getText().toString());
    }

    /** Runs the drawer's slide, which a device drives from its frames. */
    private static void settle(DrawerLayout drawer) {
        // 20 steps of 50 ms move the clock 1 s. Each computeScroll lets the drawer's
        // ViewDragHelper move the panel, so the close has time to end.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    private static void select(MainActivity main, int itemId) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once, so only the close has to be
        // settled.
        drawer.openDrawer(Gravity.START, false);
        MenuItem item = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(itemId);
        // Calls the listener directly instead of clicking the menu row.
        main.onNavigationItemSelected(item);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    private static Intent next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Items that go through a chooser are unwrapped here, so the assertions see the intent
        // inside it.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void eachDrawerItemDoesItsJobAndClosesTheDrawer() {
        MainActivity main = home();
        select(main, R.id.action_rateUs);
        assertEquals("https://play.google.com/store/apps/details?id=com.hl.deeniyat.deeniyatmaktab", next(main).getDataString());
        select(main, R.id.action_our_apps);
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());
        select(main, R.id.action_visit_website);
        assertEquals(main.getString(R.string.depeloper_web_url), next(main).getDataString());

        select(main, R.id.action_contact_us);
        AlertDialog contact = (AlertDialog) ShadowDialog.getLatestDialog();
        contact.findViewById(R.id.tel).performClick();
        assertEquals("tel:" + main.getString(R.string.contact_phone), next(main).getDataString());
        contact.findViewById(R.id.email).performClick();
        // getSchemeSpecificPart keeps everything after the scheme, so the URI must hold the bare
        // address, with no query such as a subject.
        assertEquals(main.getString(R.string.emailAddress), next(main).getData().getSchemeSpecificPart());

        select(main, R.id.action_shareIt);
        assertEquals(main.getString(R.string.shareappText), next(main).getStringExtra(Intent.EXTRA_TEXT));

        select(main, R.id.action_about_app);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        // The expected version text is fixed, so it must be updated together with the app's
        // version name.
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.dev_icon).performClick();
        assertEquals(main.getString(R.string.depeloper_web_url), next(main).getDataString());

        select(main, R.id.action_change_language);
        choose((AlertDialog) ShadowDialog.getLatestDialog(), 1, DialogInterface.BUTTON_POSITIVE);
        // Row 1 saves "ar", matching the row order that choose relies on in the first test.
        assertEquals("ar", FontManager.getSavedLanguage(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity main = home();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        // While the drawer is open, back only starts the close, which settle then finishes; the
        // second back at the end of this test finishes the activity.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
