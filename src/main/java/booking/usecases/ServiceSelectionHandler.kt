package booking.usecases

import booking.model.ServiceModel

/**
 * Receives the services the user selected.
 */
fun interface ServiceSelectionHandler {
    companion object

    fun onServicesSelected(selectedServices: List<ServiceModel>)
}
