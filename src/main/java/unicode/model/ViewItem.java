/*
 * Carries one database row's layout, text, typeface and audio settings to the view builders as
 * plain mutable values, with no checks or defaults of their own. UnicodeViewer.createPageView sets
 * each field from a UnicodeData row, turning the Y/N flag columns into booleans and the numeric
 * width, height and weight into decimal strings. TextViewBinder reads the text, parse mode and
 * language, and the two font helpers read the scalable flag. Strings left unset stay null, and
 * numbers and flags stay zero or false.
 */
package unicode.model;

/**
 * Plain holder of one row's display settings, filled by UnicodeViewer.createPageView from
 * UnicodeData. Each field carries the column of the same name; text holds the row data, and
 * isScalable reflects the row's zoomable flag.
 */
public class ViewItem {
    /**
     * Decides whether FontScaleHelper and TextSizeHelper multiply the text size by the saved scale
     * and tag the view with its unscaled size; when false the text keeps its inflated size.
     */
    private boolean scalable;
    private int rowId;
    private int parentId;
    private String fileCode;
    private String viewType;
    /**
     * Shown as is unless additionalParse names a transformation, so it may be HTML or plain text
     * depending on that mode.
     */
    private String text;
    /**
     * Compared case-insensitively in TextViewBinder with the Arabic and Urdu language codes,
     * "HTML" and "HONORIFICS"; null, empty or any other value leaves the text unformatted.
     */
    private String additionalParse;
    /**
     * Width, height and weight hold the row's integers as decimal strings, so a weight of 2
     * arrives as "2" and readers must parse them back.
     */
    private String width;
    private String height;
    private String weight;
    private int paddingTop;
    private int paddingBottom;
    private int paddingStart;
    private int paddingEnd;
    private String alignParent;
    private int toStartOf;
    private int toEndOf;
    private String background;
    private String backgroundType;
    /**
     * Resolved by Language.fromCode to pick the typeface; null, empty or an unknown code gives the
     * English typeface.
     */
    private String language;
    /**
     * True only when the row's column is exactly "Y"; "y", "N" and null all give false. The same
     * rule sets longAudioSupported, searchable and scalable.
     */
    private boolean audioSupported;
    private int audioStartMillis;
    private int audioEndMillis;
    private boolean longAudioSupported;
    /**
     * Long-clip bounds are cast to int when copied in, so they arrive unchanged only while they
     * fit in int range.
     */
    private int audioLongStartMillis;
    private int audioLongEndMillis;
    private boolean searchable;

    public String getAdditionalParse() {
        return additionalParse;
    }

    public void setAudioEndMillis(int audioEndMillis) {
        this.audioEndMillis = audioEndMillis;
    }

    public void setAdditionalParse(String additionalParse) {
        this.additionalParse = additionalParse;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public String getAlignParent() {
        return alignParent;
    }

    public void setAudioLongEndMillis(int audioLongEndMillis) {
        this.audioLongEndMillis = audioLongEndMillis;
    }

    public void setAlignParent(String alignParent) {
        this.alignParent = alignParent;
    }

    public void setAudioSupported(boolean audioSupported) {
        this.audioSupported = audioSupported;
    }

    public int getAudioEndMillis() {
        return audioEndMillis;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setLongAudioSupported(boolean longAudioSupported) {
        this.longAudioSupported = longAudioSupported;
    }

    public void setAudioLongStartMillis(int audioLongStartMillis) {
        this.audioLongStartMillis = audioLongStartMillis;
    }

    public int getAudioLongEndMillis() {
        return audioLongEndMillis;
    }

    public void setBackgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    public void setAudioStartMillis(int audioStartMillis) {
        this.audioStartMillis = audioStartMillis;
    }

    public int getAudioLongStartMillis() {
        return audioLongStartMillis;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getAudioStartMillis() {
        return audioStartMillis;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public String getBackground() {
        return background;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    public String getBackgroundType() {
        return backgroundType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public String getText() {
        return text;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public String getFileCode() {
        return fileCode;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getHeight() {
        return height;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setToEndOf(int toEndOf) {
        this.toEndOf = toEndOf;
    }

    public int getRowId() {
        return rowId;
    }

    public void setToStartOf(int toStartOf) {
        this.toStartOf = toStartOf;
    }

    public String getLanguage() {
        return language;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingEnd() {
        return paddingEnd;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getParentId() {
        return parentId;
    }

    public int getToEndOf() {
        return toEndOf;
    }

    public int getToStartOf() {
        return toStartOf;
    }

    public String getViewType() {
        return viewType;
    }

    public String getWeight() {
        return weight;
    }

    public String getWidth() {
        return width;
    }

    public boolean isAudioSupported() {
        return audioSupported;
    }

    public boolean isLongAudioSupported() {
        return longAudioSupported;
    }

    public boolean isScalable() {
        return scalable;
    }

}
