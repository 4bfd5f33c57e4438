/*
 * Forwards a contact-capabilities lookup to contactCapabilitiesLive on the valet view model,
 * wrapping the ContactCapabilities or the LuxeApiError in a new DataResult of the same kind; other
 * variants leave the field as it was.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities

internal fun fetchContactDriverCapabilitiesResult(
    it: DataResult<ContactCapabilities, LuxeApiError>,
    viewModel: AppointmentDetailsValetViewModel
) {
    if (it is DataResult.Success) {
        viewModel.contactCapabilitiesLive.value = DataResult.Success(it.data)
    } else if (it is DataResult.DataResultFailure<LuxeApiError>) {
        viewModel.contactCapabilitiesLive.value = DataResult.DataResultFailure(it.error)
    }
}
