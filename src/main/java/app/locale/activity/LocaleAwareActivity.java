package app.locale.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.hl.deeniyat.deeniyatmaktab.R;

import app.font.FontManager;

/**
 * The base of every screen but the splash: it shows the screen in the saved language.
 */
public class LocaleAwareActivity extends AppCompatActivity {

    /**
     * The base context stays the activity's own, so that its services (printing) are bound to the
     * activity; the saved language comes in as an override of its configuration, and of nothing
     * else, so that the screen still follows its orientation.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // applyOverrideConfiguration must run before resources are first read, so it comes right
        // after attaching the base.
        super.attachBaseContext(base);
        // A blank configuration, so only the locales set on it replace the activity's own.
        Configuration language = new Configuration();
        language.setLocales(FontManager.createLocalizedContext(base).getResources().getConfiguration().getLocales());
        applyOverrideConfiguration(language);
    }

    /** The toolbar's up arrow goes back to the screen that opened this one. */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /** Closes the screen's navigation drawer when it is open, or else goes back. */
    public void handleBackPress() {
        // A screen with no drawer_layout view falls through to the plain back action.
        View drawer = findViewById(R.id.drawer_layout);
        if (drawer instanceof DrawerLayout && ((DrawerLayout) drawer).isDrawerOpen(GravityCompat.START)) {
            ((DrawerLayout) drawer).closeDrawer(GravityCompat.START);
        } else {
            // super's version, so a subclass override of onBackPressed is not re-entered from
            // here.
            super.onBackPressed();
        }
    }
}
