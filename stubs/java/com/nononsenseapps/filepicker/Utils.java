package com.nononsenseapps.filepicker;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the nononsenseapps file picker's helpers: the files that the picker returned.
 */
public class Utils {

    public static List<Uri> getSelectedFilesFromResult(Intent data) {
        List<Uri> files = new ArrayList<>();
        // Reads no ClipData, unlike the library.
        if (data != null && data.getData() != null) {
            files.add(data.getData());
        }
        return files;
    }

    public static File getFileForUri(Uri uri) {
        return new File(uri.getPath());
    }
}
