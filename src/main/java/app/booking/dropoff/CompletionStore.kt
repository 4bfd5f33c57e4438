/*
 * Contract pairing an observable completion flag with an observable drop-off option list, each
 * with its own setter.
 */
package app.booking.dropoff

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.StateFlow

internal interface CompletionStore {
    val completedFlow: StateFlow<Boolean>
    fun setCompleted(completed: Boolean)

    fun setTransportOptions(list: List<DropOffOptionModel>)
    val transportOptionsFlow: StateFlow<List<DropOffOptionModel>>
}
