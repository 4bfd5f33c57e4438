package booking.usecases

import booking.model.AdditionalServiceModel

/**
 * The list may be null, so implementations must handle the absent case.
 */
interface ServicesHandler {
    companion object

    fun onServicesChanged(list: MutableList<AdditionalServiceModel>?)
}
