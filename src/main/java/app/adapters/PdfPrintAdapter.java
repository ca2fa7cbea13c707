/*
 * Prints the PDF at the options' file path by streaming its bytes unchanged to the print
 * framework. onLayout and onWrite each hand a task to a single-thread executor, so layouts and
 * writes run one at a time, in submission order, off the calling thread. onFinish shuts that
 * executor down, and it takes no new tasks after that. The layout task reports a document with an
 * unknown page count. The write task copies the whole file and reports all pages, whatever ranges
 * were asked for. source is read when a write task runs, not when it is queued.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import app.pdf.options.PdfViewerOptions;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PdfPrintAdapter extends PrintDocumentAdapter {
    /**
     * The options of this adapter's own print job.
     */
    public PdfViewerOptions source = null;

    @Override
    public void onFinish() {
        // shutdown lets tasks already queued finish but rejects any submitted later.
        executor.shutdown();

        super.onFinish();
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes,
                         PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback,
                         Bundle extras) {
        // The framework's layout callback is therefore invoked on the executor thread, not on the
        // thread that called onLayout.
        executor.submit(new PdfPrintAdapter.LayoutTask(oldAttributes,
                newAttributes,
                cancellationSignal,
                callback,
                extras));
    }

    @Override
    public void onWrite(PageRange[] pageRanges,
                        ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        executor.submit(new PdfPrintAdapter.WriteTask(pageRanges,
                destination,
                cancellationSignal,
                callback,
                context));
    }

    /**
     * Static, so it works only from the values captured in its fields and holds no reference to
     * the adapter.
     */
    private static class LayoutTask implements Runnable {
        public PrintAttributes oldAttributes;
        public PrintAttributes newAttributes;
        public CancellationSignal cancellationSignal;
        public LayoutResultCallback callback;
        Bundle extras;

        LayoutTask(PrintAttributes oldAttributes,
                   PrintAttributes newAttributes,
                   CancellationSignal cancellationSignal,
                   LayoutResultCallback callback,
                   Bundle extras) {
            this.oldAttributes = oldAttributes;
            this.newAttributes = newAttributes;
            this.cancellationSignal = cancellationSignal;
            this.callback = callback;
            this.extras = extras;
        }

        @Override
        public void run() {
            // Only a cancel requested before this check is reported as cancelled; one arriving
            // afterwards does not stop the layout.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
            } else {
                PrintDocumentInfo.Builder builder =
                        new PrintDocumentInfo.Builder("CHANGE ME PLEASE");

                builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                        .build();

                // The second argument reports the layout as changed whenever the new attributes
                // are not equal to the old ones; identical attributes report it as unchanged.
                callback.onLayoutFinished(
                        builder.build(), !newAttributes.equals(oldAttributes));
            }
        }
    }

    /**
     * Not static, because run reads the outer adapter's source field.
     */
    private class WriteTask implements Runnable {
        public PageRange[] pageRanges;
        public ParcelFileDescriptor descriptor;
        public CancellationSignal signal;
        public WriteResultCallback callback;
        public Context context;

        WriteTask(PageRange[] pageRanges,
                  ParcelFileDescriptor destination,
                  CancellationSignal cancellationSignal,
                  WriteResultCallback callback,
                  Context context) {
            this.pageRanges = pageRanges;
            this.descriptor = destination;
            this.signal = cancellationSignal;
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void run() {
            FileInputStream in = null;
            FileOutputStream out = null;

            try {
                in = new FileInputStream(source.getFilePath());
                out = new FileOutputStream(descriptor.getFileDescriptor());

                // The file is copied in chunks of 16384 bytes, so the whole PDF never has to be in
                // memory at once.
                byte[] buf = new byte[16384];
                int len;

                // read runs before the cancel check, so after a cancel the loop ends with the
                // chunk just read left unwritten. read returns -1 at end of file, and a
                // zero-length read writes nothing and continues.
                while ((len = in.read(buf)) >= 0 && !signal.isCanceled()) {
                    out.write(buf, 0, len);
                }

                // Checked again after the loop, so a cancel that arrives during copying, or after
                // the last read, is reported as cancelled rather than finished, even though part
                // of the file was written.
                if (signal.isCanceled()) {
                    callback.onWriteCancelled();
                } else {
                    // ALL_PAGES is reported because the full file was copied, whatever pageRanges
                    // requested.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                }
            } catch (Exception e) {
                // getMessage can be null, and it is passed on as is.
                callback.onWriteFailed(e.getMessage());

                Log.e(getClass().getSimpleName(), "Exception printing PDF",
                        e);
            } finally {
                try {
                    // A stream that failed to open is null and is skipped.
                    if (in != null) in.close();
                    if (out != null) out.close();
                } catch (IOException e) {
                    Log.e(WriteTask.class.getSimpleName(), "Exception cleaning up from printing PDF",
                            e);
                }
            }
        }
    }

    private Context context = null;
    /**
     * A single thread means tasks never overlap. Each adapter instance owns its own thread until
     * onFinish.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    public PdfPrintAdapter(Context context, PdfViewerOptions options) {
        this.context = context;
        source = options;
    }
}
