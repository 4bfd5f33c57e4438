/*
 * Two boolean feature switches, both false unless set by the caller.
 */
package app.maintenance.model

data class ManualEnablers(
    val supportsPelsaVoDetailsScreen: Boolean = false,
    val supportsPelsaVoUnitDetails: Boolean = false
)
