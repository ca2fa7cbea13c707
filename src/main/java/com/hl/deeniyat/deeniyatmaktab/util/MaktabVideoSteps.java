/*
 * Serves per-step video metadata from the raw JSON resource maktab_videos_details, which a lazily
 * created singleton parses once. Each getter looks up the "steps" array again and indexes it by
 * step, which counts from 0 to getStepCount() - 1. A missing key or an out-of-range step raises
 * JSONException, which is logged and turned into null for text or 0 for numbers. The link getters
 * prefix the text of R.string.server_url.
 */
package com.hl.deeniyat.deeniyatmaktab.util;

import android.content.Context;

import com.belteza.common.util.CommonApp;
import com.hl.deeniyat.deeniyatmaktab.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MaktabVideoSteps {

    private static MaktabVideoSteps instance;

    private JSONObject details;

    private MaktabVideoSteps(Context context) {
        this.details = CommonApp.readRawJson(context, R.raw.maktab_videos_details);
    }

    /**
     * Only the first call's context is used to read the resource. Later contexts are ignored until
     * clearInstance runs.
     */
    public static MaktabVideoSteps getInstance(Context context) {
        if (instance != null) return instance;
        instance = new MaktabVideoSteps(context);
        return instance;
    }

    /**
     * Makes the next getInstance read and parse the raw resource again.
     */
    public static void clearInstance() {
        instance = null;
    }

    public String getVideoDescription(int step) {
        try {
            // For step 2 this reads steps[2].video_Description. This key is spelled with a capital
            // D, unlike the other keys.
            return details.getJSONArray("steps").getJSONObject(step).getString("video_Description");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getStepCount() {
        try {
            return details.getJSONArray("steps").length();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing "steps" array reports zero steps, so a loop bounded by this count makes no
        // calls.
        return 0;
    }

    public String getVideoTitle(int step) {
        try {
            return details.getJSONArray("steps").getJSONObject(step).getString("video_title");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getVideoDuration(int step) {
        try {
            return details.getJSONArray("steps").getJSONObject(step).getString("video_duration");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public long getVideoEnd(int step) {
        try {
            return details.getJSONArray("steps").getJSONObject(step).getLong("video_end");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A failed read returns 0L, which cannot be told apart from a stored end of 0.
        return 0L;
    }

    public String getVideoLink(int step) {
        try {
            // Uses the application context from CommonApp rather than the one given to
            // getInstance. The video_link value is appended directly to the server_url text, with
            // no separator inserted.
            return CommonApp.getAppContext().getResources().getString(R.string.server_url)
                    + details.getJSONArray("steps").getJSONObject(step).getString("video_link");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getVideoListingType(int step) {
        try {
            return details.getJSONArray("steps").getJSONObject(step).getString("video_listing_type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getVideoSize(int step) {
        try {
            return details.getJSONArray("steps").getJSONObject(step).getString("video_size");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public long getVideoStart(int step) {
        try {
            return details.getJSONArray("steps").getJSONObject(step).getLong("video_start");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Like getVideoEnd, a failed read returns 0L, the same as a start of 0.
        return 0L;
    }

    public String getVideoThumbnailLink(int step) {
        try {
            return CommonApp.getAppContext().getResources().getString(R.string.server_url)
                    + details.getJSONArray("steps").getJSONObject(step).getString("video_thumbnail_link");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
