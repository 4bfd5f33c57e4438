package app.insurance.details

/**
 * The coverage section of an insurance offer: one row a covered item, in the offer's order.
 */
data class CoverageSectionUi(
    val items: List<CoverageItemUi>,
)
