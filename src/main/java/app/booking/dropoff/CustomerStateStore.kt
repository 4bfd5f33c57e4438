package app.booking.dropoff

import booking.model.DownTimeContent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts from DownTimeContent.createDefault(). The state stays private and is never exposed.
 */
internal class CustomerStateStore : BasicTextHelper {

    private val state: MutableStateFlow<DownTimeContent> =
        MutableStateFlow(DownTimeContent.createDefault())

}
