/*
 * View binding for the cart layout: inflate builds the view tree without attaching it to parent,
 * and the constructor looks up each view by id once, throwing if the layout lacks any of them.
 */
package app.cupidohelmond.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cupidohelmond.android.R

/** The views of fragment_cart.xml. */
class FragmentCartBinding(val root: View) {
    val ivCouponDiscount: ImageView = root.requireViewById(R.id.ivCouponDiscount)
    val rvAppliedCoupons: RecyclerView = root.requireViewById(R.id.rvAppliedCoupons)
    val cvApplyCoupon: View = root.requireViewById(R.id.cvApplyCoupon)
    val tvCouponDiscountAmount: TextView = root.requireViewById(R.id.tvCouponDiscountAmount)
    val tvTotalAmount: TextView = root.requireViewById(R.id.tvTotalAmount)

    companion object {
        // The caller must add root itself, as CartFragment does by returning it from onCreateView.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentCartBinding(inflater.inflate(R.layout.fragment_cart, parent, false))
    }
}
