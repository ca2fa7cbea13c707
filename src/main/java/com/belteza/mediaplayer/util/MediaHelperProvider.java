package com.belteza.mediaplayer.util;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * The player's shared parts: the download cache under files/downloads, its DownloadManager and
 * dialog helper, the data sources that play downloaded videos from that cache, and the renderers.
 */
public class MediaHelperProvider {
    /**
     * One instance is shared per application context; the constructor opens the download cache
     * folder and starts a DownloadManager on it.
     */
    private static MediaHelperProvider instance;
    private final Context context;
    private final Cache downloadCache;
    private final DataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
    private final MediaDialogHelper dialogHelper;

    public static synchronized MediaHelperProvider getInstance(Context context) {
        // The stored context is always an application context, so any activity of the same app
        // passes this identity check and reuses the instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new MediaHelperProvider(context.getApplicationContext());
        }
        return instance;
    }

    private MediaHelperProvider(Context context) {
        this.context = context;
        DatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
        // NoOpCacheEvictor never removes anything, so the folder keeps every downloaded video
        // until its download is removed.
        downloadCache = new SimpleCache(new File(context.getFilesDir(), "downloads"), new NoOpCacheEvictor(), databaseProvider);
        // The download work runs on a pool of two threads.
        DownloadManager downloadManager = new DownloadManager(context, databaseProvider, downloadCache,
                httpDataSourceFactory, Executors.newFixedThreadPool(2));
        // A DownloadManager starts paused; downloads run whenever the network allows.
        downloadManager.resumeDownloads();
        dialogHelper = new MediaDialogHelper(context, downloadManager, buildDataSourceFactory());
    }

    public MediaDialogHelper getDialogHelper() {
        return dialogHelper;
    }

    /** The renderers, with the extension renderers first when asked. */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        // With MODE_ON, extension renderers are still available but are tried after the built-in
        // ones.
        return new DefaultRenderersFactory(context).setExtensionRendererMode(preferExtensionRenderer
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    /** Reads a downloaded video from the download cache, anything else from the network. */
    public DataSource.Factory buildDataSourceFactory() {
        // A null write sink means streamed videos are read through the cache but never written
        // into it, so only the DownloadManager fills it.
        return new CacheDataSource.Factory().setCache(downloadCache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory).setCacheWriteDataSinkFactory(null);
    }
}
