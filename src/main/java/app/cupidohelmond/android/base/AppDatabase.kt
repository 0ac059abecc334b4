/*
 * Room database of Bookmark rows at schema version 2, with a shared instance slot and the one
 * migration from version 1.
 */
package app.cupidohelmond.android.base

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [Bookmark::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        @Volatile
        var instance: AppDatabase? = null

        /**
         * Existing rows get a null title here, which matches the nullable title on Bookmark.
         */
        val migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Bookmark ADD COLUMN title TEXT")
            }
        }
    }
}
