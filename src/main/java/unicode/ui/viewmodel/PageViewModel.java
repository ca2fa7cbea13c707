/*
 * Loads the rows of one page for a file code through a repository built with the view model,
 * keeping the latest list in pageItems; each call replaces that list and queries on the calling
 * thread.
 */
package unicode.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.data.unicode.UnicodeData;
import unicode.repository.UnicodeRepository;

import java.util.List;

public class PageViewModel extends AndroidViewModel {

    UnicodeRepository repository;
    private List<UnicodeData> pageItems;

    public PageViewModel(@NonNull Application application) {
        super(application);
        this.repository = new UnicodeRepository(application);
    }

    public List<UnicodeData> loadPage(int pageNumber, String fileCode) {
        this.pageItems = repository.loadPage(pageNumber, fileCode);
        return pageItems;
    }
}
