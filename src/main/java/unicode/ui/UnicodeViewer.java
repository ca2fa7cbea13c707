/*
 * Configures and launches the page viewer screen and builds each page's views. Callers create it
 * with newInstance, chain setters, then call show, which passes the object itself as the
 * "UNICODE_VIEWER" extra. The started screen gets a copy rebuilt through the Parcel constructor,
 * which restores the configuration fields but not activity or items. Page fragments call
 * createPageView on that copy; it loads a page's rows through PageViewModel, turns each row into a
 * ViewItem and hands it to the builder chosen by its view type.
 */
package unicode.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import app.ui.builders.ViewBuilder;
import app.data.unicode.UnicodeData;
import com.belteza.common.util.CommonApp;
import com.belteza.unicodeviewer.ui.activities.UnicodeViewerActivity;
import com.belteza.unicodeviewer.views.StyleType;
import unicode.model.ViewItem;
import unicode.ui.viewmodel.PageViewModel;

import java.util.List;

public class UnicodeViewer implements Parcelable {

    /**
     * Used only by show to start the next screen. It is not parcelled, so a copy rebuilt from a
     * Parcel has it null, and page building takes the activity as a parameter instead.
     */
    private Activity activity;
    /**
     * Rows of the page most recently built; each createPageView call replaces them, and they are
     * not parcelled.
     */
    private List<UnicodeData> items;
    private String title;
    private String fileCode;
    private boolean showToolbar = true;
    /**
     * Set true only by setToolbarPosition, so readers can tell an explicit toolbar position from
     * none.
     */
    private boolean positionSet = false;
    private ToolbarPosition toolbarPosition;
    private int pageOffset = 0;
    private boolean hidden = false;
    private String subtitle;
    private boolean autoPlay = false;
    private PageTransition pageTransition;
    private Bundle extras;
    private int initialPage = 1;
    private int[] pageNumbers = new int[0];
    private Class activityClass;

    public enum ToolbarPosition {
        POSITION_TOOLBAR, POSITION_TOP_LEFT, POSITION_TOP_CENTER, POSITION_TOP_RIGHT, POSITION_TOP_START, POSITION_TOP_END, POSITION_BOTTOM_LEFT, POSITION_BOTTOM_CENTER,
        POSITION_BOTTOM_RIGHT, POSITION_BOTTOM_START, POSITION_BOTTOM_END
    }

    public enum PageTransition {
        READING_MODE_PAGE_BACKGROUNDTOFOREGROUNDTRANSFORMER("0"),
        READING_MODE_PAGE_CUBEINTRANSFORMER("1"),
        READING_MODE_PAGE_CUBEOUTTRANSFORMER("2"),
        READING_MODE_PAGE_DEPTHPAGETRANSFORMER("3"),
        READING_MODE_PAGE_FLIPHORIZONTALTRANSFORMER("4"),
        READING_MODE_PAGE_FLIPVERTICALTRANSFORMER("5"),
        READING_MODE_PAGE_FOREGROUNDTOBACKGROUNDTRANSFORMER("6"),
        READING_MODE_PAGE_ROTATEDOWNTRANSFORMER("7"),
        READING_MODE_PAGE_ROTATEUPTRANSFORMER("8"),
        READING_MODE_PAGE_SCALEINOUTTRANSFORMER("9"),
        READING_MODE_PAGE_STACKTRANSFORMER("10"),
        READING_MODE_PAGE_SLIDE("11"),
        READING_MODE_PAGE_SCROLL("12"),
        READING_MODE_PAGE_TABLETTRANSFORMER("13"),
        READING_MODE_PAGE_TURN("14"),
        READING_MODE_PAGE_ZOOMINTRANSFORMER("15"),
        READING_MODE_PAGE_ZOOMOUTSLIDETRANSFORMER("16"),
        READING_MODE_PAGE_ZOOMOUTTRANSFORMER("17");

        private String code;

        PageTransition(String code) {
            this.code = code;
        }
    }

    private UnicodeViewer() {
    }

    public static UnicodeViewer newInstance(Activity activity) {
        UnicodeViewer viewer = new UnicodeViewer();
        viewer.activity = activity;
        return viewer;
    }

    /**
     * Inflates an empty root, then loads the rows with loadPage, which returns the list directly,
     * so the query runs on the calling thread before any view exists. Each builder receives
     * rootView as parent and its returned view is ignored here, so attaching each item to the page
     * is left to the builder.
     */
    public View createPageView(int pageNumber, Activity activity, PageViewModel viewModel) {

        ViewGroup rootView = (ViewGroup) LayoutInflater.from(activity).inflate(LayoutIds.unicode_root_view, null);

        items = viewModel.loadPage(pageNumber, fileCode);
        for (UnicodeData data : items) {
            ViewItem viewItem = new ViewItem();
            viewItem.setRowId(data.getRowId());
            viewItem.setParentId(data.getParentId());
            viewItem.setFileCode(data.getFileCode());
            viewItem.setViewType(data.getViewType());
            viewItem.setText(data.getData());
            viewItem.setAdditionalParse(data.getAdditionalParse());
            // Width, height and weight become decimal strings, so a width of 120 becomes "120".
            viewItem.setWidth(Integer.toString(data.getWidth()));
            viewItem.setHeight(Integer.toString(data.getHeight()));
            viewItem.setWeight(Integer.toString(data.getWeight()));
            viewItem.setPaddingTop(data.getPaddingTop());
            viewItem.setPaddingBottom(data.getPaddingBottom());
            viewItem.setPaddingStart(data.getPaddingStart());
            viewItem.setPaddingEnd(data.getPaddingEnd());
            viewItem.setAlignParent(data.getAlignParent());
            viewItem.setToStartOf(data.getToStartOf());
            viewItem.setToEndOf(data.getToEndOf());
            viewItem.setBackground(data.getBackground());
            viewItem.setBackgroundType(data.getBackgroundType());
            viewItem.setLanguage(data.getLanguage());
            // Flag columns count as true only for exactly "Y"; null, "N" or "y" give false.
            viewItem.setAudioSupported("Y".equals(data.getSupportsAudio()));
            viewItem.setAudioStartMillis(data.getAudioStartMillis());
            viewItem.setAudioEndMillis(data.getAudioEndMillis());
            viewItem.setLongAudioSupported("Y".equals(data.getSupportsAudioLong()));
            viewItem.setAudioLongStartMillis((int) data.getAudioLongStartMillis());
            viewItem.setAudioLongEndMillis((int) data.getAudioLongEndMillis());
            viewItem.setSearchable("Y".equals(data.getSearchable()));
            viewItem.setScalable("Y".equals(data.getZoomable()));
            createItemView(activity, viewItem, rootView);
        }

        return rootView;
    }

    public View createItemView(Activity activity, ViewItem viewItem, ViewGroup parent) {

        // The row's viewType string selects which ViewBuilder builds the view.
        ViewBuilder builder = StyleType.findByKey(viewItem.getViewType());
        return builder.createView(activity, viewItem, parent);
    }

    public UnicodeViewer setInitialPage(int pageNumber) {
        initialPage = pageNumber;
        return this;
    }

    public UnicodeViewer setToolbarPosition(ToolbarPosition toolbarPosition) {
        positionSet = true;
        this.toolbarPosition = toolbarPosition;
        return this;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving or adding a field on one
     * side without the other misreads every field after it.
     */
    protected UnicodeViewer(Parcel in) {
        fileCode = in.readString();
        positionSet = in.readByte() != 0;
        pageOffset = in.readInt();
        try {
            // A null toolbarPosition is written as an empty name, which matches no constant, so
            // valueOf throws and the catch restores null; pageTransition is handled the same way.
            toolbarPosition = ToolbarPosition.valueOf(in.readString());
        } catch (IllegalArgumentException e) {
            toolbarPosition = null;
        }
        hidden = in.readByte() != 0;
        subtitle = in.readString();
        try {
            pageTransition = PageTransition.valueOf(in.readString());
        } catch (IllegalArgumentException e) {
            pageTransition = null;
        }
        autoPlay = in.readByte() != 0;
        initialPage = in.readInt();
        pageNumbers = in.createIntArray();
        activityClass = (Class) in.readSerializable();
        extras = in.readParcelable(null);
        title = in.readString();
        showToolbar = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileCode);
        // Booleans travel as a byte of 1 or 0 and are read back as true for any non-zero byte.
        dest.writeByte((byte) (positionSet ? 1 : 0));
        dest.writeInt(pageOffset);
        dest.writeString(toolbarPosition == null ? "" : toolbarPosition.name());
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeString(subtitle);
        dest.writeString(pageTransition == null ? "" : pageTransition.name());
        dest.writeByte((byte) (autoPlay ? 1 : 0));
        dest.writeInt(initialPage);
        dest.writeIntArray(pageNumbers);
        // activityClass is written with Java serialization, which Class supports; a null value is
        // written as null and read back as null.
        dest.writeSerializable(activityClass);
        dest.writeParcelable(extras, flags);
        dest.writeString(title);
        dest.writeByte((byte) (showToolbar ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this static CREATOR to rebuild the object; it hands the Parcel to the
     * protected constructor through ViewerParcelCreator.
     */
    public static final Parcelable.Creator<UnicodeViewer> CREATOR = new ViewerParcelCreator();

    public UnicodeViewer setTitle(String title) {
        this.title = title;
        return this;
    }

    public UnicodeViewer setFileCode(String fileCode) {
        this.fileCode = fileCode;
        return this;
    }

    public UnicodeViewer setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getFileCode() {
        return fileCode;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public int[] getPageNumbers() {
        return pageNumbers;
    }

    public int getInitialPage() {
        return initialPage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public boolean isPositionSet() {
        return positionSet;
    }

    /**
     * Without an activityClass the default UnicodeViewerActivity is started; the target reads this
     * object back under the "UNICODE_VIEWER" key.
     */
    public void show() {
        Intent intent = new Intent(activity, activityClass == null ? UnicodeViewerActivity.class : activityClass);
        intent.putExtra("UNICODE_VIEWER", this);
        CommonApp.startActivityFade(activity, intent, false);
    }
}
