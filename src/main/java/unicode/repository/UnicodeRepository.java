package unicode.repository;

import android.app.Application;
import android.content.Context;

import androidx.paging.DataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.unicode.binding.StringResources;
import app.unicode.db.DaoProvider;
import app.unicode.db.SearchDao;
import app.data.unicode.UnicodeData;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Runs parameterised queries on UNICODE_DATA through SearchDao. Every query is limited to one
 * FILE_CODE.
 */
public class UnicodeRepository {

    /**
     * Stays null if the lookup in the constructor fails. After that, every query method throws
     * NullPointerException.
     */
    public SearchDao dao;

    public UnicodeRepository(Application application) {
        try {
            // The database class is named in a string resource and obtained by reflection.
            String daoProviderClassName = application.getResources().getString(StringResources.unicodeviewer_db_class);
            // The named class must declare a static getDatabase(Context) whose result implements
            // DaoProvider.
            @SuppressWarnings("rawtypes") Class daoProviderClass = Class.forName(daoProviderClassName);
            Method method = daoProviderClass.getDeclaredMethod("getDatabase", Context.class);
            DaoProvider daoProvider = (DaoProvider) method.invoke(null,
                    application);
            dao = daoProvider.getDao();
        } catch (Exception e) {
            // A failure is only logged, so constructing the repository never throws.
            e.printStackTrace();
        }
    }

    /**
     * Counts the number of pages in the table.
     *
     * @param fileCode The fileCode to filter by.
     * @return The number of pages, as an int.
     */
    public int countPages(String fileCode) {
        // Counts distinct page numbers, not rows. For example, rows on pages 1, 1 and 3 give 2.
        SimpleSQLiteQuery query =
                new SimpleSQLiteQuery("select count(distinct PAGE_NUMBER) from UNICODE_DATA where FILE_CODE = ?",
                        new Object[]{fileCode});

        return dao.countRows(query);
    }

    /**
     * Searches the searchable items whose data contains the given text.
     *
     * @param search   The text to look for.
     * @param fileCode The fileCode to filter by.
     * @return A paged source of the matching items.
     */
    public DataSource.Factory<Integer, UnicodeData> searchPages(final String search, final String fileCode) {
        // Wraps the text for a substring match. Any % or _ in the search text still act as
        // wildcards. An empty search matches every searchable row of the file.
        String likePattern = "%" + search + "%";
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(
                "select * from UNICODE_DATA where FILE_CODE=? and SEARCHABLE ='Y' and DATA like ?",
                new Object[]{fileCode, likePattern});

        return dao.pagedRows(query);
    }

    /**
     * Loads all items of one page.
     *
     * @param pageNumber The page to load.
     * @param fileCode   The fileCode to filter by.
     * @return The items on the page.
     */
    public List<UnicodeData> loadPage(int pageNumber, String fileCode) {
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM UNICODE_DATA WHERE FILE_CODE = ? AND PAGE_NUMBER = ?",
                new Object[]{fileCode, pageNumber});
        return dao.queryRows(query);
    }
}
