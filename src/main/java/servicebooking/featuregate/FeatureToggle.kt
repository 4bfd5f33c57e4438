/*
 * Single-method interface that receives a new enabled flag; its companion is empty.
 */
package servicebooking.featuregate

fun interface FeatureToggle {
    fun setEnabled(enabled: Boolean)

    companion object
}
