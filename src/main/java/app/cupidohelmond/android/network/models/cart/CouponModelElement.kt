/*
 * One applied coupon: code and amount as nullable strings; CartFragment parses amount as a double.
 */
package app.cupidohelmond.android.network.models.cart

data class CouponModelElement(val code: String?, val amount: String?)
