package booking.usecases

import booking.model.ServiceModel

/**
 * The list is typed mutable, so implementations may modify the caller's selection.
 */
interface ServiceSelectionHandler {
    companion object

    fun onServicesSelected(selectedServices: MutableList<ServiceModel>)
}
