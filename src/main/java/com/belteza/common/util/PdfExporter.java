/*
 * Builds a PDF in which each bitmap becomes one page, sized to the bitmap plus a margin and
 * painted with a solid background, optionally followed by a page of rendered text. Callers chain
 * create, setPages, and optionally setText and setFileName, then call export. export writes the
 * file to the cache's sharedfiles folder and returns a FileProvider content URI, or null on an I/O
 * failure. setPages must come before export, because export iterates the pages array.
 */
package com.belteza.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfExporter {
    private Activity activity;
    private Bitmap[] pages;
    private String text;
    private String fileName = "sharedPdf";
    /**
     * Painted across each page before its bitmap is drawn.
     */
    private int backgroundColor = Color.parseColor("#FFFFFF");

    public static PdfExporter create(Activity activity) {
        PdfExporter exporter = new PdfExporter();
        exporter.activity = activity;
        return exporter;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void drawPage(PdfDocument pdfDocument, Bitmap bitmap, int pageNumber) {
        // The cast applies to density before the multiplication, e.g. density 2.75 becomes 2 and
        // the margin 20 px, with half of it on each side.
        int offset = (int) CommonApp.getDensity() * 10;
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth() + offset, bitmap.getHeight()+ offset, pageNumber).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(backgroundColor);
        canvas.drawPaint(paint);
        canvas.drawBitmap(bitmap, offset/2, offset/2,null);
        pdfDocument.finishPage(page);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public Uri export() {
        PdfDocument pdfDocument = new PdfDocument();
        int pageNumber = 1;
        int width = 0;
        // Page numbers start at 1 and follow the array order, and the widest bitmap width is kept
        // for the text page.
        for (Bitmap bitmap : pages) {
            drawPage(pdfDocument, bitmap,pageNumber++);
            if (bitmap.getWidth()>width)
                width = bitmap.getWidth();
        }
        if (!TextUtils.isEmpty(text)){
            // The text is rendered black at size 40 across the widest page width, with height 0 so
            // the bitmap fits the text. E.g. after three image pages it becomes page 4.
            drawPage(pdfDocument,CommonApp.createTextBitmap(width,0,0,true,false,40, Color.BLACK, Layout.Alignment.ALIGN_NORMAL, Typeface.DEFAULT,text),pageNumber);
        }

        Uri uri = null;
        try {
            File cacheDir = new File(activity.getCacheDir(), "sharedfiles");
            cacheDir.mkdirs();

            // Exporting again with the same fileName overwrites the earlier file.
            File file = new File(cacheDir,fileName+".pdf");
            // The stream is closed after writing; on IOException uri stays null and the caller gets
            // null.
            try (FileOutputStream out = new FileOutputStream(file)) {
                pdfDocument.writeTo(out);
            }
            uri = FileProvider.getUriForFile(activity,CommonApp.getFileProviderAuthority(),file);
        }catch (IOException e){e.printStackTrace();
            Toast.makeText(activity, "Something error occured while generating pdf",Toast.LENGTH_LONG).show();
        }
        // Closed whether or not writing succeeded.
        pdfDocument.close();
        return uri;
    }

    public PdfExporter setText(String text){
        this.text = text;
        return this;
    }

    public PdfExporter setPages(Bitmap... pages) {
        this.pages = pages;
        return this;
    }

    public PdfExporter setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }
}
