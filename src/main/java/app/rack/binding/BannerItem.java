/*
 * Holds a carousel banner's title, subtitle and image resource id; only the image id has a getter.
 */
package app.rack.binding;

/**
 * One banner of the other-books carousel.
 */
public class BannerItem {
    private final String title;
    private final String subtitle;
    private final int imageResId;

    public BannerItem(String title, String subtitle, int imageResId) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }
}
