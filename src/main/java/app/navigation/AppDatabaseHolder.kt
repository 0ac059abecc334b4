/*
 * Lazily creates one shared Room database with double-checked locking on the AppDatabase object,
 * so concurrent first callers build it only once.
 */
package app.navigation

import android.content.Context
import androidx.room.Room
import app.cupidohelmond.android.base.AppDatabase

class AppDatabaseHolder {
    fun getDatabase(context: Context): AppDatabase {
        var database = AppDatabase.instance
        if (database == null) {
            synchronized(AppDatabase) {
                // The instance is read again under the lock because another thread may have built
                // it meanwhile; the application context keeps an activity from being held.
                database = AppDatabase.instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "local-database")
                    .addMigrations(AppDatabase.migration)
                    .fallbackToDestructiveMigration()
                    .build()
                AppDatabase.instance = database
            }
        }
        return database!!
    }
}
