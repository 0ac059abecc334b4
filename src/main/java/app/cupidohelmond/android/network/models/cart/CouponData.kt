package app.cupidohelmond.android.network.models.cart

/** What the cart is opened with: its subtotal and the coupons applied to it. */
class CouponData(val subtotal: Double, val appliedCoupons: ArrayList<CouponModelElement>)
