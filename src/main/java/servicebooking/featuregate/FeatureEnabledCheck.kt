/*
 * Single-method interface whose invoke reports whether a feature is enabled.
 */
package servicebooking.featuregate

fun interface FeatureEnabledCheck {
    operator fun invoke(): Boolean

    companion object
}
