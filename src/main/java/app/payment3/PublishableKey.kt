/*
 * Wraps a publishable key string; as a plain class, it is compared by identity.
 */
package app.payment3

class PublishableKey(
    val publishableKey: String,
)
