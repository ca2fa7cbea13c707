package unicode.model;

/**
 * Plain holder of one row's display settings, filled by UnicodeViewer.createPageView from
 * UnicodeData. Most fields carry a column under another name, so read createPageView before you
 * trust a field's name here. For example, text holds the row data, language holds the
 * additional-parse mode, and isScalable reflects the row's zoomable flag.
 */
public class ViewItem {
    /**
     * When true, TextSizeHelper and FontScaleHelper apply the saved font scale and record the
     * unscaled size on the view.
     */
    private boolean scalable;
    private int index;
    private int count;
    private String title;
    private String name;
    private String text;
    /**
     * Picks how TextViewBinder formats the text: Arabic or Urdu typeface spans, HTML, or
     * honorifics. Any other value, or an empty one, shows the raw text.
     */
    private String language;
    /**
     * Set from the row's width, formatted as a decimal string.
     */
    private String font;
    /**
     * Set from the row's height, formatted as a decimal string.
     */
    private String subtitle;
    /**
     * Set from the row's weight, formatted as a decimal string.
     */
    private String variant;
    private int startPosition;
    private int rows;
    private int columns;
    private int size;
    private String label;
    private int weight;
    private int padding;
    private String caption;
    private String alias;
    /**
     * Chooses the typeface for the whole view. If it is empty or an unknown code, English is used.
     */
    private String fontLanguage;
    /**
     * True when the row's supports-audio flag is "Y".
     */
    private boolean bold;
    /**
     * Set from the audio start in milliseconds.
     */
    private int spacing;
    /**
     * Set from the audio end in milliseconds.
     */
    private int height;
    /**
     * True when the row's long-audio flag is "Y".
     */
    private boolean italic;
    /**
     * Set from the long-audio start, narrowed from long to int.
     */
    private int leftMargin;
    /**
     * Set from the long-audio end, narrowed from long to int.
     */
    private int topMargin;
    /**
     * True when the row's searchable flag is "Y".
     */
    private boolean underlined;

    public String getLanguage() {
        return language;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUnderlined(boolean underlined) {
        this.underlined = underlined;
    }

    public String getLabel() {
        return label;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public int getHeight() {
        return height;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getCaption() {
        return caption;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getAlias() {
        return alias;
    }

    public void setFontLanguage(String fontLanguage) {
        this.fontLanguage = fontLanguage;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public String getText() {
        return text;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public String getTitle() {
        return title;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getIndex() {
        return index;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getFontLanguage() {
        return fontLanguage;
    }

    public int getRows() {
        return rows;
    }

    public int getSize() {
        return size;
    }

    public int getColumns() {
        return columns;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public int getCount() {
        return count;
    }

    public int getPadding() {
        return padding;
    }

    public int getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    public String getVariant() {
        return variant;
    }

    public String getFont() {
        return font;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isScalable() {
        return scalable;
    }

}
