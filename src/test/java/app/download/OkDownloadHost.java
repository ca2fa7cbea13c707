package app.download;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

/**
 * Does for okdownload what a device does at the app's start and Robolectric doesn't: creates its
 * provider (its context), gives the disk free space, and drops the previous test's instance.
 */
public class OkDownloadHost {
    public static void start(File filesDir) throws Exception {
        // Clears the static singleton so the next use builds a new instance on this test's
        // application, not the previous test's.
        java.lang.reflect.Field singleton = OkDownload.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // Reports 1 << 20 = 1048576 blocks as total, free and available, so free-space checks on
        // filesDir pass.
        ShadowStatFs.registerStats(filesDir, 1 << 20, 1 << 20, 1 << 20);
    }
}
