/*
 * Robolectric tests of the cart opened with subtotal 20 and coupons of 5 and 2.5, plus direct
 * checks of PriceFormatter.
 */
package app

import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cupidohelmond.android.R
import app.cupidohelmond.android.network.models.settings.SettingsData
import fragments.CartFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import utils.PriceFormatter.formatPrice

@RunWith(AndroidJUnit4::class)
class CartTest {
    /**
     * The total first shows 20 - (5 + 2.5) = 12.5, expected as €12,50.
     */
    private val cart = CartFragment().with("coupon_data" to
        """{"subtotal":20,"appliedCoupons":[{"code":"SPRING","amount":"5"},{"code":"ROSES","amount":"2.5"}]}""")
    /**
     * Lazy so cart.binding is read only after the init block has shown the fragment and its view
     * exists.
     */
    private val binding by lazy { cart.binding }

    init {
        home().show(cart)
    }

    private fun row(i: Int): View {
        // Idling the main looper runs pending layout so the RecyclerView has its rows before one
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        return binding.rvAppliedCoupons.getChildAt(i)
    }

    @Test fun removingCouponsUpdatesTheDiscountAndTotal() {
        assertEquals("€12,50", binding.tvTotalAmount.text.toString())
        row(0).requireViewById<View>(R.id.tvRemoveCoupon).performClick()
        // Only idles the looper so the removal takes effect.
        row(0)
        assertEquals(1, binding.rvAppliedCoupons.childCount)
        assertEquals("-€2,50", binding.tvCouponDiscountAmount.text.toString())
        assertEquals("€17,50", binding.tvTotalAmount.text.toString())
        var toggled = false
        // Replaces the toggle listener so the second removal is seen clicking the discount icon.
        binding.ivCouponDiscount.setOnClickListener { toggled = true }
        row(0).requireViewById<View>(R.id.tvRemoveCoupon).performClick()
        assertTrue(toggled)
        assertFalse(binding.rvAppliedCoupons.isVisible)
        assertTrue(binding.cvApplyCoupon.isVisible)
        // With both removed, the discount reads zero and the total is back at the subtotal.
        assertEquals("-€0,00", binding.tvCouponDiscountAmount.text.toString())
        assertEquals("€20,00", binding.tvTotalAmount.text.toString())
    }

    @Test fun tappingACouponForwardsToTheApplyCard() {
        var clicked = false
        binding.cvApplyCoupon.setOnClickListener { clicked = true }
        // A row tap is expected to click the apply card and keep both coupons.
        row(1).performClick()
        assertTrue(clicked)
        assertEquals(2, cart.couponData.appliedCoupons.size)
    }

    @Test fun formatterAppliesDecimalsSeparatorsAndCurrencyPosition() {
        // Separators swap per settings; 0 decimals rounds 1234.5 half up to 1,235, and 3 decimals
        // rounds 1234567.8912 to 1,234,567.891.
        assertEquals("€1.234,50", formatPrice("1234.5", SettingsData(2, ',', '.', "left"), "€"))
        assertEquals("1,235$", formatPrice("1234.5", SettingsData(0, '.', ',', "right"), "$"))
        assertEquals("$ 1,234,567.891", formatPrice("1234567.8912", SettingsData(3, '.', ',', "left_space"), "$"))
        assertEquals("0.50 €", formatPrice("0.5", SettingsData(2, '.', ' ', "right_space"), "€"))
    }
}
