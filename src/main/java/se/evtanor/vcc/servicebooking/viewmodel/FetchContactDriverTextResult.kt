/*
 * Stores the driver contact fetched for a text lookup in contactTextDriverLive, mirroring the call
 * handler but writing a separate field, so call and text results do not overwrite each other.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.DriverContact

internal fun fetchContactDriverTextResult(
    it: DataResult<DriverContact, LuxeApiError>,
    viewModel: AppointmentDetailsValetViewModel
) {
    if (it is DataResult.Success) {
        viewModel.contactTextDriverLive.value = DataResult.Success(it.data)
    } else if (it is DataResult.DataResultFailure<LuxeApiError>) {
        viewModel.contactTextDriverLive.value = DataResult.DataResultFailure(it.error)
    }
}
