/*
 * Screen with ten fixed video tiles, where tapping tile n (video1 to video10) plays entry n-1 from
 * MaktabVideoSteps. playVideo copies that entry's title, description, thumbnail, listing type,
 * link, duration, size, start and end into one VideoItem and hands a one-item list to
 * VideoLaunchRequest. Nothing is kept between taps; each tap builds a new request.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.core.video.model.VideoItem;
import app.locale.activity.LocaleAwareActivity;

import com.belteza.common.util.CommonApp;
import com.belteza.mediaplayer.util.VideoLaunchRequest;
import com.hl.deeniyat.deeniyatmaktab.R;
import com.hl.deeniyat.deeniyatmaktab.util.MaktabVideoSteps;

import java.util.ArrayList;
import java.util.List;

public class MaktabVideosActivity extends LocaleAwareActivity {

    /**
     * index goes unchanged to every MaktabVideoSteps getter, so it must be a valid entry there;
     * the listeners pass 0 to 9, and the singleton is fetched again for each field.
     */
    public void playVideo(int index){
        ArrayList<VideoItem> videos = new ArrayList<>();
        videos.add(new VideoItem(
                MaktabVideoSteps.getInstance(MaktabVideosActivity.this).getVideoTitle(index),
                MaktabVideoSteps.getInstance(MaktabVideosActivity.this).getVideoDescription(index),
                MaktabVideoSteps.getInstance(MaktabVideosActivity.this).getVideoThumbnailLink(index),
                MaktabVideoSteps.getInstance(MaktabVideosActivity.this).getVideoListingType(index),
                MaktabVideoSteps.getInstance(MaktabVideosActivity.this).getVideoLink(index),
                MaktabVideoSteps.getInstance(MaktabVideosActivity.this).getVideoDuration(index),
                MaktabVideoSteps.getInstance(MaktabVideosActivity.this).getVideoSize(index),
                MaktabVideoSteps.getInstance(MaktabVideosActivity.this).getVideoStart(index),
                MaktabVideoSteps.getInstance(MaktabVideosActivity.this).getVideoEnd(index)
        ));
        VideoLaunchRequest request = VideoLaunchRequest.forActivity(this);
        request.setItems(videos);
        // The list holds only the chosen video, so position 0 is that video whatever tile was
        // tapped.
        request.setIndex(0);
        // The launch title is given the download folder's path from CommonApp, not any text of the
        // video.
        request.setTitle(CommonApp.getDownloadFolder().getPath());
        request.launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maktab_videos2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tile ids map to zero-based indices, e.g. video1 plays 0 and video10 plays 9; a new tile
        // needs both a layout id and a listener here.
        findViewById(R.id.video1).setOnClickListener((view)->{
            playVideo(0);
        });
        findViewById(R.id.video2).setOnClickListener((view)->{
            playVideo(1);
        });
        findViewById(R.id.video3).setOnClickListener((view)->{
            playVideo(2);
        });
        findViewById(R.id.video4).setOnClickListener((view)->{
            playVideo(3);
        });
        findViewById(R.id.video5).setOnClickListener((view)->{
            playVideo(4);
        });
        findViewById(R.id.video6).setOnClickListener((view)->{
            playVideo(5);
        });
        findViewById(R.id.video7).setOnClickListener((view)->{
            playVideo(6);
        });
        findViewById(R.id.video8).setOnClickListener((view)->{
            playVideo(7);
        });
        findViewById(R.id.video9).setOnClickListener((view)->{
            playVideo(8);
        });
        findViewById(R.id.video10).setOnClickListener((view)->{
            playVideo(9);
        });
    }
}
