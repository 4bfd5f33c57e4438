/*
 * Splits services into promoted and other lists, both empty by default.
 */
package booking.model

data class GroupedServices(
    val promotedServices: List<ServiceModel> = emptyList(),
    val otherServices: List<ServiceModel> = emptyList(),
)
