/*
 * Acts as the home screen, with a navigation drawer of app-level actions and banners leading to
 * the other sections. onCreate sets the layout and toolbar, subscribes to the push topic that the
 * messaging service receives, and applies the custom font to the headings. It then builds the
 * drawer and wires each banner. Banners open the maktab videos or other books screens, launch
 * companion apps by package name, show a password-protected brochure PDF, or show a "Coming Soon"
 * toast. Drawer items rate the app, open links, show contact and about dialogs, share the app or
 * change the language.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.pdf.options.PdfViewerOptions;
import app.locale.activity.LocaleAwareActivity;
import app.font.FontManager;
import app.font.LanguageDialogBuilder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belteza.common.util.CommonApp;
import com.belteza.common.util.RateUsLauncher;
import com.belteza.common.util.ShareBuilder;
import com.belteza.common.util.UrlLauncher;
import com.belteza.common.util.ViewIntentLauncher;
import com.hl.deeniyat.deeniyatmaktab.R;

public class MainActivity extends LocaleAwareActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before setupNavigationDrawer reads it for the drawer toggle.
     */
    private Toolbar toolbar;

    /**
     * The toggle ties the drawer to the toolbar's navigation button. syncState makes the icon
     * match the drawer's current open state. Every menu item then gets the custom font.
     */
    private void setupNavigationDrawer() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        Menu menu = navigationView.getMenu();

        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            // Submenu items are not reached by iterating the top-level menu, so they are visited
            // separately before the parent item.
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    FontManager.applyMenuFont(subMenu.getItem(j));
                }
            }
            FontManager.applyMenuFont(menuItem);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every case, and any unmatched id, ends by closing the drawer and returning true, so the
        // item counts as handled.
        switch (item.getItemId()) {
            case R.id.action_rateUs: {
                RateUsLauncher.create(this).launch();
                break;
            }
            case R.id.action_our_apps: {
                UrlLauncher urlLauncher = UrlLauncher.create(this);
                urlLauncher.setUrl("https://play.google.com/store/search?q=noorbright&hl=en");
                urlLauncher.launch();
                break;
            }
            case R.id.action_visit_website: {
                ViewIntentLauncher viewIntentLauncher = ViewIntentLauncher.create(this);
                viewIntentLauncher.setUri(getString(R.string.depeloper_web_url));
                viewIntentLauncher.launch();
                break;
            }
            case R.id.action_contact_us: {
                // The view is inflated without a parent because the dialog becomes its container.
                View view = LayoutInflater.from(this).inflate(R.layout.fragment_contact_us, null);
                view.findViewById(R.id.email).setOnClickListener(new SendEmailClickListener(this));
                view.findViewById(R.id.tel).setOnClickListener(new ContactPhoneClickListener(this));
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                // A negative button with a null listener just dismisses the dialog.
                builder.setView(view).setNegativeButton("Back", null).show();
                break;
            }
            case R.id.action_shareIt: {
                String shareAppText = getString(R.string.shareappText);
                ShareBuilder builder = ShareBuilder.create(this);
                builder.setChooserTitle("Share Noorbright App");
                builder.setSubject("Official Noorbright Android App");
                builder.setText(shareAppText);
                builder.share();
                break;
            }
            case R.id.action_change_language: {
                LanguageDialogBuilder builder = LanguageDialogBuilder.create(this);
                builder.setPositiveButtonText(R.string.positive_text_ok);
                builder.setNegativeButtonText(R.string.cancel);
                // On confirm, ChangeLanguageDialogListener recreates this activity.
                builder.setListener(new ChangeLanguageDialogListener(this));
                builder.show();
                break;
            }
            case R.id.action_about_app: {
                View view = LayoutInflater.from(this).inflate(R.layout.fragment_about_app, null);
                view.findViewById(R.id.emailAddress).setOnClickListener(new SendEmailClickListener(MainActivity.this));
                view.findViewById(R.id.dev_icon).setOnClickListener(new DeveloperIconClickListener(MainActivity.this));

                TextView aboutVersionText = view.findViewById(R.id.version);
                // If the package lookup fails, the version view keeps its layout text and the
                // dialog still opens.
                try {
                    aboutVersionText.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setView(view).setNegativeButton("Back", null).show();
                break;
            }
        }
        // The drawer closes after every item, including those that leave the screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void showComingSoon() {
        Toast.makeText(this, "Coming Soon", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        CommonApp.setSecureFlag(this);
        CommonApp.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.transparent));
        // Subscribing to this topic lets messages sent to it reach the messaging service that
        // handles book updates.
        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.firebase_topic));

        // Each heading gets the custom font by id, so a new heading added to the layout needs its
        // own call here.
        FontManager.applyFont(this.<TextView>findViewById(R.id.heading_maktab));
        FontManager.applyFont(this.<TextView>findViewById(R.id.sub_heading_maktab));
        FontManager.applyFont(this.<TextView>findViewById(R.id.maktab_description_text));
        FontManager.applyFont(this.<TextView>findViewById(R.id.maktab_subdescription_text));
        FontManager.applyFont(this.<TextView>findViewById(R.id.heading_syllabus));
        FontManager.applyFont(this.<TextView>findViewById(R.id.heading_other_books));
        FontManager.applyFont(this.<TextView>findViewById(R.id.heading_products));
        FontManager.applyFont(this.<TextView>findViewById(R.id.broucher_text_1));
        FontManager.applyFont(this.<TextView>findViewById(R.id.broucher_text_2));
        FontManager.applyFont(this.<TextView>findViewById(R.id.heading_school));
        FontManager.applyFont(this.<TextView>findViewById(R.id.heading_medical));
        FontManager.applyFont(this.<TextView>findViewById(R.id.heading_charity));

        // Must follow the toolbar assignment above, since the drawer toggle uses it.
        setupNavigationDrawer();

        this.findViewById(R.id.layout_banner_maktab).setOnClickListener(view -> {
            CommonApp.startActivityClass(this, MaktabVideosActivity.class, false);
        });
        this.findViewById(R.id.layout_banner_other_books).setOnClickListener(view -> {
            CommonApp.startActivityClass(this, OtherBooksActivity.class, false);
        });
        // The school, charity and medical banners only show the coming-soon toast.
        this.findViewById(R.id.layout_banner_school).setOnClickListener(view -> {
            showComingSoon();
        });
        this.findViewById(R.id.layout_banner_charity).setOnClickListener(view -> {
            showComingSoon();
        });
        this.findViewById(R.id.layout_banner_medical).setOnClickListener(view -> {
            showComingSoon();
        });
        // Companion apps are opened by package name. NEW_TASK starts them in their own task.
        this.findViewById(R.id.layout_banner_syllabus).setOnClickListener(v -> {
            CommonApp.openApp(this, "com.hl.deeniyatsyllabus",
                    Intent.FLAG_ACTIVITY_NEW_TASK);
        });
        this.findViewById(R.id.layout_banner_products).setOnClickListener(v -> {
            CommonApp.openApp(this, "com.hl.deeniyat.deeniyatshop",
                    Intent.FLAG_ACTIVITY_NEW_TASK);
        });
        this.findViewById(R.id.layout_deeniyat_brochure).setOnClickListener(v -> {
            // The brochure is read from a raw resource and unlocked with a password from string
            // resources, in page-slide reading mode.
            PdfViewerOptions options = PdfViewerOptions.from(this);
            options.setPassword(getString(R.string.maktab_brochure_text));
            options.setRawResId(R.raw.maktabbrochure);
            options.setReadingMode(PdfViewerOptions.ReadingMode.READING_MODE_PAGE_SLIDE);
            options.setToolbarPosition(PdfViewerOptions.BarPosition.POSITION_TOOLBAR);
            options.setSpacing(1);
            options.show();
        });
    }
}
