/*
 * Room access to UnicodeData rows through SQL built by the caller, as a paged source, a list or a
 * count. observedEntities lets Room invalidate the paged results when that table changes.
 */
package app.unicode.db;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.data.unicode.UnicodeData;

import java.util.List;

@Dao
public interface SearchDao {

	@RawQuery(observedEntities = UnicodeData.class)
	DataSource.Factory<Integer, UnicodeData> pagedRows(SimpleSQLiteQuery query);

	@RawQuery(observedEntities = UnicodeData.class)
	List<UnicodeData> queryRows(SimpleSQLiteQuery query);

	@RawQuery(observedEntities = UnicodeData.class)
	int countRows(SimpleSQLiteQuery query);
}
