/*
 * Shows one book from OtherBooksRepository, picked by the LEVEL_TYPE and BOOK_POSITION extras.
 * Glide loads its cover and header background, and onResume builds one row per language key, each
 * bound to a DownloadTask that writes into the app files directory. Tapping a row hands that task
 * to DownloadBookClickListener. showDownloadNotification posts a notification whose intent reopens
 * this activity carrying the file path, and handleNotificationIntent (run from onResume and
 * onNewIntent) then opens that file in the PDF viewer. The UI language saved in onCreate is
 * written back in onResume, because openBookReader overwrites it with the book's language.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import app.font.FontManager;
import app.font.Language;
import app.locale.activity.LocaleAwareActivity;
import app.pdf.options.PdfViewerOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.flexbox.FlexboxLayout;
import com.belteza.common.util.CommonApp;
import com.hl.deeniyat.deeniyatmaktab.R;
import com.hl.deeniyat.deeniyatmaktab.util.BookDrawables;
import com.hl.deeniyat.deeniyatmaktab.util.BookType;
import com.hl.deeniyat.deeniyatmaktab.util.OtherBooksRepository;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.Iterator;

public class OtherBooksDescriptionActivity extends LocaleAwareActivity {

  /**
   * UI language at creation; onResume saves it again so a language chosen for reading a book does
   * not stay as the app language.
   */
  private String savedLocale;

  /**
   * Together with bookPosition, this is the key into OtherBooksRepository. Both come from the
   * launching intent and are replaced on every onNewIntent; a missing position falls back to 0.
   */
  String levelType;
  int bookPosition;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_other_books_description);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    levelType = getIntent().getStringExtra("LEVEL_TYPE");
    bookPosition = getIntent().getIntExtra("BOOK_POSITION", 0);
    savedLocale = FontManager.getSavedLanguage(this);

    loadBookImage();
    loadDetailsBackground();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    levelType = intent.getStringExtra("LEVEL_TYPE");
    bookPosition = intent.getIntExtra("BOOK_POSITION", 0);

    loadBookImage();
    loadDetailsBackground();
    handleNotificationIntent(intent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // When nothing lies beneath this screen in its task, back opens the book list instead of
    // leaving the app.
    if (isTaskRoot()) {
      Intent intent = new Intent(this, OtherBooksActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
      CommonApp.startActivityFade(this, intent, true);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onResume() {
    // Written back before super.onResume() so the restored language is in place as the activity
    // resumes.
    FontManager.saveLanguage(savedLocale);
    super.onResume();
    FlexboxLayout layout = findViewById(R.id.available_languages);
    // onResume runs on every return to the screen, so the old rows are cleared first to avoid
    // duplicates and to refresh each row's download icon.
    layout.removeAllViews();
    Iterator<String> languages = OtherBooksRepository.getInstance().getBookKeys(levelType, bookPosition);

    int i = 0;
    while (languages.hasNext()) {
      String language = languages.next();
      LinearLayout langLayout = (LinearLayout) LayoutInflater.from(this)
          .inflate(R.layout.book_language_item, layout, false);
      bindLanguageRow(langLayout, language);
      // For i = 0, 1, 2 the wrap flags are true, false, true, so three languages lay out as two
      // rows holding two items and then one. The params came from inflate with the parent, so
      // changing them before addView takes effect.
      FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) langLayout.getLayoutParams();
      // every second item starts a new row
      params.setWrapBefore(i % 2 == 0);
      layout.addView(langLayout);
      i += 1;
    }
    // handleNotificationIntent clears the flag on getIntent(), so later resumes do not reopen the
    // reader.
    handleNotificationIntent(getIntent());

  }

  /**
   * Fills one language row: a label for the four known codes (any other code keeps the layout's
   * default text), then a download task and a click listener for that language's file.
   */
  private void bindLanguageRow(LinearLayout langLayout, String language) {
    TextView textView = langLayout.findViewById(R.id.language_name);
    ImageView imageView = langLayout.findViewById(R.id.download_icon);
    if (language.equals(Language.LANGUAGE_URDU.getCode())) {
      textView.setText(Language.LANGUAGE_URDU.getDisplayName());
    } else if (language.equals(Language.LANGUAGE_TRANSLITERATION.getCode())) {
      textView.setText(Language.LANGUAGE_TRANSLITERATION.getDisplayName());
    } else if (language.equals(Language.LANGUAGE_ENGLISH.getCode())) {
      textView.setText(Language.LANGUAGE_ENGLISH.getDisplayName());
    } else if (language.equals(Language.LANGUAGE_ARABIC.getCode())) {
      textView.setText(Language.LANGUAGE_ARABIC.getDisplayName());
    }
    String bookUrl = OtherBooksRepository.getInstance().getBookLink(levelType, bookPosition, language);
    String bookCode = OtherBooksRepository.getInstance().getBookCodeByKey(levelType, bookPosition, language);
    String bookTitle = getString(BookType.fromCode(bookCode).getTitleRes());


    // The local name is derived from the URL, so the same book link always maps to the same file,
    // and an earlier download is found on later visits.
    String fileName = CommonApp.sanitizeFileName(bookUrl);
    File file = new File(CommonApp.getFilesDirectory(), fileName);
    String encodedURL;
    try {
      // To make it work with links that has spaces
      URI uri = new URI(null, null, bookUrl, null);
      encodedURL = uri.toASCIIString();
    } catch (URISyntaxException e) {
      // Fallback when parsing fails: only spaces are encoded.
      encodedURL = bookUrl.replace(" ", "%20");
    }
    // The progress callback interval is set to 30 ms, which caps how often progress is reported.
    DownloadTask task =
        new DownloadTask.Builder(encodedURL, file.getParent(), fileName)
            .setMinIntervalMillisCallbackProcess(30)
            .build();
    StatusUtil.Status status = StatusUtil.getStatus(task);
    // Both checks are required: a file can exist while it is still partial, and a COMPLETED status
    // can remain after the file has been deleted.
    if (file.exists() && status.equals(StatusUtil.Status.COMPLETED)) {
      imageView.setImageResource(R.drawable.ic_file_download_green_24dp);
    }
    langLayout.setOnClickListener(
        new DownloadBookClickListener(this, task, file, language, bookCode, bookTitle, imageView));
  }


  /**
   * Saves the book's language as the app language (onResume restores the previous one), reads the
   * reading-mode preference with a string default, and opens the file fitted to the page with the
   * toolbar bar position.
   */
  final void openBookReader(String language, String bookCode, String path) {
    FontManager.saveLanguage(language);

    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    String readingMode = sharedPreferences.getString("pref_reading_mode",
        getString(R.string.pdf_reading_mode_default_value));

    PdfViewerOptions options = PdfViewerOptions.from(this);
    options.setTitle(getString(BookType.fromCode(bookCode).getTitleRes()));
    options.setFilePath(path);
    options.enableFitToPage();
    options.setReadingMode(PdfViewerOptions.ReadingMode.fromCode(readingMode));
    options.setToolbarPosition(PdfViewerOptions.BarPosition.POSITION_TOOLBAR);
    options.show();
  }


  /**
   * Pads to two integer and two fraction digits: 5.5 formats as "05.50", and 123.456 as "123.46".
   */
  DecimalFormat progressFormat = new DecimalFormat("00.00");


  /**
   * Paints the book's top drawable as the background of the details view.
   */
  private void loadDetailsBackground() {
    String bookCode = OtherBooksRepository.getInstance().getBookCode(levelType, bookPosition);
    View root = findViewById(R.id.book_details);
    // The signature is the integer resource, so changing that value changes Glide's cache key and
    // forces cached images to reload; the same key is used for the cover.
    RequestOptions option = new RequestOptions()
        .signature(new ObjectKey(getResources().getInteger(R.integer.glide_images_signature_version)));
    Glide.with(this)
        .load(BookDrawables.getTopResId(bookCode))
        .apply(option)
        .into(new BackgroundViewTarget(this, root, root));
  }

  private void loadBookImage() {
    String bookCode = OtherBooksRepository.getInstance().getBookCode(levelType, bookPosition);
    ImageView imageView = findViewById(R.id.books_image);
    RequestOptions option = new RequestOptions()
        .signature(new ObjectKey(getResources().getInteger(R.integer.glide_images_signature_version)));
    Glide.with(this)
        .load(BookDrawables.getCoverResId(bookCode))
        .apply(option)
        .into(imageView);
  }

  /**
   * Posts a completion notification; tapping it reopens this activity with the extras that
   * handleNotificationIntent reads.
   */
  public void showDownloadNotification(Activity activity, int id, int iconResId,
      String levelType, int bookPosition,
      String bookCode, String bookTitle, String language, String filePath) {
    Intent intent = new Intent(this, OtherBooksDescriptionActivity.class);
    intent.putExtra("LEVEL_TYPE", levelType);
    intent.putExtra("BOOK_POSITION", bookPosition);
    intent.putExtra("fromNotificationCompleted", true);
    intent.putExtra("notification_param_language", language);
    intent.putExtra("notification_param_bookCode", bookCode);
    intent.putExtra("notification_param_bookTitle", bookTitle);
    intent.putExtra("notification_param_path", filePath);
    // CLEAR_TOP brings an existing instance to the front, where onNewIntent handles the extras,
    // instead of stacking a copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
        | Intent.FLAG_ACTIVITY_NEW_TASK);
    // Using id as the request code gives each notification id its own PendingIntent, and
    // FLAG_UPDATE_CURRENT replaces the extras when the same id is reused.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    RemoteViews notificationView = new RemoteViews(activity.getPackageName(), R.layout.book_download_notification_layout);
    notificationView.setImageViewResource(R.id.book_thumbnail, iconResId);
    notificationView.setTextViewText(R.id.book_title, getString(BookType.fromCode(bookCode).getTitleRes()));
    String content = "Download completed, click here to view book";
    notificationView.setTextViewText(R.id.book_view_message, content);
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(activity, "Book_download")
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(bookTitle + " Book Downloaded Successfully")
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setVibrate(new long[]{250, 1000, 400, 1000})
        .setContent(notificationView)
        .setLights(Color.GREEN, 3000, 3000)
        .setContentText("click here to open book");
    notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    Notification notification = notificationBuilder.build();
    // The same custom view is used for both the collapsed and the expanded layout.
    notification.bigContentView = notificationView;
    // From API 26 a notification needs an existing channel; creating a channel that already exists
    // has no effect, so doing it on every call is harmless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel notificationChannel = new NotificationChannel("Book_download", "Syllabus Books", NotificationManager.IMPORTANCE_DEFAULT);
      notificationManager.createNotificationChannel(notificationChannel);
    }
    notificationManager.notify(id, notification);
  }

  /**
   * Acts only on intents built by showDownloadNotification and opens the downloaded file if it is
   * still on disk.
   */
  public void handleNotificationIntent(Intent intent) {
    boolean fromNotificationCompleted = intent.getBooleanExtra("fromNotificationCompleted", false);
    if (fromNotificationCompleted) {
      String language = intent.getStringExtra("notification_param_language");
      String bookTitle = intent.getStringExtra("notification_param_bookTitle");
      String bookCode = intent.getStringExtra("notification_param_bookCode");
      String path = intent.getStringExtra("notification_param_path");

      // The flag is cleared on getIntent(), which can differ from the intent passed in when this
      // is called from onNewIntent.
      getIntent().putExtra("fromNotificationCompleted", false);
      File pdfFile = new File(path);
      if (pdfFile.exists()) {
        // open the downloaded book after a short delay
        new Handler(msg -> {
          OtherBooksDescriptionActivity.this.openBookReader(language, bookCode, path);
          return true;
        }).sendEmptyMessageDelayed(0, 500);
      }
    }
  }
}
