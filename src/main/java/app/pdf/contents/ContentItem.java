/*
 * Wraps one JSON object of a contents entry and reads each field when asked. Every getter uses the
 * opt form, so a missing key gives an empty string or 0 rather than throwing.
 */
package app.pdf.contents;

import org.json.JSONObject;

/**
 * One entry of a document's contents: its number, title, colours and page.
 */
public class ContentItem {
    private final JSONObject json;

    public ContentItem(JSONObject json) {
        this.json = json;
    }

    public String getTitleNumber() {
        return json.optString("title_number");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getTitleColor() {
        return json.optString("title_color");
    }

    public String getBackgroundColor() {
        return json.optString("background_color");
    }

    public int getPageNumber() {
        return json.optInt("page_number");
    }
}
