/*
 * Holds the drop-off options and the valet flag as two separate state flows; each is exposed as a
 * StateFlow and replaced whole by its setter.
 */
package cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

/** The dealer's drop-off options last handed in, and whether valet is available. */
class DropOffOptionCache {

    private val dropOffOptions = MutableStateFlow<List<DropOffOptionModel>>(emptyList())
    /**
     * It starts false, so observers see valet as unavailable until a value is set.
     */
    private val valetAvailable = MutableStateFlow(false)

    fun getDropOffOptionsFlow(): StateFlow<List<DropOffOptionModel>> = dropOffOptions

    fun setDropOffOptions(list: List<DropOffOptionModel>) {
        dropOffOptions.value = list
    }

    fun getValetAvailableFlow(): StateFlow<Boolean> = valetAvailable

    fun setValetAvailable(available: Boolean) {
        valetAvailable.value = available
    }
}
