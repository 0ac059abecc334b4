/*
 * Builds each screen's view model from the one repository given to the factory, by testing the
 * requested class against a fixed chain of view model types. A matching branch casts the held
 * repository to that view model's repository type and passes it in. Four types (splash, login,
 * custom search and default error) also receive the Application. The factory keeps no state
 * besides its two constructor values, and each create call builds a new instance.
 * ViewModelProvider decides whether an existing instance is reused instead of calling create.
 */
package app.navigation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.Repository
import app.repository.AdditionalFieldRepository
import app.repository.AddressRepository
import app.repository.ApplyCouponRepository
import app.repository.BillingRepository
import app.repository.BookmarkRepository
import app.repository.CartRepository
import app.repository.CategoryRepository
import app.repository.CustomPageRepository
import app.repository.CustomSearchRepository
import app.repository.DefaultErrorRepository
import app.repository.DetailsRepository
import app.repository.FieldEditorRepository
import app.repository.ForgotPasswordRepository
import app.repository.HomeRepository
import app.repository.LoginRepository
import app.repository.MenuRepository
import app.repository.MyAppsRepository
import app.repository.MyOrdersRepository
import app.repository.PageListRepository
import app.repository.PaymentsRepository
import app.repository.PostListRepository
import app.repository.ProductCategoryRepository
import app.repository.ProductDetailsRepository
import app.repository.ProductListRepository
import app.repository.ProfileRepository
import app.repository.ReviewsRepository
import app.repository.RewardsRepository
import app.repository.SettingsRepository
import app.repository.ShippingRepository
import app.repository.SplashRepository
import app.repository.WebviewRepository
import app.viewmodel.AddressViewModel
import app.viewmodel.AdditionalFieldViewModel
import app.viewmodel.ApplyCouponViewModel
import app.viewmodel.BillingViewModel
import app.viewmodel.BookmarkViewModel
import app.viewmodel.CartViewModel
import app.viewmodel.CategoryViewModel
import app.viewmodel.CustomPageViewModel
import app.viewmodel.CustomSearchViewModel
import app.viewmodel.DefaultErrorViewModel
import app.viewmodel.DetailsViewModel
import app.viewmodel.FieldEditorViewModel
import app.viewmodel.ForgotPasswordViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.MenuViewModel
import app.viewmodel.MyAppsViewModel
import app.viewmodel.MyOrdersViewModel
import app.viewmodel.PageListViewModel
import app.viewmodel.PaymentsViewModel
import app.viewmodel.PostListViewModel
import app.viewmodel.ProductBrowseViewModel
import app.viewmodel.ProductCategoryViewModel
import app.viewmodel.ProductDetailsViewModel
import app.viewmodel.ProductListViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.ReviewsViewModel
import app.viewmodel.RewardsViewModel
import app.viewmodel.SettingsViewModel
import app.viewmodel.ShippingViewModel
import app.viewmodel.SplashViewModel
import app.viewmodel.WebviewViewModel

/**
 * One factory serves one kind of screen, because it holds a single repository. The caller must
 * pass the repository subtype that the requested view model's branch casts to. Application may be
 * null only when the requested type is not one of the four branches that unwrap it with !!.
 */
class RepositoryViewModelFactory(
    private val repository: Repository,
    private val application: Application?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The suppression covers the `as T` casts, which cannot be checked at runtime because T is
     * erased. They stay correct only while each branch builds an instance of the same class it
     * just tested for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom is true when the listed class equals modelClass or is a subtype of it.
        // The chain is read top to bottom and the first hit wins. A request for a supertype, such
        // as ViewModel itself, therefore matches this splash branch before any other. New branches
        // must not be placed so that a broader test shadows a narrower one.
        return if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            // The repository cast throws ClassCastException when the held repository is of a
            // different type. `application!!` throws NullPointerException when the factory was
            // built with a null application.
            SplashViewModel(repository as SplashRepository, application!!) as T
        } else if (modelClass.isAssignableFrom(MyAppsViewModel::class.java)) {
            MyAppsViewModel(repository as MyAppsRepository) as T
        } else if (modelClass.isAssignableFrom(MenuViewModel::class.java)) {
            MenuViewModel(repository as MenuRepository) as T
        } else if (modelClass.isAssignableFrom(PageListViewModel::class.java)) {
            PageListViewModel(repository as PageListRepository) as T
        } else if (modelClass.isAssignableFrom(PostListViewModel::class.java)) {
            PostListViewModel(repository as PostListRepository) as T
        } else if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            // Like the splash branch, this needs a non-null application, or the !! throws.
            LoginViewModel(repository as LoginRepository, application!!) as T
        } else if (modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java)) {
            ForgotPasswordViewModel(repository as ForgotPasswordRepository) as T
        } else if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            ProfileViewModel(repository as ProfileRepository) as T
        } else if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            // The repository has to be a SettingsRepository, but the view model does not take it
            repository as SettingsRepository
            // The instance is built with no arguments, so only the preceding cast ties this branch
            // to the held repository.
            SettingsViewModel() as T
        } else if (modelClass.isAssignableFrom(DetailsViewModel::class.java)) {
            DetailsViewModel(repository as DetailsRepository) as T
        } else if (modelClass.isAssignableFrom(WebviewViewModel::class.java)) {
            WebviewViewModel(repository as WebviewRepository) as T
        } else if (modelClass.isAssignableFrom(CustomPageViewModel::class.java)) {
            CustomPageViewModel(repository as CustomPageRepository) as T
        } else if (modelClass.isAssignableFrom(CustomSearchViewModel::class.java)) {
            // The application must be non-null here as well, or the !! throws.
            CustomSearchViewModel(repository as CustomSearchRepository, application!!) as T
        } else if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            HomeViewModel(repository as HomeRepository) as T
        } else if (modelClass.isAssignableFrom(CategoryViewModel::class.java)) {
            CategoryViewModel(repository as CategoryRepository) as T
        } else if (modelClass.isAssignableFrom(ProductDetailsViewModel::class.java)) {
            ProductDetailsViewModel(repository as ProductDetailsRepository) as T
        } else if (modelClass.isAssignableFrom(ProductListViewModel::class.java)) {
            ProductListViewModel(repository as ProductListRepository) as T
        } else if (modelClass.isAssignableFrom(ProductCategoryViewModel::class.java)) {
            ProductCategoryViewModel(repository as ProductCategoryRepository) as T
        } else if (modelClass.isAssignableFrom(ReviewsViewModel::class.java)) {
            ReviewsViewModel(repository as ReviewsRepository) as T
        } else if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
            BillingViewModel(repository as BillingRepository) as T
        } else if (modelClass.isAssignableFrom(ShippingViewModel::class.java)) {
            ShippingViewModel(repository as ShippingRepository) as T
        } else if (modelClass.isAssignableFrom(CartViewModel::class.java)) {
            CartViewModel(repository as CartRepository) as T
        } else if (modelClass.isAssignableFrom(ApplyCouponViewModel::class.java)) {
            ApplyCouponViewModel(repository as ApplyCouponRepository) as T
        } else if (modelClass.isAssignableFrom(RewardsViewModel::class.java)) {
            RewardsViewModel(repository as RewardsRepository) as T
        } else if (modelClass.isAssignableFrom(FieldEditorViewModel::class.java)) {
            FieldEditorViewModel(repository as FieldEditorRepository) as T
        } else if (modelClass.isAssignableFrom(AddressViewModel::class.java)) {
            AddressViewModel(repository as AddressRepository) as T
        } else if (modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java)) {
            AdditionalFieldViewModel(repository as AdditionalFieldRepository) as T
        } else if (modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java)) {
            AdditionalFieldViewModel(repository as AdditionalFieldRepository) as T
        } else if (modelClass.isAssignableFrom(PaymentsViewModel::class.java)) {
            PaymentsViewModel(repository as PaymentsRepository) as T
        } else if (modelClass.isAssignableFrom(MyOrdersViewModel::class.java)) {
            MyOrdersViewModel(repository as MyOrdersRepository) as T
        } else if (modelClass.isAssignableFrom(ProductBrowseViewModel::class.java)) {
            // This takes the same ProductListRepository type as ProductListViewModel, so a factory
            // holding that repository can build either view model.
            ProductBrowseViewModel(repository as ProductListRepository) as T
        } else if (modelClass.isAssignableFrom(DefaultErrorViewModel::class.java)) {
            // This is the last branch that unwraps the application with !!, so a null application
            // fails here too.
            DefaultErrorViewModel(repository as DefaultErrorRepository, application!!) as T
        } else if (modelClass.isAssignableFrom(BookmarkViewModel::class.java)) {
            // Any class that no branch matches ends here with IllegalArgumentException. Supporting
            // a new view model needs its own branch, placed so that an earlier, broader test
            // cannot catch the request first.
            BookmarkViewModel(repository as BookmarkRepository) as T
        } else throw IllegalArgumentException("------ViewModel Class not found!")

    }
}
