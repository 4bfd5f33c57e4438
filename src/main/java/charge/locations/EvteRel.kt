/*
 * Describes one listed location with display texts, presence and state flags.
 */
package charge.locations

import com.galrebex.torravan.utils.TextData

data class EvteRel(
    val id: String,
    val title: TextData,
    val subtitle: TextData,
    val isCarAtLocation: Boolean,
    val isOperationInProgress: Boolean,
    val isEnabled: Boolean,
)
