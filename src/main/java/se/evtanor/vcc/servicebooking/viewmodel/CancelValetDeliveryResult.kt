/*
 * Publishes the outcome of a valet cancellation to the view model's cancelValetResult, rewrapping
 * the success flag or the failure error in a new DataResult; any other variant changes nothing.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult

internal fun cancelValetDeliveryResult(
    it: DataResult<Boolean, LuxeApiError>,
    viewModel: AppointmentDetailsValetViewModel
) {
    if (it is DataResult.Success) {
        viewModel.cancelValetResult.value = DataResult.Success(it.data)
    } else if (it is DataResult.DataResultFailure<LuxeApiError>) {
        viewModel.cancelValetResult.value = DataResult.DataResultFailure(it.error)
    }
}
