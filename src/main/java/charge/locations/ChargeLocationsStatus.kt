/*
 * Holds the charge locations plus flags for the empty, add and limit views.
 */
package charge.locations

data class ChargeLocationsStatus(
    val showEmptyView: Boolean,
    val showAddButton: Boolean,
    val showMaxLocationsReachedText: Boolean,
    val locations: List<EvteRel>,
)
