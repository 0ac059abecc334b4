/*
 * Marker Repository types with no members; each gives one view model constructor in ViewModels.kt
 * a distinct parameter type.
 */
package app.repository

import app.base.Repository

class AdditionalFieldRepository : Repository

class AddressRepository : Repository

class ApplyCouponRepository : Repository

class BillingRepository : Repository

class BookmarkRepository : Repository

class CartRepository : Repository

class CategoryRepository : Repository

class CustomSearchRepository : Repository

class DefaultErrorRepository : Repository

class DetailsRepository : Repository

class FieldEditorRepository : Repository

class ForgotPasswordRepository : Repository

class HomeRepository : Repository

class LoginRepository : Repository

class MenuRepository : Repository

class MyAppsRepository : Repository

class MyOrdersRepository : Repository

class PageListRepository : Repository

class PaymentsRepository : Repository

class PostListRepository : Repository

class ProductCategoryRepository : Repository

class ProductDetailsRepository : Repository

/**
 * ProductListViewModel and ProductBrowseViewModel both take this one type.
 */
class ProductListRepository : Repository

class ProfileRepository : Repository

class ReviewsRepository : Repository

class RewardsRepository : Repository

class SettingsRepository : Repository

class ShippingRepository : Repository

/**
 * SplashViewModel takes this together with the Application, as do the login, custom search and
 * default error view models with theirs.
 */
class SplashRepository : Repository

class WebviewRepository : Repository
