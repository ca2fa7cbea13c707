/*
 * Turns a ShareBuilder's content into FileProvider content URIs off the main thread and opens a
 * multi-item share chooser. onPreExecute optionally shows a non-cancelable progress dialog,
 * doInBackground writes the files and collects their URIs, and onPostExecute builds the
 * ACTION_SEND_MULTIPLE intent and dismisses the dialog. Only one source is used, checked in the
 * order image resources, bitmaps, PDF paths.
 */
package com.belteza.common.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

class ShareTask extends AsyncTask<Void, Void, ArrayList<Uri>> {
    final ShareBuilder builder;
    /**
     * Set only in onPreExecute when showProgress is true, and null otherwise.
     */
    ProgressDialogHelper progressDialog;

    ShareTask(ShareBuilder builder) {
        this.builder = builder;
    }

    @Override
    protected ArrayList<Uri> doInBackground(Void... voids) {
        // Image files and the exported PDF go under the cache's sharedfiles folder, while copied
        // PDFs go under filesDir/filespath.
        File cacheDir = new File(builder.activity.getCacheDir(), "sharedfiles");
        cacheDir.mkdirs(); //Creating files Directory if not exist
        ArrayList<Uri> uriArrayList = new ArrayList<>();
        // Resources that fail to decode are skipped, so the URI list can be shorter than the id
        // array. File names use the array index, e.g. shareImageRes2.png.
        if (builder.imageResIds!=null){
            for (int i =0;i<builder.imageResIds.length;i++){
                try{
                    Bitmap bitmap = BitmapFactory.decodeResource(builder.activity.getResources(),builder.imageResIds[i]);
                    if (bitmap!=null){
                        File file = new File(cacheDir, "shareImageRes"+i+ ".png");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // PNG is lossless, so the quality value 100 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
                        fileOutputStream.close();
                        uriArrayList.add(FileProvider.getUriForFile(builder.activity, CommonApp.getFileProviderAuthority(), file));
                    }
                }catch (IOException e){e.printStackTrace();}
            }
        } else if (builder.bitmaps!=null){
            // With asPdf, all bitmaps plus the builder's text go into a single PDF named by
            // pdfName.
            if (builder.asPdf){
                PdfExporter exporter = PdfExporter.create(builder.activity);
                exporter.setFileName(builder.pdfName);
                exporter.setText(builder.text);
                exporter.setPages(builder.bitmaps);
                Uri export = exporter.export();
                // A failed export adds nothing to the list.
                if (export != null) {
                    uriArrayList.add(export);
                }
            }else {
                // Null entries are skipped, and names keep the original index, so the numbering
                // keeps a gap.
                for (int i =0;i<builder.bitmaps.length;i++){
                    try{
                        Bitmap bitmap = builder.bitmaps[i];
                        if (bitmap!=null){
                            File file = new File(cacheDir, "shareImageBitmap"+i+ ".png");
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
                            fileOutputStream.close();
                            uriArrayList.add(FileProvider.getUriForFile(builder.activity, CommonApp.getFileProviderAuthority(), file));
                        }
                    }catch (IOException e){e.printStackTrace();}
                }
            }
        } else if (builder.pdfPaths!=null){
            File pdfDir = new File(builder.activity.getFilesDir(), "filespath");
            pdfDir.mkdirs(); //Creating files Directory if not exist
            // Each source file is copied in 16 KB chunks to shareImageRes<i>.pdf. A path that
            // cannot be opened or read is printed and skipped.
            for (int i =0;i<builder.pdfPaths.size();i++){
                try{
                    File file = new File(pdfDir, "shareImageRes"+i+ ".pdf");
                    // Copies the PDF at the path into the shared file.
                    FileInputStream in = new FileInputStream(builder.pdfPaths.get(i));
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[16384];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, read);
                    }
                    in.close();
                    fileOutputStream.close();
                    uriArrayList.add(FileProvider.getUriForFile(builder.activity, CommonApp.getFileProviderAuthority(), file));
                }catch (FileNotFoundException e){e.printStackTrace(); }catch (IOException e){e.printStackTrace();}
            }
        }
        return uriArrayList;
    }

    @Override
    protected void onPostExecute(ArrayList<Uri> uriArrayList) {
        // The MIME type follows the same source order as doInBackground, and bitmaps with asPdf
        // share as application/pdf.
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        if (builder.bitmaps!=null && builder.asPdf){
            shareIntent.setType("application/pdf");
        }else if (builder.imageResIds != null || builder.bitmaps!=null){
            shareIntent.setType("image/*");
        }else if (builder.pdfPaths !=null){
            shareIntent.setType("application/pdf");
        }
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,builder.subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT,builder.text);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArrayList);
        // Lets the receiving app read the content URIs without holding permissions on the provider
        // itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        builder.activity.startActivity(Intent.createChooser(shareIntent, builder.chooserTitle));

        // Dismissed only after the chooser is started, so the dialog stays up through the whole
        // background write.
        if (progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        if (builder.showProgress){
            ProgressDialogHelper progressDialogHelper = ProgressDialogHelper.create(builder.activity);
            progressDialogHelper.setTitle(builder.chooserTitle);
            progressDialogHelper.setCancelable(false);
            progressDialogHelper.show();
            progressDialog = progressDialogHelper;
        }
    }
}
