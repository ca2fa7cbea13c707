/*
 * Holds one playlist entry together with its nested child entries, and carries the whole tree
 * between components as a Parcelable. writeToParcel and the parcel constructor must stay in
 * lockstep. They handle the nine constructor values first, then fileCode, subtitle and
 * initialPage, then the children, and each child writes and reads itself the same way through
 * CREATOR.
 */
package app.core.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One video of the player's list: its texts, links, the clip range to play (start and end in
 * milliseconds, 0 for none) and the videos under it. Its listing type is the kind of reader its
 * "Read" link opens ("PDF" or "UNICODE"; empty for none).
 */
public class VideoItem implements Parcelable {
    private final String title;
    private final String description;
    private final String thumbnailUrl;
    private final String listingType;
    private final String url;
    private final String duration;
    private final String size;
    private final long position;
    private final long endPosition;
    /**
     * The public constructor cannot set these three fields. A newly built item has null, null and
     * 1 here, and only the parcel constructor fills them in.
     */
    private String fileCode;
    private String subtitle;
    private int initialPage = 1;
    /**
     * Final and created empty, so it is never null. getChildren returns this same list, so
     * anything added through it becomes part of what the item parcels.
     */
    private final ArrayList<VideoItem> children = new ArrayList<>();

    public VideoItem(String title, String description, String thumbnailUrl, String listingType, String url,
                     String duration, String size, long position, long endPosition) {
        this.title = title;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.listingType = listingType;
        this.url = url;
        this.duration = duration;
        this.size = size;
        this.position = position;
        this.endPosition = endPosition;
    }

    protected VideoItem(Parcel in) {
        // Hands the first nine values to the public constructor, so these reads must follow
        // writeToParcel's order and types exactly. One mismatch shifts every later field.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readLong(), in.readLong());
        fileCode = in.readString();
        subtitle = in.readString();
        initialPage = in.readInt();
        // Appends into the still-empty children list and rebuilds each child with CREATOR, which
        // recurses for deeper levels.
        in.readTypedList(children, CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(thumbnailUrl);
        dest.writeString(listingType);
        dest.writeString(url);
        dest.writeString(duration);
        dest.writeString(size);
        dest.writeLong(position);
        dest.writeLong(endPosition);
        dest.writeString(fileCode);
        dest.writeString(subtitle);
        dest.writeInt(initialPage);
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Returns listingType under another name.
     */
    public String getViewerType() {
        return listingType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the same url field as getUrl; the two are interchangeable.
     */
    public String getVideoUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }

    public long getPosition() {
        return position;
    }

    public long getEndPosition() {
        return endPosition;
    }

    /** The Unicode book that the "Read" link opens. */
    public String getFileCode() {
        return fileCode;
    }

    /** The Unicode book's title, or the PDF transcript's password. */
    public String getSubtitle() {
        return subtitle;
    }

    public int getInitialPage() {
        return initialPage;
    }

    public ArrayList<VideoItem> getChildren() {
        return children;
    }
}
