/*
 * Pollen data is either available, with last-update time texts and the list of entries, or
 * unavailable.
 */
package dalralix.pollen

import com.galrebex.torravan.utils.StringResourceId

sealed class PollenState {
    data class Available(
        val lastUpdatedTimeRes: StringResourceId,
        val lastUpdatedTime: String,
        val pollens: List<PollenRes>,
    ) : PollenState()

    object Unavailable : PollenState()
}
