/*
 * Lists the video steps held by the MaktabVideoSteps singleton, one row each with a number and a
 * title. Both the row count and every title are read from that singleton by position. Rows are
 * numbered from one: English gets a two-digit number, and other languages get FontManager's
 * localized number. Tapping a row reads that step's full data again, wraps it as a single
 * VideoItem and launches the media player in full screen on it.
 */
package app.rack.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.video.model.VideoItem;
import app.font.FontManager;
import app.font.Language;

import com.belteza.common.util.CommonApp;
import com.belteza.mediaplayer.util.VideoLaunchRequest;
import com.hl.deeniyat.deeniyatmaktab.R;
import com.hl.deeniyat.deeniyatmaktab.util.MaktabVideoSteps;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class VideoTitleAdapter extends RecyclerView.Adapter<VideoTitleAdapter.VideoTitleViewHolder> {
     /**
      * The "00" pattern pads to at least two digits: position 0 shows "01", position 8 shows "09",
      * and position 99 shows "100", because extra digits are kept.
      */
     DecimalFormat numberFormat = new DecimalFormat("00");
     String levelName;
     String levelKey;
    private Activity activity;
    public VideoTitleAdapter(Activity activity,String levelName,String levelKey){
        this.activity=activity;
        this.levelName = levelName;
        this.levelKey = levelKey;
    }

    @Override
    public void onBindViewHolder(VideoTitleAdapter.VideoTitleViewHolder holder, int position) {
        String number;
        // The comparison uses the language code of LANGUAGE_ENGLISH. Any other current language
        // falls through to FontManager.localizeNumber.
        if(FontManager.getCurrentLanguage().equals(Language.LANGUAGE_ENGLISH.getCode())) {
             number =numberFormat.format(position+1);
        }else {
             number =FontManager.localizeNumber(activity,(position+1));
        }

        String title = MaktabVideoSteps.getInstance(activity).getVideoTitle(position);
        holder.title.setText(title);
        holder.number.setText(number);
        // The listener captures the bind-time position and reads the step's fields only when
        // tapped, not during binding.
        holder.root.setOnClickListener(view -> {

            ArrayList<VideoItem> items = new ArrayList<>();
            String videoTitle = MaktabVideoSteps.getInstance(activity).getVideoTitle(position);
            String description= MaktabVideoSteps.getInstance(activity).getVideoDescription(position);
            String image= MaktabVideoSteps.getInstance(activity).getVideoThumbnailLink(position);
            String listingType = MaktabVideoSteps.getInstance(activity).getVideoListingType(position);
            String videoLink = MaktabVideoSteps.getInstance(activity).getVideoLink(position);
            String duration = MaktabVideoSteps.getInstance(activity).getVideoDuration(position);
            String size = MaktabVideoSteps.getInstance(activity).getVideoSize(position);
            long start = MaktabVideoSteps.getInstance(activity).getVideoStart(position);
            long end = MaktabVideoSteps.getInstance(activity).getVideoEnd(position);
            // The list holds only the tapped video, so setIndex(0) below always selects it.
            items.add(new VideoItem(videoTitle, description,image,listingType,videoLink,duration,size, start,end));
            VideoLaunchRequest request = VideoLaunchRequest.forActivity(activity);
            request.setItems(items);
            request.setIndex(0);
            request.enableFullscreen();
            // The request title is set to the path of the app's download folder, not to the
            // video's title.
            request.setTitle(CommonApp.getDownloadFolder().getPath());
            request.launch();

        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the singleton on every call rather than cached in the adapter.
        return MaktabVideoSteps.getInstance(activity).getStepCount();
    }

    @Override
    public VideoTitleAdapter.VideoTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_title, parent, false);
        return new VideoTitleAdapter.VideoTitleViewHolder(view);
    }

    public static class VideoTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView number;
        public View root;

        public VideoTitleViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.videos_title);
            number = view.findViewById(R.id.video_number);
            root = view;
        }
    }
}
