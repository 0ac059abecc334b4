/*
 * onAttach takes the currency symbol and price format from AppData; onCreateView inflates the
 * binding, attaches the coupon adapter, sets list and card visibility and writes the total through
 * updateTotals. Coupon rows forward clicks to SwitchLambda kind 3 with the coupon, plus true for
 * the remove link and false for the row.
 */
package fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cupidohelmond.android.R
import app.cupidohelmond.android.databinding.FragmentCartBinding
import app.cupidohelmond.android.network.models.AppData
import app.cupidohelmond.android.network.models.cart.CouponData
import app.cupidohelmond.android.network.models.defaultData.DefaultData
import app.cupidohelmond.android.network.models.settings.SettingsData
import app.lambdas.SwitchLambda
import com.appmysite.baselibrary.utils.AMSViewUtils
import com.google.gson.Gson
import utils.PriceFormatter

/** The cart, opened with its coupon data ("coupon_data", JSON): subtotal, applied coupons and total. */
class CartFragment : Fragment() {
    /**
     * Set in onAttach; reading either before attach throws UninitializedPropertyAccessException.
     */
    lateinit var defaultData: DefaultData
    lateinit var settingsData: SettingsData
    /**
     * Replaced on each onCreateView; reading it before the first one throws.
     */
    lateinit var binding: FragmentCartBinding
        private set
    /**
     * Parsed from the coupon_data argument on first access and reused after, so arguments must be
     * set before then.
     */
    val couponData by lazy { Gson().fromJson(requireArguments().getString("coupon_data"), CouponData::class.java) }
    val appliedAdapter = AppliedAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppData.read(context).let { defaultData = it.default_data; settingsData = it.settings_data }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartBinding.inflate(inflater, container)
        binding.rvAppliedCoupons.layoutManager = LinearLayoutManager(context)
        binding.rvAppliedCoupons.adapter = appliedAdapter
        binding.rvAppliedCoupons.isVisible = couponData.appliedCoupons.isNotEmpty()
        binding.cvApplyCoupon.isVisible = couponData.appliedCoupons.isEmpty()
        // The discount icon only toggles the coupon list; the apply card keeps its state.
        binding.ivCouponDiscount.setOnClickListener { binding.rvAppliedCoupons.isVisible = !binding.rvAppliedCoupons.isVisible }
        updateTotals()
        return binding.root
    }

    /** Shows the subtotal less the applied coupons. */
    fun updateTotals() {
        // Every amount must be non-null and parse as a double, or this throws. Example: subtotal
        // 20 less 5 and 2.5 gives 12.5.
        val total = couponData.subtotal - couponData.appliedCoupons.sumOf { it.amount!!.toDouble() }
        // The total goes as text, e.g. 12.5, which formatPrice parses back; the HTML-ready symbol
        // suits the Html.fromHtml rendering below.
        val price = PriceFormatter.formatPrice(total.toString(), settingsData, AMSViewUtils.asHtmlString2(defaultData.currency_symbol))
        binding.tvTotalAmount.text = Html.fromHtml(price, Html.FROM_HTML_MODE_COMPACT)
    }

    inner class AppliedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = couponData.appliedCoupons.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_applied_coupon, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val coupon = couponData.appliedCoupons[position]
            holder.itemView.requireViewById<TextView>(R.id.tvCouponCode).text = coupon.code
            // Both listeners capture the coupon, not the position, so each stays tied to the
            // element it was bound with.
            holder.itemView.requireViewById<View>(R.id.tvRemoveCoupon).setOnClickListener { SwitchLambda(this@CartFragment, 3)(coupon, true) }
            holder.itemView.setOnClickListener { SwitchLambda(this@CartFragment, 3)(coupon, false) }
        }
    }
}
