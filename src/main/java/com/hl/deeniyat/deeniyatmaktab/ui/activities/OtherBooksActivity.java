/*
 * Books screen with a strip of twelve banners above a list of up to five book racks.
 * setupRecyclerView adds a RackBookAdapter group for each of other_book_1 to other_book_5 that
 * OtherBooksRepository reports as having books. Tapping banner i takes the book type at
 * courseOrder i, and highlightBook maps it to a rack id, scrolls the outer NestedScrollView to
 * that rack and runs a colour fade on it. The banner filter reads courseOrder, scrollView and the
 * list only on tap, so onCreate can fill them after addBanners.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.activity.LocaleAwareActivity;
import app.rack.adapter.book.RackBookAdapter;
import app.rack.binding.BannerItem;

import com.xwray.groupie.GroupAdapter;

import com.belteza.common.util.CommonApp;
import com.hl.deeniyat.deeniyatmaktab.R;
import com.hl.deeniyat.deeniyatmaktab.util.BannerBuilder;
import com.hl.deeniyat.deeniyatmaktab.util.BookType;
import com.hl.deeniyat.deeniyatmaktab.util.OtherBooksRepository;

import java.util.ArrayList;
import java.util.List;

public class OtherBooksActivity extends LocaleAwareActivity {

    private GroupAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private NestedScrollView scrollView;
    /**
     * Banner position to book type code; it must list twelve codes in the same order as the
     * banners built in addBanners.
     */
    private List<String> courseOrder = new ArrayList<>(14);
    /**
     * Rack ids in list order; highlightBook uses indexOf on this list as the RecyclerView position
     * of a rack.
     */
    List<String> bookIds = new ArrayList<>();

    private void loadBannerImage(String levelType){
        int count = OtherBooksRepository.getInstance().getBookCount(levelType);

        // A rack group is added only when the id has at least one book, so an id with a count of 0
        // adds nothing.
        if(count > 0)
            adapter.add(new RackBookAdapter(this, levelType));
    }

    private void addBanners(){
        List<BannerItem> items = new ArrayList<>();
        items.add(new BannerItem("Title1", "SubTitle1", R.drawable.quran_banner));
        items.add(new BannerItem("Title2", "SubTitle2", R.drawable.quran_ka_paigaam_banner));
        items.add(new BannerItem("Title3", "SubTitle3", R.drawable.yasin_banner));
        items.add(new BannerItem("Title4", "SubTitle4", R.drawable.manzil_banner));
        items.add(new BannerItem("Title5", "SubTitle5", R.drawable.hifaazat_banner));
        items.add(new BannerItem("Title6", "SubTitle6", R.drawable.hajumrah_banner));
        items.add(new BannerItem("Title7", "SubTitle7", R.drawable.paanch_minute_banner));
        items.add(new BannerItem("Title8", "SubTitle8", R.drawable.tohfa_e_nikah_banner));
        items.add(new BannerItem("Title9", "SubTitle9", R.drawable.bacho_ke_islami_naam_banner));
        items.add(new BannerItem("Title10", "SubTitle10", R.drawable.deenseekhna_seekhaana_banner));
        items.add(new BannerItem("Title11", "SubTitle11", R.drawable.tohfa_e_waleema_banner));
        items.add(new BannerItem("Title12", "SubTitle12", R.drawable.munazzam_maktab_banner));

        BannerBuilder bannerBuilder = BannerBuilder.of(this);
        bannerBuilder.setItems(items);
        // The filter receives the tapped banner's index, passes it straight to courseOrder.get and
        // always returns false.
        bannerBuilder.setFilter(index -> {
            highlightBook(courseOrder.get(index));
            return false;
        });

        ViewGroup viewGroup = bannerBuilder.createView();
        LinearLayout bannerMain = findViewById(R.id.banner_main);
        bannerMain.addView(viewGroup);
    }


    private void setupRecyclerView(){
        recyclerView = findViewById(R.id.other_books_recycler_view);
        adapter = new GroupAdapter();
        layoutManager = new LinearLayoutManager(this);

        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, racks appear without add animations as their groups are added.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        bookIds.add("other_book_1");
        bookIds.add("other_book_2");
        bookIds.add("other_book_3");
        bookIds.add("other_book_4");
        bookIds.add("other_book_5");

        for(String id:bookIds){
            loadBannerImage(id);
        }
    }

    /**
     * bookType must be one of the twelve codes; an unknown code leaves the local list empty, and
     * bookIds.get(0) below throws IndexOutOfBoundsException.
     */
    public void highlightBook(String bookType){
        // This local list shadows the field; the this.bookIds calls below read the field.
        List<String> bookIds = new ArrayList<>();
        // Each branch adds one rack id, e.g. MANZIL selects other_book_2 and ORGANIZED_MAKTAB
        // selects other_book_5.
        if(bookType.equals(BookType.QURAN_LINE_11.getCode())){
            bookIds.add("other_book_1");
        }else if(bookType.equals(BookType.QURAN_KA_PAIGAAM.getCode()) || bookType.equals(BookType.SURAH_YASEEN.getCode()) || bookType.equals(BookType.MANZIL.getCode())){
            bookIds.add("other_book_2");
        }else if(bookType.equals(BookType.HIFAZAT_KI_DUA.getCode()) || bookType.equals(BookType.HAJ_AND_UMRAH.getCode()) || bookType.equals(BookType.PAUCH_MINUTE_KA_MADRASSA.getCode())){
            bookIds.add("other_book_3");
        }else if(bookType.equals(BookType.TOFHA_E_NIKAAH.getCode()) || bookType.equals(BookType.ISLAMIC_NAMES.getCode()) || bookType.equals(BookType.DEEN_SEEKHNA_SEKHAANA.getCode())){
            bookIds.add("other_book_4");
        }else if(bookType.equals(BookType.TOFHA_E_WALEEMA.getCode()) || bookType.equals(BookType.ORGANIZED_MAKTAB.getCode())){
            bookIds.add("other_book_5");
        }

        // Target y is the list's top inside the scroll view plus the rack's top inside the list,
        // e.g. 800 + 300 scrolls to 1100. findViewByPosition gives null for a position that is not
        // laid out.
        scrollView.smoothScrollTo(0, recyclerView.getTop() + layoutManager.findViewByPosition(this.bookIds.indexOf(bookIds.get(0))).getTop());

        // The rack background fades from colorPrimary to white while its title fades from white to
        // colorPrimary, both over 6000 ms.
        int before = ContextCompat.getColor(this, R.color.colorPrimary);
        int after = ContextCompat.getColor(this, android.R.color.white);

        // Runs once per call, since every branch above adds a single id.
        for(String bookId:bookIds){
            int index = this.bookIds.indexOf(bookId);
            ValueAnimator backColorAnim = ValueAnimator.ofObject(new ArgbEvaluator(),before,after);
            backColorAnim.setDuration(6000);
            // Same layout lookup as the scroll; the cast and the course_title lookup below assume
            // the rack's root is a ViewGroup that contains that title.
            final ViewGroup view = (ViewGroup)layoutManager.findViewByPosition(index);

            backColorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int color = (Integer) animator.getAnimatedValue();
                    view.setBackgroundColor(color);
                }
            });
            backColorAnim.start();

            ValueAnimator textColorAnim =  ValueAnimator.ofObject(new ArgbEvaluator(),after,before);
            textColorAnim.setDuration(6000);

            final TextView courseTitle = view.findViewById(R.id.course_title);
            textColorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int color = (Integer) animator.getAnimatedValue();
                    courseTitle.setTextColor(color);
                }
            });
            textColorAnim.start();
        }
    }

    /**
     * When this screen is the root of its task, back opens MainActivity in a new task with a fade
     * instead of ending the task.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CommonApp.startActivityFade(this, intent, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_books);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // These three steps only need to finish before the first banner tap, because the banner
        // filter is the first thing that reads recyclerView, layoutManager and scrollView.
        addBanners();
        setupRecyclerView();
        scrollView = findViewById(R.id.scroll_view);

        // Index 0 here is the first banner (QURAN_LINE_11) and index 11 the twelfth
        // (ORGANIZED_MAKTAB); a new banner needs a matching code at the same position.
        courseOrder.add(BookType.QURAN_LINE_11.getCode());
        courseOrder.add(BookType.QURAN_KA_PAIGAAM.getCode());
        courseOrder.add(BookType.SURAH_YASEEN.getCode());
        courseOrder.add(BookType.MANZIL.getCode());
        courseOrder.add(BookType.HIFAZAT_KI_DUA.getCode());
        courseOrder.add(BookType.HAJ_AND_UMRAH.getCode());
        courseOrder.add(BookType.PAUCH_MINUTE_KA_MADRASSA.getCode());
        courseOrder.add(BookType.TOFHA_E_NIKAAH.getCode());
        courseOrder.add(BookType.ISLAMIC_NAMES.getCode());
        courseOrder.add(BookType.DEEN_SEEKHNA_SEKHAANA.getCode());
        courseOrder.add(BookType.TOFHA_E_WALEEMA.getCode());
        courseOrder.add(BookType.ORGANIZED_MAKTAB.getCode());
    }
}
