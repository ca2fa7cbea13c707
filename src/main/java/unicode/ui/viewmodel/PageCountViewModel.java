/*
 * Counts the distinct page numbers stored for a file code through its own UnicodeRepository,
 * keeping the last count in pageCount; the query runs on the calling thread.
 */
package unicode.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import unicode.repository.UnicodeRepository;

public class PageCountViewModel extends AndroidViewModel {

    UnicodeRepository repository;
    int pageCount;

    public PageCountViewModel(@NonNull Application application) {
        super(application);
        this.repository = new UnicodeRepository(application);
    }

    public int countPages(String fileCode) {
        pageCount = repository.countPages(fileCode);
        return pageCount;
    }
}
