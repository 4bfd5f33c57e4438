package app.booking.dropoff

import booking.model.DownTimeContent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts from DownTimeContent.createEmpty(). The state stays private and is never exposed.
 */
internal class CustomerStateStore : CustomerState {

    private val state: MutableStateFlow<DownTimeContent> =
        MutableStateFlow(DownTimeContent.createEmpty())

}
