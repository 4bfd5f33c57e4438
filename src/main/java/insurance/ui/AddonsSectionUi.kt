package insurance.ui

/**
 * The add-ons section of the VeldaNo screen: one item per add-on, in the order the offer gives.
 */
data class AddonsSectionUi(
    val addons: List<AddonUi>,
)
