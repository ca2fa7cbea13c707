/*
 * Shows a book, described by the UnicodeViewer parcel in the launching intent, as pages in a
 * ViewPager with a page label in the toolbar. currentPage holds the page number without the page
 * offset: goToPage turns it into a pager index, PageChangeListener turns a selected index back
 * into it, and showPageNumber formats the label. Pinch gestures change a font scale that is
 * clamped, passed to the pager adapter and saved to shared preferences. The menu launches
 * SearchResultActivity for a query, and it downloads or deletes a per-book mp3 in the
 * unicode_audios folder.
 */
package com.belteza.unicodeviewer.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.download.ProgressDialogHelper;
import app.search.SearchMenuHelper;
import app.unicode.adapter.UnicodeViewerPagerAdapter;
import app.unicode.binding.ColorIds;
import app.unicode.binding.ViewIds;
import unicode.ui.viewmodel.PageCountViewModel;
import app.unicode.binding.LayoutIds;
import app.unicode.binding.MenuIds;
import app.unicode.binding.StringResources;
import app.font.FontManager;
import app.locale.activity.LocaleAwareActivity;
import unicode.ui.AudioPlayer;
import unicode.ui.UnicodeViewer;

import com.belteza.common.util.CommonApp;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UnicodeViewerActivity extends LocaleAwareActivity {

	private static DecimalFormat pageNumberFormat = new DecimalFormat("00.00");
	private ViewPager pager;
	private ScaleGestureDetector scaleDetector;
	/**
	 * Font scale factor, loaded from preferences in onResume and changed by ScaleListener; it
	 * reaches the adapter only through applyFontScale.
	 */
	private float fontScale;
	/**
	 * Package-private so the listener classes in this package can read the book's page table and
	 * offset.
	 */
	UnicodeViewer bookData;
	private Toolbar toolbar;
	private TextView pageNumberView;
	/**
	 * Page number less the page offset. onCreate, PageChangeListener and the go to page dialog
	 * write it; goToPage and onResume read it.
	 */
	int currentPage;
	private UnicodeViewerPagerAdapter pagerAdapter;

	private PageCountViewModel viewModel;
	
	final void showPageNumber(int number){
		// The page offset counts the leading pages that have no number; pages at or before
		// that offset show the go to page label instead of a number.
		if (bookData.isPositionSet() && number - bookData.getPageOffset() > 0) {
			pageNumberView.setVisibility(View.VISIBLE);
			final int totalPages = pagerAdapter.getCount();
			// For example, number 7 with offset 2 and 20 pager items shows "5|18", with the digits
			// localized by FontManager.
			pageNumberView.setText(FontManager.localizeDigits(this, (number - bookData.getPageOffset()) + "|" + (totalPages - bookData.getPageOffset())));
		} else {
			pageNumberView.setText(StringResources.title_go_to_page);
		}
	}

	private void applyFontScale(){
		pagerAdapter.setFontScale(fontScale);
	}

	/**
	 * Selects the pager item for currentPage, so pager, pagerAdapter and bookData must already be
	 * set.
	 */
	final void goToPage(){
		//If book item has a pageNumber, go the item according to pageNumber.
		if (bookData.getPageNumbers().length > 0) {
			List<Integer> pageNum = new ArrayList<>();
			for (int i : bookData.getPageNumbers()) {
				pageNum.add(i);
			}
			int index = 0;
			// With page numbers {3, 4, 5}, offset 1 and currentPage 3, the lookup finds 4 at index
			// 1; a number missing from the table falls back to the first item.
			if (pageNum.indexOf(currentPage + bookData.getPageOffset()) != -1) {
				index = pageNum.indexOf(currentPage + bookData.getPageOffset());
			}
			pager.setCurrentItem(index);
		} else {
			// Without a table, items run from 1 after the offset pages, so currentPage 1 with
			// offset 2 selects index 2.
			final int index = currentPage - 1 + bookData.getPageOffset();
			pager.setCurrentItem(index);
		}
	}

	private void setupPager() {
		pager = findViewById(ViewIds.uunicode_viewer_view_pager);
		// Keeps one page on each side of the current one built by the adapter.
		pager.setOffscreenPageLimit(1);
		pagerAdapter = new UnicodeViewerPagerAdapter(this, viewModel);
		pager.setAdapter(pagerAdapter);
		// The listener is attached before goToPage, so the selections that follow update
		// currentPage and the toolbar label.
		pager.addOnPageChangeListener(new PageChangeListener(this));

		// Runs after the adapter is attached, so setCurrentItem has items to choose from.
		goToPage();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Let the ScaleGestureDetector inspect all events.
		scaleDetector.onTouchEvent(event);
		// The detector only observes, and every event still reaches super, so the pager keeps its
		// own swipe handling alongside pinches.
		return super.dispatchTouchEvent(event);
	}

	public UnicodeViewer getBookData() {
		return bookData;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_unicode_viewer);

		toolbar = findViewById(ViewIds.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		CommonApp.setStatusBarColor(this, ContextCompat.getColor(this, ColorIds.colorPrimaryDark));

		viewModel = ViewModelProviders.of(this).get(PageCountViewModel.class);

		//Set toolbar title
		bookData = getIntent().getParcelableExtra("UNICODE_VIEWER");

		((TextView) toolbar.findViewById(ViewIds.toolbar_title)).setText(bookData.getSubtitle());

		pageNumberView = findViewById(ViewIds.toolbar_page_num);
		pageNumberView.setOnClickListener(new PageNumberClickListener(this));
		// currentPage comes from the parcel before setupPager, because goToPage inside setupPager
		// reads it.
		currentPage = bookData.getInitialPage();

		//Set pager
		setupPager();

		// Setup Gesture Detector
		scaleDetector = new ScaleGestureDetector(this, new ScaleListener());

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(MenuIds.menu, menu);
		// The search menu is wired only when the book enables the toolbar.
		if (bookData.isShowToolbar()) {
			final SearchMenuHelper searchMenuHelper = SearchMenuHelper.create(this, menu, toolbar);
			searchMenuHelper.setChangeListener(s -> false);
			searchMenuHelper.setSubmitListener(s -> {

				// do the search here
				Intent intent = new Intent(UnicodeViewerActivity.this, SearchResultActivity.class);
				// These extra keys are the ones SearchResultActivity reads in its onCreate.
				intent.putExtra("SEARCH_QUERY", s);
				intent.putExtra("FILE_CODE", getBookData().getFileCode());
				intent.putExtra("SUBTITLE", getBookData().getSubtitle());
				intent.putExtra("TITLE", getBookData().getTitle());
				CommonApp.startActivityFade(UnicodeViewerActivity.this, intent, false);
				return true;
			});
			searchMenuHelper.setExpandListener(item -> true);
			searchMenuHelper.setCollapseListener(item -> true);
			searchMenuHelper.setupSearchView();
		}
		return true;
	}
	
	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    int itemId = item.getItemId();
	    if (itemId == ViewIds.action_audio_download) {
		    String fileName = bookData.getFileCode() + ".mp3";
		    // The download, the deletion and the menu check all use the unicode_audios folder.
		    final File downloadFile = new File(CommonApp.getFilesDirectory(), "unicode_audios/" + fileName);
		    String dest = downloadFile.getParent();

		    // The 30 ms minimum interval limits how often progress callbacks reach the dialog
		    // listener.
		    final DownloadTask task = new DownloadTask.Builder(bookData.getTitle(), dest, fileName)
				    .setMinIntervalMillisCallbackProcess(30)
				    .build();

		    final StatusUtil.Status status = StatusUtil.getStatus(task);

		    // A download starts when the mp3 is missing or OkDownload does not record the task as
		    // completed. An existing, completed file falls through to super.onOptionsItemSelected.
		    if(!downloadFile.exists() || !status.equals(StatusUtil.Status.COMPLETED)) {
			    DownloadListener downloadListener = ProgressDialogHelper.createDownloadListener(
					    this,"Downloading Book Audio", true, new DownloadAudioListener(this));

			    // A running transfer of the same task is cancelled first, so the enqueue below
			    // starts it again under the progress dialog listener.
			    if(status.equals(StatusUtil.Status.RUNNING)){
				    OkDownload.with().downloadDispatcher().cancel(task.getId());
			    }

			    task.enqueue(downloadListener);
			    return true;
		    }
	    } else if (itemId == ViewIds.action_audio_delete) {
		    // Inflated without a parent because it becomes the dialog's content view.
		    @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(LayoutIds.delete_book_audio_layout, null);
		    new MaterialAlertDialogBuilder(this)
				    .setView(view)
				    .setPositiveButton("Yes", (dialog, which) -> {
				    	// Builds the same path as the download and the menu check, so the file
				    	// removed is the one they look for.
				    	String fileName = bookData.getFileCode() + ".mp3";
					    File audioFile = new File(CommonApp.getFilesDirectory(), "unicode_audios/" + fileName);
					    audioFile.delete();
					    Toast.makeText(UnicodeViewerActivity.this, "Book audio deleted successfully",
							    Toast.LENGTH_SHORT).show();
				    })
				    .setNegativeButton("No", null)
				    .setCancelable(false)
				    .show();

		    return true;
	    }
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Releases the player returned by AudioPlayer.createInstance every time the activity pauses.
	 */
	@Override
	protected void onPause() {
	    //Call release() to free up resources
		AudioPlayer.createInstance(UnicodeViewerActivity.this).release();
	    super.onPause();
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
	    // Visibility is toggled only for books with a title: the download item shows when the mp3
	    // is absent, and the delete item shows when it is present.
	    if (!TextUtils.isEmpty(bookData.getTitle())) {
	    	String fileName = bookData.getFileCode() + ".mp3";
		    File downloaded = new File(CommonApp.getFilesDirectory(), "unicode_audios/" + fileName);

		    if (downloaded.exists()) {
			    menu.findItem(ViewIds.action_audio_download).setVisible(false);
			    menu.findItem(ViewIds.action_audio_delete).setVisible(true);
		    }else {
			    menu.findItem(ViewIds.action_audio_download).setVisible(true);
			    menu.findItem(ViewIds.action_audio_delete).setVisible(false);
		    }
	    }
	    
	    return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// currentPage excludes the offset, so the offset is added back, matching the number
		// PageChangeListener passes to showPageNumber.
		showPageNumber(currentPage + bookData.getPageOffset());
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to 1 when nothing is saved; onScaleEnd stores the value under the same key.
		fontScale = prefs.getFloat("PREF_FONT_SCALE_FACTOR", 1);
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

		float minScale = 0.6f;
		float maxScale = 5.0f;

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			fontScale *= detector.getScaleFactor();
			// For example, a scale of 4 pinched by a factor of 1.5 becomes 6 and is clamped to 5,
			// while 0.5 would be raised to 0.6.
			fontScale = Math.max(minScale, Math.min(fontScale, maxScale));
			applyFontScale();
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			return super.onScaleBegin(detector);
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			super.onScaleEnd(detector);
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(UnicodeViewerActivity.this);
			// The scale is saved once per gesture, at its end, and commit writes it synchronously
			// so onResume reads the latest value.
			prefs.edit().putFloat("PREF_FONT_SCALE_FACTOR", fontScale).commit();
		}
	}

}
