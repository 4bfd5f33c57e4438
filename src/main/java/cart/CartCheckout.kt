/*
 * Pairs a checkout's payment session id with its order display id.
 */
package cart

data class CartCheckout(val paymentSessionId: String, val orderDisplayId: String)
