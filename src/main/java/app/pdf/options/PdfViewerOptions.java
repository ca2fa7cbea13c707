/*
 * Builds the settings for one PDF viewer launch through chained setters and hands them to
 * PDFViewerActivity as a Parcelable extra. Only instances made by from carry the launching
 * activity. The activity is left out of the parcel, so a copy read on the receiving side has a
 * null activity and cannot call show. Both enums travel by ordinal, so the writing and reading
 * sides need the same constant order.
 */
package app.pdf.options;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.belteza.pdfviewer.ui.activities.PDFViewerActivity;

/**
 * What the PDF viewer opens and how: a raw resource or a file, with its password, title, reading
 * mode, page spacing, fit-to-page and the page to start at. It travels to the viewer as the
 * "PDFViewer" extra.
 */
public class PdfViewerOptions implements Parcelable {

    /** How pages are shown: a vertical list, one page per slide, or pages turned with a curl. */
    public enum ReadingMode {
        READING_MODE_VERTICAL_SCROLL("vertical_scroll"),
        READING_MODE_PAGE_SLIDE("page_slide"),
        READING_MODE_PAGE_CURL("page_curl");

        private final String code;

        ReadingMode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /** The mode of a code; page slide for an unknown one. */
        public static ReadingMode fromCode(String code) {
            for (ReadingMode mode : values()) {
                if (mode.code.equals(code)) {
                    return mode;
                }
            }
            // A null code also ends here, since equals with null is false for every mode.
            return READING_MODE_PAGE_SLIDE;
        }
    }

    /** Where the page number is shown. */
    public enum BarPosition {
        POSITION_TOOLBAR
    }

    /**
     * Not written to the parcel; only from sets it.
     */
    private transient Activity activity;
    private String password;
    private String title;
    private String filePath;
    private int rawResId;
    private int spacing;
    /**
     * The defaults when no setter runs are page slide, toolbar position, spacing 0, fit-to-page
     * off and starting page 1.
     */
    private ReadingMode readingMode = ReadingMode.READING_MODE_PAGE_SLIDE;
    private BarPosition barPosition = BarPosition.POSITION_TOOLBAR;
    private boolean fitToPage;
    private int page = 1;

    public static PdfViewerOptions from(Activity activity) {
        PdfViewerOptions options = new PdfViewerOptions();
        options.activity = activity;
        return options;
    }

    /**
     * Private, so outside code builds through from, which attaches the activity that show launches
     * from.
     */
    private PdfViewerOptions() {
    }

    protected PdfViewerOptions(Parcel in) {
        password = in.readString();
        title = in.readString();
        filePath = in.readString();
        rawResId = in.readInt();
        spacing = in.readInt();
        // Decodes the ordinals written below. A value outside the enum's range throws
        // ArrayIndexOutOfBoundsException instead of falling back to a default.
        readingMode = ReadingMode.values()[in.readInt()];
        barPosition = BarPosition.values()[in.readInt()];
        // The flag travels as an int: 1 means true and any other value false.
        fitToPage = in.readInt() == 1;
        page = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(password);
        dest.writeString(title);
        dest.writeString(filePath);
        dest.writeInt(rawResId);
        dest.writeInt(spacing);
        // Writes ordinals, not codes; the reading constructor indexes values() with them.
        dest.writeInt(readingMode.ordinal());
        dest.writeInt(barPosition.ordinal());
        dest.writeInt(fitToPage ? 1 : 0);
        dest.writeInt(page);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PdfViewerOptions> CREATOR = new Creator<PdfViewerOptions>() {
        @Override
        public PdfViewerOptions createFromParcel(Parcel in) {
            return new PdfViewerOptions(in);
        }

        @Override
        public PdfViewerOptions[] newArray(int size) {
            return new PdfViewerOptions[size];
        }
    };

    /** Opens the viewer on these options. */
    public void show() {
        // The stored activity serves both as the intent's context and as the starter, so show
        // works only on an instance made by from.
        Intent intent = new Intent(activity, PDFViewerActivity.class);
        intent.putExtra("PDFViewer", this);
        activity.startActivity(intent);
    }

    /** True when there is a document to open. */
    public boolean isReady() {
        // Either source counts: a non-null path, even an empty one, or a non-zero raw id. Id 0 is
        // taken as no resource, following Android's use of 0 as no id. For example,
        // from(a).setRawResId(0) is not ready.
        return filePath != null || rawResId != 0;
    }

    public PdfViewerOptions setPassword(String password) {
        this.password = password;
        return this;
    }

    public PdfViewerOptions setTitle(String title) {
        this.title = title;
        return this;
    }

    public PdfViewerOptions setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public PdfViewerOptions setRawResId(int rawResId) {
        this.rawResId = rawResId;
        return this;
    }

    public PdfViewerOptions setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public PdfViewerOptions setReadingMode(ReadingMode readingMode) {
        this.readingMode = readingMode;
        return this;
    }

    public PdfViewerOptions setToolbarPosition(BarPosition barPosition) {
        this.barPosition = barPosition;
        return this;
    }

    /**
     * Works one way only; nothing here sets fit-to-page back to false.
     */
    public PdfViewerOptions enableFitToPage() {
        this.fitToPage = true;
        return this;
    }

    /** The page to open at, counted from 1. */
    public PdfViewerOptions setPage(int page) {
        this.page = page;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public String getTitle() {
        return title;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getRawResId() {
        return rawResId;
    }

    public int getSpacing() {
        return spacing;
    }

    public ReadingMode getReadingMode() {
        return readingMode;
    }

    public boolean isFitToPage() {
        return fitToPage;
    }

    public int getPage() {
        return page;
    }
}
