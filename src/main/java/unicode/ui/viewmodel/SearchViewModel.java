/*
 * Turns a search into a paged LiveData list of the searchable rows of a file code whose data
 * contains the text. Each search call builds a new LiveData and stores it in results, replacing
 * the previous one, so observers must switch to the returned object.
 */
package unicode.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.unicode.binding.IntegerIds;
import app.data.unicode.UnicodeData;
import com.belteza.common.util.CommonApp;
import unicode.repository.UnicodeRepository;

public class SearchViewModel extends AndroidViewModel {

    private UnicodeRepository repository;
    public LiveData<PagedList<UnicodeData>> results;

    /**
     * Sizes come from integer resources, read through CommonApp's application context when the
     * view model is constructed; placeholders leave unloaded positions as null entries.
     */
    PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(CommonApp.getAppContext().getResources().getInteger(IntegerIds.data_page_size))
            .setInitialLoadSizeHint(CommonApp.getAppContext().getResources().getInteger(IntegerIds.data_initial_load_size_hint))
            .setPrefetchDistance(CommonApp.getAppContext().getResources().getInteger(IntegerIds.data_prefetch_distance))
            .build();

    public SearchViewModel(@NonNull Application application) {
        super(application);
        this.repository = new UnicodeRepository(application);
    }

    public LiveData<PagedList<UnicodeData>> search(String search, String fileCode) {
        DataSource.Factory<Integer, UnicodeData> factory = repository.searchPages(search, fileCode);
        results = new LivePagedListBuilder<>(factory, pagedListConfig).build();
        return results;
    }

}
