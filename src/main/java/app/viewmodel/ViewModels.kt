/*
 * View model types for each screen area. Each but SettingsViewModel takes its repository as the
 * first constructor parameter; the splash, login, custom search and default error view models
 * extend AndroidViewModel and also take the Application.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import app.repository.*

class SplashViewModel(repository: SplashRepository, application: Application) : AndroidViewModel(application)

/**
 * An AndroidViewModel, so application must be the running Application; getApplication returns it
 * later.
 */
class LoginViewModel(repository: LoginRepository, application: Application) : AndroidViewModel(application)

class CustomSearchViewModel(repository: CustomSearchRepository, application: Application) : AndroidViewModel(application)

class DefaultErrorViewModel(repository: DefaultErrorRepository, application: Application) : AndroidViewModel(application)

/**
 * With no constructor parameters, a plain ViewModelProvider can build it without a custom factory.
 */
class SettingsViewModel : ViewModel()

/**
 * Takes the same repository type as ProductListViewModel; the two differ only in class.
 */
class ProductBrowseViewModel(repository: ProductListRepository) : ViewModel()

class AdditionalFieldViewModel(repository: AdditionalFieldRepository) : ViewModel()

class AddressViewModel(repository: AddressRepository) : ViewModel()

class ApplyCouponViewModel(repository: ApplyCouponRepository) : ViewModel()

class BillingViewModel(repository: BillingRepository) : ViewModel()

class BookmarkViewModel(repository: BookmarkRepository) : ViewModel()

class CartViewModel(repository: CartRepository) : ViewModel()

class CategoryViewModel(repository: CategoryRepository) : ViewModel()

class DetailsViewModel(repository: DetailsRepository) : ViewModel()

class FieldEditorViewModel(repository: FieldEditorRepository) : ViewModel()

class ForgotPasswordViewModel(repository: ForgotPasswordRepository) : ViewModel()

class HomeViewModel(repository: HomeRepository) : ViewModel()

class MenuViewModel(repository: MenuRepository) : ViewModel()

class MyAppsViewModel(repository: MyAppsRepository) : ViewModel()

class MyOrdersViewModel(repository: MyOrdersRepository) : ViewModel()

class PageListViewModel(repository: PageListRepository) : ViewModel()

class PaymentsViewModel(repository: PaymentsRepository) : ViewModel()

class PostListViewModel(repository: PostListRepository) : ViewModel()

class ProductCategoryViewModel(repository: ProductCategoryRepository) : ViewModel()

class ProductDetailsViewModel(repository: ProductDetailsRepository) : ViewModel()

class ProductListViewModel(repository: ProductListRepository) : ViewModel()

class ProfileViewModel(repository: ProfileRepository) : ViewModel()

class ReviewsViewModel(repository: ReviewsRepository) : ViewModel()

class RewardsViewModel(repository: RewardsRepository) : ViewModel()

class ShippingViewModel(repository: ShippingRepository) : ViewModel()

class WebviewViewModel(repository: WebviewRepository) : ViewModel()
