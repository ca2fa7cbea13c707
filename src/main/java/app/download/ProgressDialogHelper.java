/*
 * Holds static networking helpers: a shared OkHttpClient built on first use from integer
 * resources, a multipart POST sender with a bearer header, and a retry loop around it.
 * requestWithRetry calls executeRequest up to maximum_attempts times. An IOException sleeps and
 * doubles the delay, and the last failed attempt or an interrupt returns a fresh result carrying a
 * network error message. createDownloadListener inflates the download progress layout for
 * DownloadDialogListener, which also uses the decimalFormat here for its megabyte text.
 */
package app.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.model.AsyncResult;
import app.model.FileEntry;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.belteza.common.util.CommonApp;
import com.liulishuo.okdownload.DownloadListener;

import com.hl.deeniyat.deeniyatmaktab.R;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ProgressDialogHelper {

    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    private static final Random random = new Random();
    private static OkHttpClient client;
    /**
     * The English locale fixes '.' as the decimal separator. The pattern "00.00" forces at least
     * two integer digits and exactly two fraction digits, for example 3.14159 becomes "03.14".
     */
    static DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
    static{
        decimalFormat.applyLocalizedPattern("00.00");
    }
    private static String token = "";
    private static String baseUrl = "";


    protected static <T extends AsyncResult> AsyncResult requestWithRetry(String url, Map<String,String> post, List<FileEntry> files, Class<T> clazz){
        // The first delay is the resource backoff plus 0–999 ms of random jitter, and it doubles
        // after each retried IOException. For example, 1000 + 300 gives waits of 1300, 2600 and
        // then 5200 ms.
        AsyncResult response = null;
        // initial backoff in milliseconds
        long minBackoffMilliseconds = getBackoffMilliSeconds() + random.nextInt(1000);
        int tries=1;

        int maxTries = getMaxAttempts();
        // Attempts are numbered 1 to maxTries; if maxTries is below 1 the loop never runs and null
        // is returned.
        while(tries<=maxTries) {
            try {
                if (false) {
                    throw new IOException();
                }
                response = executeRequest(url, post, files, clazz);
                return response;
            } catch (IOException e) {
                // The last attempt returns an error result at once instead of sleeping again.
                if (tries == maxTries) {
                    try {
                        response  = clazz.newInstance();
                    } catch (Exception ex){
                        ex.printStackTrace();
                    }
                    response.setFinished(false);
                    response.setValue("Network Error, please check your internet connection and try again");
                    return response;
                }
                try {
                    // This sleep, like executeRequest's synchronous call, blocks the calling
                    // thread.
                    Thread.sleep(minBackoffMilliseconds);
                    minBackoffMilliseconds *= 2;
                } catch (InterruptedException e1) {
                    // Restores the interrupt flag so the caller can still see the interruption.
                    Thread.currentThread().interrupt();
                    try {
                        response  = clazz.newInstance();
                    } catch (InstantiationException | IllegalAccessException ex){
                        e1.printStackTrace();
                    }
                    response.setFinished(false);
                    response.setValue("Network Error, please check your internet connection and try again");
                    return response;
                }
            } catch (Exception ex){
                try {
                    response  = clazz.newInstance();
                } catch (InstantiationException ins){
                    ins.printStackTrace();
                } catch(IllegalAccessException illegal){
                    illegal.printStackTrace();
                }
                response.setFinished(false);
                response.setValue("Network Error, please check your internet connection and try again");
            }
            tries = tries + 1;
        }
        return response;
    }


    /**
     * Inflates with no parent because the view is later handed to the dialog builder. An empty or
     * null heading keeps the layout's own heading text.
     */
    public static DownloadListener createDownloadListener(Context context, String heading, boolean showDialog, DownloadCallback callback){
        View view = LayoutInflater.from(context).inflate(R.layout.download_arc_progress_layout, null);
        TextView headingView = view.findViewById(R.id.download_progress_popup_heading);
        if(!TextUtils.isEmpty(heading)){
            headingView.setText(heading);
        }
        ArcProgress arcProgress = view.findViewById(R.id.arc_progress);
        TextView arcProgressDescription = view.findViewById(R.id.arc_progress_description);
        return new DownloadDialogListener(showDialog, context, view, arcProgressDescription,arcProgress, callback);
    }



    /**
     * Sends every param and valid file as one multipart request with an Authorization Bearer
     * header. Depending on response.isSuccessful(), the body string goes to onResult or to setValue.
     */
    private static <T extends AsyncResult> AsyncResult executeRequest(String url, Map<String, String> params, List<FileEntry> files, Class<T> clazz) throws IllegalAccessException, InstantiationException, IOException {
        // clazz needs an accessible no-argument constructor; otherwise newInstance throws and
        // requestWithRetry's generic catch handles it.
        AsyncResult result = clazz.newInstance();
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);

        // params must be non-null, unlike files; each entry becomes one text form field.
        for(String paramName: params.keySet()) {
            multipartBuilder.addFormDataPart(paramName, params.get(paramName));
        }
        if(files!=null) {
            for (FileEntry file : files) {
                // Invalid entries are skipped without any error.
                if (file.isValid()) {
                    File f = file.getFile();
                    // The entry's title is the form field name and its name is the uploaded
                    // filename.
                    multipartBuilder.addFormDataPart(file.getTitle(), file.getName(), RequestBody.create(file.getMediaType(), f));

                }
            }
        }
        MultipartBody requestBody= multipartBuilder.build();

        Request.Builder builder = new Request.Builder();
        builder.addHeader("Authorization", "Bearer "+getToken());
        builder.url(url);
        builder.post(requestBody);
        Request request = builder.build();
        // A synchronous call; network failures surface as IOException, which requestWithRetry
        // retries.
        Response response = getHttpClient().newCall(request).execute();
        // Success means a 2xx status. Either way the body text reaches the result, through
        // onResult or through setValue.
        if(response.isSuccessful()) {
            result.onResult(response.body().string());
        } else {
            result.setValue(response.body().string());
        }
        // this is necessary, otherwise resource leak
        response.body().close();
        return result;
    }



    public static String getToken(){
        return token;
    }

    /**
     * Read from resources on every call rather than cached.
     */
    public static Integer getBackoffMilliSeconds(){
        return CommonApp.getAppContext().getResources().getInteger(R.integer.backoff_milli_seconds);
    }

    /**
     * Synchronized so that concurrent first callers still build and share a single client.
     */
    public static synchronized OkHttpClient getHttpClient(){
        if(client == null){
            Cache cache = null;
            int cacheSize = CommonApp.getAppContext().getResources().getInteger(R.integer.okhttp_cache_size);
            // The cache size is in bytes; a size of 0 or less leaves the cache null, so responses
            // are not cached.
            if(cacheSize > 0) {
                File httpCacheDirectory = new File(CommonApp.getAppContext().getFilesDir(), "cache");

                if (!httpCacheDirectory.exists()) {
                    httpCacheDirectory.mkdirs();
                }
                cache = new Cache(httpCacheDirectory, cacheSize);
            }

            // Timeouts come from integer resources and are applied in seconds.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.cache(cache);
            builder.connectTimeout(CommonApp.getAppContext().getResources().getInteger(R.integer.okhttp_connection_timeout_sec), TimeUnit.SECONDS);
            builder.readTimeout(CommonApp.getAppContext().getResources().getInteger(R.integer.okhttp_read_timeout_sec),TimeUnit.SECONDS);
            builder.writeTimeout(CommonApp.getAppContext().getResources().getInteger(R.integer.okhttp_write_timeout_sec), TimeUnit.SECONDS);
            client = builder.build();
        }
        return client;
    }



    public static Integer getMaxAttempts(){
        return CommonApp.getAppContext().getResources().getInteger(R.integer.maximum_attempts);
    }

    public static String getServerUrl(){
        return CommonApp.getAppContext().getString(R.string.server_url);
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) CommonApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is reported as
        // not connected.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni .isConnected();
    }


}
