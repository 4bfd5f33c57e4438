/*
 * Pairs a screen name and content type with an optional order id.
 */
package app.model

data class VelraRia(
    val screenName: String,
    val contentType: String,
    val orderId: String?
)
