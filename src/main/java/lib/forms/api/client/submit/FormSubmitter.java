package lib.forms.api.client.submit;

import com.belteza.common.util.CommonApp;
import com.hl.deeniyat.deeniyatmaktab.R;

import java.util.List;
import java.util.Map;

import app.download.ProgressDialogHelper;
import app.model.AsyncResult;
import app.model.FileEntry;
import app.model.StringResult;

/**
 * Posts a form's fields and files to the form address, with the retries of requestWithRetry. Runs
 * off the main thread.
 */
public class FormSubmitter extends ProgressDialogHelper {

    public static AsyncResult submit(Map<String, String> params, List<FileEntry> files) {
        // The address comes from the form_submit_url string. The call blocks until
        // requestWithRetry finishes.
        return requestWithRetry(CommonApp.getAppContext().getString(R.string.form_submit_url), params, files, StringResult.class);
    }
}
