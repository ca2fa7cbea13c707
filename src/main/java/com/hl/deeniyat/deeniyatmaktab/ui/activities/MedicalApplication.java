/*
 * Form screen for a medical application where four documents are attached: cost certificate,
 * ration card, Aadhar card and photo. openFilePicker launches a single-file picker with a
 * caller-chosen request code. onActivityResult compares that code with four UniqueIdGenerator ids,
 * stores the picked file's path as a FileEntry in attachments and previews it in the matching
 * ImageView. Every button listener is built with this activity, so the image fields and
 * attachments are the state shared between listeners and the result handler.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.locale.activity.LocaleAwareActivity;
import app.model.FileEntry;

import com.belteza.common.util.UniqueIdGenerator;
import com.hl.deeniyat.deeniyatmaktab.R;
import com.nononsenseapps.filepicker.FilePickerActivity;
import com.nononsenseapps.filepicker.Utils;

import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MedicalApplication extends LocaleAwareActivity  {

    public ImageView certificateImage;
    public ImageView  rationCardImage ;
    public ImageView aadharCardImage;
    public ImageView photoImage;
    /**
     * Grows by one entry per accepted pick; nothing in this class removes entries, so attaching
     * the same document twice leaves two entries with the same label.
     */
    List<FileEntry> attachments = new ArrayList<>();

    /**
     * The result comes back to onActivityResult with this requestCode, which must equal one of the
     * four UniqueIdGenerator ids compared there, or the pick is dropped.
     */
    final void openFilePicker(int requestCode) {
        Intent intent = new Intent(this, FilePickerActivity.class);

        intent.putExtra(FilePickerActivity.EXTRA_ALLOW_MULTIPLE, false);
        intent.putExtra(FilePickerActivity.EXTRA_ALLOW_EXISTING_FILE, true);
        intent.putExtra(FilePickerActivity.EXTRA_MODE, FilePickerActivity.MODE_FILE);

        // Start browsing from external storage
        intent.putExtra(FilePickerActivity.EXTRA_START_PATH, Environment.getExternalStorageDirectory().getPath());

        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled here; cancelled picks go to the superclass and leave
        // attachments unchanged. An OK result whose code matches none of the four ids is neither
        // handled nor passed up.
        if (resultCode == Activity.RESULT_OK) {
            // Use the convenience method for retrieving the files; only the first one is taken
            if(requestCode==UniqueIdGenerator.nextIdFor("FILE_PICKER_REQUEST_CODE_CERTIFICATE")) {
                // An empty selection skips the loop, adding no entry and leaving the preview as it
                // was.
                List<Uri> files = Utils.getSelectedFilesFromResult(data);

                for (Uri uri : files) {
                    // The URI is resolved to a File so that its absolute path, not the URI, is
                    // stored with the multipart form type.
                    File file = Utils.getFileForUri(uri);
                    String absolutePath = file.getAbsolutePath();
                    // The four branches differ only in this label and the ImageView they update; a
                    // new document type needs its own id, label and view.
                    attachments.add(new FileEntry("Cost Certificate", absolutePath, "file", MultipartBody.FORM));
                    certificateImage.setImageURI(uri);
                    return;
                }
            }else if(requestCode==UniqueIdGenerator.nextIdFor("FILE_PICKER_REQUEST_CODE_RATION_CARD")) {
                List<Uri> files = Utils.getSelectedFilesFromResult(data);
                for (Uri uri : files) {
                    File file = Utils.getFileForUri(uri);
                    String absolutePath = file.getAbsolutePath();
                    attachments.add(new FileEntry("Ration Card", absolutePath, "file", MultipartBody.FORM));
                    rationCardImage.setImageURI(uri);
                    return;
                }
            }else if(requestCode==UniqueIdGenerator.nextIdFor("FILE_PICKER_REQUEST_CODE_AADHAR_CARD")) {
                    List<Uri> files = Utils.getSelectedFilesFromResult(data);
                    for (Uri uri : files) {
                        File file = Utils.getFileForUri(uri);
                        String absolutePath = file.getAbsolutePath();
                        attachments.add(new FileEntry("Aadhar Card", absolutePath, "file", MultipartBody.FORM));
                        aadharCardImage.setImageURI(uri);
                        return;
                    }
            }else if(requestCode==UniqueIdGenerator.nextIdFor("FILE_PICKER_REQUEST_CODE_PHOTO")) {
                List<Uri> files = Utils.getSelectedFilesFromResult(data);
                for (Uri uri : files) {
                    File file = Utils.getFileForUri(uri);
                    String absolutePath = file.getAbsolutePath();
                    attachments.add(new FileEntry("Photo", absolutePath, "file", MultipartBody.FORM));
                    photoImage.setImageURI(uri);
                    return;
                }
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_application);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        certificateImage=findViewById(R.id.certificate_image);
        rationCardImage=findViewById(R.id.ration_card_image);
        aadharCardImage=findViewById(R.id.aadhar_card_image);
        photoImage=findViewById(R.id.photo_image);

        // The image fields are assigned above before any listener exists, so they are set by the
        // time a click or picker result reaches them.
        findViewById(R.id.button_back).setOnClickListener(new BackButtonClickListener(MedicalApplication.this));
        findViewById(R.id.attach_btn_cost_certificate).setOnClickListener(new UploadCertificateClickListener(MedicalApplication.this));
        findViewById(R.id.attach_btn_aadhar_card).setOnClickListener(new UploadAadharClickListener(MedicalApplication.this));
        findViewById(R.id.attach_btn_ration_card).setOnClickListener(new UploadRationCardClickListener(MedicalApplication.this));
        findViewById(R.id.attach_btn_photo).setOnClickListener(new UploadPhotoClickListener(MedicalApplication.this));
        findViewById(R.id.submit_btn).setOnClickListener(new MedicalFormSubmitClickListener(MedicalApplication.this));

    }
}
