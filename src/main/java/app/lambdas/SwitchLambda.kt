/*
 * Routes two-argument callbacks by kind to the owner object. Most branches are composable bodies:
 * they read the first argument as a Composer and the second as change flags, and skip when nothing
 * changed. Otherwise they wrap the owner's content call in optional trace events. Kind 1 forwards
 * an option selection, and kind 3 handles removing a cart coupon or asking to apply one.
 */
package app.lambdas

import android.text.Html
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.cupidohelmond.android.network.models.cart.CouponModelElement
import app.cupidohelmond.android.ui.activities.MainActivity
import com.appmysite.baselibrary.utils.AMSViewUtils
import fragments.BottomSheetFragment
import fragments.CartFragment
import fragments.CustomPageListFragment
import fragments.OptionAdapter
import fragments.PaymentMethodFragment
import fragments.ProgressBarHost
import fragments.ReviewComposer
import fragments.ShippingMethodFragment
import kotlin.jvm.internal.Lambda
import utils.PriceFormatter

/**
 * Each branch casts owner to the type it needs, so pairing a kind with an owner of another type
 * throws ClassCastException on the first invoke.
 */
class SwitchLambda(@JvmField val owner: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Skipping needs both the masked flags to equal 2 and composer.skipping to be true;
            // the same test guards every composable branch below.
            0 -> { val composer = p1 as Composer; val changed = (p2 as Number).toInt()
                // nothing changed since the last composition
                if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    // Start and end are each emitted only while a trace is in progress, so they
                    // stay paired; the key and label only identify this body in traces.
                    if (isTraceInProgress()) traceEventStart(597829793, changed, -1, "app.sampleshop.android.ui.activities.MainActivity.createDownloadComposeView.<anonymous> (MainActivity.kt:523)")
                    MainActivity.downloadContent(owner as MainActivity, false, composer, 64)
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
            // selectItem takes the second argument as its Int first parameter and the first
            // argument as its String, so callers must pass the String and then the Int.
            1 -> (owner as OptionAdapter).selectItem(p2 as Int, p1 as String)
            2 -> { val composer = p1 as Composer; val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    if (isTraceInProgress()) traceEventStart(448679416, changed, -1, "app.sampleshop.android.ui.fragments.BottomSheetCommonFragment.onCreateView.<anonymous>.<anonymous> (BottomSheetCommonFragment.kt:86)")
                    val fragment = owner as BottomSheetFragment
                    // Picks the sheet from the bottom_sheet_screen argument. Null arguments or a
                    // missing key become the empty string, which lands in the else branch and
                    // emits an empty group. Each branch opens its own replaceable group with a
                    // distinct key, so the composer can tell which sheet was emitted when the
                    // argument changes.
                    when (fragment.arguments?.getString("bottom_sheet_screen") ?: "") {
                        "language" -> { composer.startReplaceableGroup(-203667673); BottomSheetFragment.languageSheet(fragment, composer, 8); composer.endReplaceableGroup() }
                        "delete" -> { composer.startReplaceableGroup(-203667778); BottomSheetFragment.deleteSheet(fragment, composer, 8); composer.endReplaceableGroup() }
                        "logout" -> { composer.startReplaceableGroup(-203667874); BottomSheetFragment.logoutSheet(fragment, composer, 8); composer.endReplaceableGroup() }
                        "exit" -> { composer.startReplaceableGroup(-203667566); BottomSheetFragment.exitSheet(fragment, composer, 8); composer.endReplaceableGroup() }
                        "settings" -> { composer.startReplaceableGroup(-203667465); BottomSheetFragment.settingsSheet(fragment, composer, 8); composer.endReplaceableGroup() }
                        else -> { composer.startReplaceableGroup(-203667399); composer.endReplaceableGroup() }
                    }
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
            // The Boolean picks the action: true removes this coupon and recomputes the discount
            // and totals, while false only triggers the apply-coupon card's click handler.
            3 -> { val coupon = p1 as CouponModelElement
                if (p2 as Boolean) {
                    val cart = owner as CartFragment; cart.couponData.appliedCoupons.remove(coupon)
                    // While coupons remain, only the applied list is refreshed. Removing the last
                    // one instead clicks the discount icon, hides the applied list and shows the
                    // apply card again.
                    if (cart.couponData.appliedCoupons.size > 0) cart.appliedAdapter.notifyDataSetChanged()
                    else { cart.binding.ivCouponDiscount.performClick(); cart.binding.rvAppliedCoupons.visibility = View.GONE; cart.binding.cvApplyCoupon.visibility = View.VISIBLE }
                    // Sums the remaining coupons' amounts, and a null amount throws through !!.
                    // For example, amounts 5 and 2.5 give 7.5, and an empty list gives 0.0.
                    val total = cart.couponData.appliedCoupons.sumOf { it.amount!!.toDouble() }
                    // The total is formatted with the cart settings and currency symbol, prefixed
                    // with a minus and parsed as compact HTML, so 7.5 shows as a minus sign before
                    // the formatted 7.5.
                    cart.binding.tvCouponDiscountAmount.text = Html.fromHtml("-" + PriceFormatter.formatPrice(total.toString(), cart.settingsData, AMSViewUtils.asHtmlString2(cart.defaultData.currency_symbol)), Html.FROM_HTML_MODE_COMPACT)
                    // Totals are updated last so they see the list after the removal.
                    cart.updateTotals()
                } else { (owner as CartFragment).binding.cvApplyCoupon.performClick() }
            }
            4 -> { val composer = p1 as Composer; val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    if (isTraceInProgress()) traceEventStart(1835695079, changed, -1, "app.sampleshop.android.ui.fragments.CustomPageListFragment.getCustomData.<anonymous> (CustomPageListFragment.kt:237)")
                    // Collects the view model's pages flow inside this composition and hands the
                    // result to the page list view on every recomposition that is not skipped.
                    val fragment = owner as CustomPageListFragment; fragment.binding.amsPageListView.createPagePagingList(PagingItems.collect(fragment.viewModel.pagesFlow, composer, 8, 1))
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
            5 -> { val composer = p1 as Composer; val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    if (isTraceInProgress()) traceEventStart(13738963, changed, -1, "app.sampleshop.android.ui.fragments.MyOrdersFragment.showProgressBar.<anonymous> (MyOrdersFragment.kt:286)")
                    (owner as ProgressBarHost).progressIndicator(composer, 8)
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
            6 -> { val composer = p1 as Composer; val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    if (isTraceInProgress()) traceEventStart(-1722570779, changed, -1, "app.sampleshop.android.ui.fragments.NewReviewFragmentNew.onViewCreated.<anonymous> (NewReviewFragmentNew.kt:120)")
                    ReviewComposer.reviewContent(owner as ReviewComposer, composer, 8)
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
            7 -> { val composer = p1 as Composer; val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    if (isTraceInProgress()) traceEventStart(-1362019928, changed, -1, "app.sampleshop.android.ui.fragments.PaymentMethodFragment.onViewCreated.<anonymous>.<anonymous> (PaymentMethodFragment.kt:62)")
                    PaymentMethodFragment.paymentMethodContent(owner as PaymentMethodFragment, composer, 8)
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
            else -> { val composer = p1 as Composer; val changed = (p2 as Number).toInt()
                // Any kind not matched above, including negative values and values over 7, ends
                // here, so the owner must then be a ShippingMethodFragment.
                if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    if (isTraceInProgress()) traceEventStart(-1006661074, changed, -1, "app.sampleshop.android.ui.fragments.ShippingMethodFragment.onViewCreated.<anonymous>.<anonymous> (ShippingMethodFragment.kt:81)")
                    ShippingMethodFragment.shippingMethodContent(owner as ShippingMethodFragment, composer, 8)
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
        }
        // Every kind returns Unit, including the coupon and option handlers, so callers get no
        // result value.
        return Unit
    }
}
