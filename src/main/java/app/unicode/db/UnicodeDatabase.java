package app.unicode.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.unicode.UnicodeData;

/**
 * The Unicode books' database: the UNICODE_DATA table. The reader counts and loads pages on the
 * main thread, so such queries are allowed.
 */
@Database(entities = UnicodeData.class, version = 1, exportSchema = false)
public abstract class UnicodeDatabase extends RoomDatabase implements DaoProvider {
    /**
     * Shared by all callers. Only getDatabase writes it, and it does so under the class lock.
     */
    private static UnicodeDatabase instance;
    private static Context instanceContext;

    public abstract SearchDao getDao();

    /**
     * Builds on the first call, or when the caller's application context is a different object
     * from the stored one. Only the application context is kept, so no activity is held.
     */
    public static synchronized UnicodeDatabase getDatabase(Context context) {
        if (instance == null || instanceContext != context.getApplicationContext()) {
            instanceContext = context.getApplicationContext();
            // Every instance opens the same file. A different name would give a separate database.
            instance = Room.databaseBuilder(instanceContext, UnicodeDatabase.class, "unicode_data.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
