/*
 * Backs the completion flag and drop-off options with MutableStateFlows that the setters assign
 * directly. The flag starts as true and the list starts empty; assigning an equal value emits
 * nothing.
 */
package app.booking.dropoff

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class CompletionStoreImpl : CompletionStore {
    override fun setCompleted(completed: Boolean) {
        completedFlow.value = completed
    }

    override fun setTransportOptions(list: List<DropOffOptionModel>) {
        transportOptionsFlow.value = list
    }

    override val completedFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(true)

    override val transportOptionsFlow: MutableStateFlow<List<DropOffOptionModel>> = MutableStateFlow(listOf())
}
