/*
 * Builds a toolbar search action from a menu resource and plays the toolbar's enter and exit
 * animations around it. A caller gets an instance from create, which stores the activity, menu and
 * toolbar. It then registers callbacks through the chaining setters and calls setupSearchView. The
 * query and expand wrapper classes are given this helper and the menu item. animateToolbar works
 * on the same stored toolbar and reads its width and height, which are zero before layout.
 */
package app.search;

import android.animation.Animator;
import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belteza.common.util.CommonApp;
import com.belteza.common.util.UniqueIdGenerator;
import app.font.FontManager;

import java.util.Locale;

public class SearchMenuHelper {
    /**
     * Set only by create; every method uses activity, menu and toolbar without null checks, so an
     * instance made with the implicit constructor fails on first use.
     */
    Activity activity;
    Menu menu;
    Toolbar toolbar;
    /**
     * Each callback stays null until its setter runs; nothing in this class invokes them directly,
     * and setupSearchView hands the helper itself to the listener wrappers.
     */
    QuerySubmitListener submitListener;
    QueryChangeListener changeListener;
    ExpandListener expandListener;
    CollapseListener collapseListener;
    /**
     * Read only inside setupSearchView, so it must be settled before that call; when true, the
     * voice button is hidden and no searchable info is attached.
     */
    private boolean hideVoiceButton = false;


    /**
     * Each interface has one method, matching the expand, collapse, change and submit callbacks of
     * the menu item and SearchView, so each can be supplied alone as a lambda.
     */
    public interface ExpandListener {
        boolean onMenuItemActionExpand(MenuItem item);
    }

    public interface CollapseListener {
        boolean onMenuItemActionCollapse(MenuItem item);
    }

    public interface QueryChangeListener {
        boolean onQueryTextChange(String query);
    }

    public interface QuerySubmitListener {
        boolean onQueryTextSubmit(String query);
    }

    /**
     * The only place the three required fields are set; setters and setupSearchView come
     * afterwards.
     */
    public static SearchMenuHelper create(Activity activity, Menu menu, Toolbar toolbar) {
        SearchMenuHelper helper = new SearchMenuHelper();
        helper.activity = activity;
        helper.menu = menu;
        helper.toolbar = toolbar;
        return helper;
    }

    private boolean isRtl(Resources resources) {
        return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Resolves one theme attribute to a color, giving 0 (fully transparent) when the attribute is
     * not defined; the TypedArray is recycled before returning and must not be used after that.
     */
    static int getThemeColor(Context context, int id) {
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(new int[]{id});
        int result = a.getColor(0, 0);
        a.recycle();
        return result;
    }

    /**
     * Launches the platform speech recognizer with the free-form language model; the language
     * extra is the default locale's string form with "-IN" appended, and the request code comes
     * from UniqueIdGenerator under a fixed key.
     */
    private void startVoiceRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault() + "-IN");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now ");

        try {
            CommonApp.startActivityForResultFade(activity, intent, UniqueIdGenerator.nextIdFor("VOICE_RECOGNITION_REQUEST_CODE"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Your device does not support audio recognition, please type text for search", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each setter replaces any earlier callback of its kind and returns this, so calls chain after
     * create.
     */
    public SearchMenuHelper setCollapseListener(CollapseListener collapseListener) {
        this.collapseListener = collapseListener;
        return this;
    }

    public SearchMenuHelper setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
        return this;
    }

    public SearchMenuHelper setChangeListener(QueryChangeListener changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    public SearchMenuHelper setSubmitListener(QuerySubmitListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    /**
     * Inflates the search menu into the stored menu and wires its SearchView; if no search item is
     * found, nothing else happens. Each call inflates the menu again and adds one more anchor view
     * to the toolbar's parent.
     */
    public void setupSearchView() {
        activity.getMenuInflater().inflate(MenuIds.hl_search_menu, menu);
        final MenuItem item = menu.findItem(ViewIds.hl_action_search);
        if (item != null) {
            SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
            final SearchView searchView = (SearchView) item.getActionView();
            ((TextView) searchView.findViewById(R.id.search_src_text)).setTypeface(FontManager.getCurrentTypeface());
            // Both lookups use appcompat ids and assume the action view is an appcompat
            // SearchView.
            ImageView voiceSearchBtn = searchView.findViewById(R.id.search_voice_btn);

            if (hideVoiceButton) {
                voiceSearchBtn.setVisibility(View.GONE);
            } else {
                // The searchable configuration is looked up by this activity's component name, and
                // the voice button's click is routed to startVoiceRecognition.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
                voiceSearchBtn.setOnClickListener(view -> startVoiceRecognition());
            }

            // When the query field loses focus, the action view collapses, so tapping elsewhere
            // closes the search.
            searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    item.collapseActionView();
                }
            });
            searchView.setOnQueryTextListener(new SearchQueryListener(this, item));
            item.setOnActionExpandListener(new MenuExpandListener(this, item));

            // anchor view for the search dropdown, added next to the toolbar
            ViewGroup viewGroup = (ViewGroup) toolbar.getParent();
            LayoutInflater inflater = activity.getLayoutInflater();
            // With a null parent, the anchor's root layout attributes are not applied, and the
            // parent's default layout params are used when it is added.
            viewGroup.addView(inflater.inflate(LayoutIds.hl_anchor_dropdown, null));
        }
    }

    /**
     * Paints the toolbar white, then plays the enter animation (reveal true) or the exit
     * animation. On Lollipop and later the circle is centered where the search icon is estimated
     * to be: the overflow width, when present, plus half the width of the visible action buttons,
     * measured from the end edge.
     */
    public void animateToolbar(int noVisibleMenuItems, boolean hasOverFlowButton, boolean reveal) {
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white));
        if (reveal) {
            // Below Lollipop the toolbar slides down from one toolbar height above its place;
            // clearAnimation stops any running view animation first.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -toolbar.getHeight(), 0);
                translateAnimation.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(translateAnimation);
            } else {
                int offset = hasOverFlowButton ? activity.getResources().getDimensionPixelSize(DimenIds.abc_action_button_min_width_overflow_material)
                        : 0;
                // Multiplication and division bind before subtraction. Example: width 1080,
                // overflow 144 and button width 144 with two items give 1080 - 144 - 144*2/2 =
                // 792; integer division truncates, as in 144*3/2 = 216.
                int centerX = (toolbar.getWidth() - offset
                        - activity.getResources().getDimensionPixelSize(DimenIds.abc_action_button_min_width_material)
                        * noVisibleMenuItems / 2);
                boolean isRtl = isRtl(activity.getResources());
                // get the center for the clipping circle
                int revealX = isRtl ? toolbar.getWidth() - centerX : centerX;
                int centerY = toolbar.getHeight() / 2;
                // The radius grows from 0 to centerX, the horizontal distance from the center to
                // the start-side edge.
                Animator animator = ViewAnimationUtils.createCircularReveal(
                        toolbar, revealX, centerY, 0, centerX);
                animator.setDuration(250);
                animator.start();
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // for lower versions
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                // Below Lollipop the exit fades out while sliding up by one toolbar height; the
                // set's 220 ms duration is passed on to both children.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -toolbar.getHeight());
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translateAnimation);
                animationSet.setDuration(220);
                // Both exit paths attach a listener built from this helper, this view-animation
                // one here and an Animator one below, while the enter paths attach none.
                animationSet.setAnimationListener(new BackgroundColorAnimationListener(this));
                toolbar.startAnimation(animationSet);
            } else {
                int offset = hasOverFlowButton ? activity.getResources().getDimensionPixelSize(DimenIds.abc_action_button_min_width_overflow_material) : 0;
                int centerX = (toolbar.getWidth()
                        - offset - activity
                        .getResources().getDimensionPixelSize(DimenIds.abc_action_button_min_width_material)
                        * noVisibleMenuItems / 2);
                boolean isRtl = isRtl(activity.getResources());
                // determine the location of the CENTER the clipping circle
                int revealX = isRtl ? toolbar.getWidth() - centerX : centerX;
                int centerY = toolbar.getHeight() / 2;
                // Reversed radii, from centerX down to 0, shrink the circle back onto the icon
                // position.
                Animator animator = ViewAnimationUtils.createCircularReveal(toolbar, revealX, centerY, centerX, 0);
                animator.setDuration(250);
                animator.addListener(new BackgroundColorAnimatorListener(this));
                animator.start();
            }
        }
    }
}
