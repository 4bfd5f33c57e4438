package servicebooking.featuregate

/**
 * The empty companion object lets extensions be declared on FeatureToggle.Companion.
 */
interface FeatureToggle {
    fun setEnabled(enabled: Boolean)

    companion object
}
