package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import app.repository.*

class SplashViewModel(private val repository: SplashRepository, application: Application) : AndroidViewModel(application)

class LoginViewModel(private val repository: LoginRepository, application: Application) : AndroidViewModel(application)

class CustomSearchViewModel(private val repository: CustomSearchRepository, application: Application) : AndroidViewModel(application)

class DefaultErrorViewModel(private val repository: DefaultErrorRepository, application: Application) : AndroidViewModel(application)

class SettingsViewModel : ViewModel()

class ProductBrowseViewModel(private val repository: ProductListRepository) : ViewModel()

class AdditionalFieldViewModel(private val repository: AdditionalFieldRepository) : ViewModel()

class AddressViewModel(private val repository: AddressRepository) : ViewModel()

class ApplyCouponViewModel(private val repository: ApplyCouponRepository) : ViewModel()

class BillingViewModel(private val repository: BillingRepository) : ViewModel()

class BookmarkViewModel(private val repository: BookmarkRepository) : ViewModel()

class CartViewModel(private val repository: CartRepository) : ViewModel()

class CategoryViewModel(private val repository: CategoryRepository) : ViewModel()

class DetailsViewModel(private val repository: DetailsRepository) : ViewModel()

class FieldEditorViewModel(private val repository: FieldEditorRepository) : ViewModel()

class ForgotPasswordViewModel(private val repository: ForgotPasswordRepository) : ViewModel()

class HomeViewModel(private val repository: HomeRepository) : ViewModel()

class MenuViewModel(private val repository: MenuRepository) : ViewModel()

class MyAppsViewModel(private val repository: MyAppsRepository) : ViewModel()

class MyOrdersViewModel(private val repository: MyOrdersRepository) : ViewModel()

class PageListViewModel(private val repository: PageListRepository) : ViewModel()

class PaymentsViewModel(private val repository: PaymentsRepository) : ViewModel()

class PostListViewModel(private val repository: PostListRepository) : ViewModel()

class ProductCategoryViewModel(private val repository: ProductCategoryRepository) : ViewModel()

class ProductDetailsViewModel(private val repository: ProductDetailsRepository) : ViewModel()

class ProductListViewModel(private val repository: ProductListRepository) : ViewModel()

class ProfileViewModel(private val repository: ProfileRepository) : ViewModel()

class ReviewsViewModel(private val repository: ReviewsRepository) : ViewModel()

class RewardsViewModel(private val repository: RewardsRepository) : ViewModel()

class ShippingViewModel(private val repository: ShippingRepository) : ViewModel()

class WebviewViewModel(private val repository: WebviewRepository) : ViewModel()
