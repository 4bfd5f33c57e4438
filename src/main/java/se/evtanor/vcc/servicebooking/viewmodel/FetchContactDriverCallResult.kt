/*
 * Routes the driver contact returned for a call lookup to contactCallDriverLive on the valet view
 * model, copying the data or error into a new Success or DataResultFailure.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.DriverContact

/**
 * Call and text lookups share the DriverContact type, so only calling this function rather than
 * fetchContactDriverTextResult decides which field gets it.
 */
internal fun fetchContactDriverCallResult(
    it: DataResult<DriverContact, LuxeApiError>,
    viewModel: AppointmentDetailsValetViewModel
) {
    if (it is DataResult.Success) {
        viewModel.contactCallDriverLive.value = DataResult.Success(it.data)
    } else if (it is DataResult.DataResultFailure<LuxeApiError>) {
        viewModel.contactCallDriverLive.value = DataResult.DataResultFailure(it.error)
    }
}
