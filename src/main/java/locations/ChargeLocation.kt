package locations

import com.galrebex.torravan.utils.TextData

/**
 * One saved charging location as the manage-locations list shows it.
 */
data class ChargeLocation(
    val locationId: String,
    val title: TextData,
    val subtitle: TextData,
    val isCarAtLocation: Boolean,
    val isOperationInProgress: Boolean,
    /** False while an operation runs on the location; the row then ignores taps. */
    val isEnabled: Boolean,
)
