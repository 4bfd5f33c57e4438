/*
 * Holds a customer's email address, defaulting to an empty string.
 */
package app.payment3

data class Customer(
    val email: String = "",
)
