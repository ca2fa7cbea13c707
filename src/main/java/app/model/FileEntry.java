package app.model;

import android.text.TextUtils;

import okhttp3.MediaType;

import java.io.File;

/**
 * Holds a file's name, path and title together with its media type. The file on disk is
 * checked only by isValid().
 */
public class FileEntry {
    private String name;
    private String path;
    private String title;

    private MediaType mediaType;

    public FileEntry(String name, String path, String title, MediaType mediaType) {
        this.name = name;
        this.path = path;
        this.title = title;
        this.mediaType = mediaType;
    }

    public File getFile() {
        // Builds a new File from the stored path on every call and does not check that the file
        // exists.
        return new File(this.path);
    }

    public String getName() {
        return name;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isValid() {
        boolean valid = true;
        // Empty or null name or path fails here, so the filesystem is never queried for a blank
        // path.
        valid = valid && !(TextUtils.isEmpty(this.name) || TextUtils.isEmpty(this.path));
        if (valid) {
            File f = new File(this.path);
            // A directory at the path is rejected as well as a missing file. The result can change
            // between calls as the disk changes.
            valid = valid && f.exists() && f.isFile();
        }
        return valid;
    }
}
