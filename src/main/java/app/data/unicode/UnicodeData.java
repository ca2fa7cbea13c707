/*
 * Room entity that maps each row of the UNICODE_DATA table onto one object, with one private field
 * per column. Room creates instances through the implicit no-argument constructor and fills them
 * through the setters when reading query results. It reads the getters when writing rows, so each
 * column needs a matching getter and setter pair. Layout attributes, background settings and two
 * audio time ranges all live on the same flat row.
 */
package app.data.unicode;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room creates and reads the SQLite table under this exact name, so any raw SQL that refers to
 * this entity must use UNICODE_DATA.
 */
@Entity(tableName = "UNICODE_DATA")
public class UnicodeData {

    /**
     * Primary key without autoGenerate, so the value passed to setRowId is stored as-is. Callers
     * must give each row a distinct id, and an unset rowId stays 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int rowId;
    /**
     * Room declares primitive int columns such as this one NOT NULL, so an unset value is stored
     * and read back as 0 rather than null, unlike the String columns.
     */
    @ColumnInfo(name = "PARENT_ID")
    private int parentId;
    @ColumnInfo(name = "FILE_CODE")
    private String fileCode;
    @ColumnInfo(name = "PAGE_NUMBER")
    private int pageNumber;
    @ColumnInfo(name = "VIEW_TYPE")
    private String viewType;
    /**
     * DATA and ADDITIONAL_PARSE are free-form String columns; nothing in this class checks or
     * parses their content.
     */
    @ColumnInfo(name = "DATA")
    private String data;
    @ColumnInfo(name = "ADDITIONAL_PARSE")
    private String additionalParse;
    @ColumnInfo(name = "WIDTH")
    private int width;
    @ColumnInfo(name = "HEIGHT")
    private int height;
    @ColumnInfo(name = "WEIGHT")
    private int weight;
    @ColumnInfo(name = "PADDING_TOP")
    private int paddingTop;
    @ColumnInfo(name = "PADDING_BOTTOM")
    private int paddingBottom;
    @ColumnInfo(name = "PADDING_START")
    private int paddingStart;
    @ColumnInfo(name = "PADDING_END")
    private int paddingEnd;
    @ColumnInfo(name = "ALIGN_PARENT")
    private String alignParent;
    @ColumnInfo(name = "TO_START_OF")
    private int toStartOf;
    @ColumnInfo(name = "TO_END_OF")
    private int toEndOf;
    @ColumnInfo(name = "BACKGROUND")
    private String background;
    @ColumnInfo(name = "BACKGROUND_TYPE")
    private String backgroundType;
    @ColumnInfo(name = "LANGUAGE")
    private String language;
    /**
     * Audio availability is kept as a String rather than a boolean, so callers must compare
     * against the stored text; an unset value is null.
     */
    @ColumnInfo(name = "SUPPORTS_AUDIO")
    private String supportsAudio;
    /**
     * The short audio range uses int millisecond columns, which overflow past Integer.MAX_VALUE,
     * 2147483647 ms or about 24.8 days; the long range below uses long for larger offsets.
     */
    @ColumnInfo(name = "AUDIO_START_MILLIS")
    private int audioStartMillis;
    @ColumnInfo(name = "AUDIO_END_MILLIS")
    private int audioEndMillis;
    @ColumnInfo(name = "SUPPORTS_AUDIO_LONG")
    private String supportsAudioLong;
    @ColumnInfo(name = "AUDIO_LONG_START_MILLIS")
    private long audioLongStartMillis;
    @ColumnInfo(name = "AUDIO_LONG_END_MILLIS")
    private long audioLongEndMillis;

    /**
     * Some getters sit apart from their field declarations; Room matches them to fields by
     * property name, not by their position in the source.
     */
    public int getWidth() {
        return width;
    }

    public String getZoomable() {
        return zoomable;
    }

    /**
     * Declared after getZoomable, which Java allows because field order inside a class does not
     * affect lookup; Room still maps the field to the ZOOMABLE column.
     */
    @ColumnInfo(name = "ZOOMABLE")
    private String zoomable;


    /**
     * Like the other String flags, SEARCHABLE has no default and stays null until setSearchable is
     * called.
     */
    @ColumnInfo(name = "SEARCHABLE")
    private String searchable;

    public String getAdditionalParse() {
        return additionalParse;
    }

    public String getAlignParent() {
        return alignParent;
    }

    public int getAudioEndMillis() {
        return audioEndMillis;
    }

    public long getAudioLongEndMillis() {
        return audioLongEndMillis;
    }

    public long getAudioLongStartMillis() {
        return audioLongStartMillis;
    }

    public int getAudioStartMillis() {
        return audioStartMillis;
    }

    public String getBackground() {
        return background;
    }

    public String getBackgroundType() {
        return backgroundType;
    }

    public String getData() {
        return data;
    }

    public String getFileCode() {
        return fileCode;
    }

    public int getHeight() {
        return height;
    }

    public int getRowId() {
        return rowId;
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

    public int getPageNumber() {
        return pageNumber;
    }

    public int getParentId() {
        return parentId;
    }

    public String getSearchable() {
        return searchable;
    }

    public String getSupportsAudio() {
        return supportsAudio;
    }

    public String getSupportsAudioLong() {
        return supportsAudioLong;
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

    public int getWeight() {
        return weight;
    }

    /**
     * Room uses these setters to populate a loaded row, so removing or renaming one breaks the
     * mapping of its column unless the field is made public.
     */
    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setAdditionalParse(String additionalParse) {
        this.additionalParse = additionalParse;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    public void setAlignParent(String alignParent) {
        this.alignParent = alignParent;
    }

    public void setToStartOf(int toStartOf) {
        this.toStartOf = toStartOf;
    }

    public void setToEndOf(int toEndOf) {
        this.toEndOf = toEndOf;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBackgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSupportsAudio(String supportsAudio) {
        this.supportsAudio = supportsAudio;
    }

    public void setAudioStartMillis(int audioStartMillis) {
        this.audioStartMillis = audioStartMillis;
    }

    public void setAudioEndMillis(int audioEndMillis) {
        this.audioEndMillis = audioEndMillis;
    }

    public void setSupportsAudioLong(String supportsAudioLong) {
        this.supportsAudioLong = supportsAudioLong;
    }

    public void setAudioLongStartMillis(long audioLongStartMillis) {
        this.audioLongStartMillis = audioLongStartMillis;
    }

    public void setAudioLongEndMillis(long audioLongEndMillis) {
        this.audioLongEndMillis = audioLongEndMillis;
    }

    public void setZoomable(String zoomable) {
        this.zoomable = zoomable;
    }

    public void setSearchable(String searchable) {
        this.searchable = searchable;
    }
}
