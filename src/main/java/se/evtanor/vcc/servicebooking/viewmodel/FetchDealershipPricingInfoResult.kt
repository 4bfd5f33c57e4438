/*
 * Pushes dealership pricing info into dealershipPricingLive on the valet view model; the error
 * passes through unchanged, unlike the booking handler, which replaces its code and message.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo

internal fun fetchDealershipPricingInfoResult(
    it: DataResult<DealershipPricingInfo, LuxeApiError>,
    viewModel: AppointmentDetailsValetViewModel
) {
    if (it is DataResult.Success) {
        viewModel.dealershipPricingLive.value = DataResult.Success(it.data)
    } else if (it is DataResult.DataResultFailure<LuxeApiError>) {
        viewModel.dealershipPricingLive.value = DataResult.DataResultFailure(it.error)
    }
}
