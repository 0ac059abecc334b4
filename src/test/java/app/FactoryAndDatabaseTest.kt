/*
 * Checks that RepositoryViewModelFactory builds each view model from the repository it is given
 * and rejects wrong requests. Also checks that AppDatabaseHolder keeps one database and migrates
 * an older file. The create helper passes the test application unless a test passes null.
 */
package app

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.base.Repository
import app.cupidohelmond.android.base.AppDatabase
import app.navigation.AppDatabaseHolder
import app.navigation.RepositoryViewModelFactory
import app.repository.*
import app.viewmodel.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FactoryAndDatabaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun create(repository: Repository, model: Class<out ViewModel>, application: Application? = app) =
        RepositoryViewModelFactory(repository, application).create(model)

    class Unknown : ViewModel()

    @Test fun buildsEachViewModelFromItsRepository() {
        val names = ("Splash MyApps Menu PageList PostList Login ForgotPassword Profile Settings Details Webview CustomSearch " +
            "Home Category ProductDetails ProductList ProductCategory Reviews Billing Shipping Cart ApplyCoupon Rewards " +
            "FieldEditor Address AdditionalField Payments MyOrders DefaultError Bookmark").split(" ")
        for (name in names) {
            // Pairs are found by name: "Cart" gives app.viewmodel.CartViewModel and
            // app.repository.CartRepository. For that to work, each listed repository needs a
            // no-argument constructor.
            val model = Class.forName("app.viewmodel.${name}ViewModel") as Class<out ViewModel>
            assertTrue(model.isInstance(create(Class.forName("app.repository.${name}Repository").newInstance() as Repository, model)))
        }
        assertTrue(create(CustomPageRepository(listOf()), CustomPageViewModel::class.java) is CustomPageViewModel)
        // One repository type can back two view models.
        assertTrue(create(ProductListRepository(), ProductBrowseViewModel::class.java) is ProductBrowseViewModel)
    }

    @Test fun mismatchedUnknownOrApplicationlessRequestsFail() {
        // A repository of the wrong type ends in ClassCastException. A view model class the
        // factory does not handle ends in IllegalArgumentException.
        assertThrows(ClassCastException::class.java) { create(HomeRepository(), MenuViewModel::class.java) }
        assertThrows(ClassCastException::class.java) { create(HomeRepository(), SettingsViewModel::class.java) }
        assertThrows(IllegalArgumentException::class.java) { create(HomeRepository(), Unknown::class.java) }
        mapOf(SplashViewModel::class.java to SplashRepository(), LoginViewModel::class.java to LoginRepository(),
            CustomSearchViewModel::class.java to CustomSearchRepository(), DefaultErrorViewModel::class.java to DefaultErrorRepository(),
        ).forEach { (model, repository) -> assertThrows(NullPointerException::class.java) { create(repository, model, null) } }
    }

    @Test fun oneOpenDatabaseForRepeatedCallsMigratedFromThePreviousVersion() {
        // Clears the cached instance so this test opens the database itself rather than reusing
        // one.
        AppDatabase.instance = null
        // Writes a version 1 file under the name the holder is expected to open. Its Bookmark
        // table has only an id column and one row.
        app.openOrCreateDatabase("local-database", Context.MODE_PRIVATE, null).use {
            it.execSQL("CREATE TABLE Bookmark (id INTEGER NOT NULL, PRIMARY KEY(id))")
            it.execSQL("INSERT INTO Bookmark (id) VALUES (?)", arrayOf(7))
            it.version = 1
        }
        val database = AppDatabaseHolder().getDatabase(app)
        assertSame(database, AppDatabaseHolder().getDatabase(app))
        // Selecting title shows that the migration added that column, and id 7 shows that the old
        // row survived.
        database.openHelper.writableDatabase.query("SELECT id, title FROM Bookmark").use {
            assertTrue(it.moveToFirst())
            assertEquals(7, it.getInt(0))
        }
        assertTrue(database.isOpen)
    }
}
