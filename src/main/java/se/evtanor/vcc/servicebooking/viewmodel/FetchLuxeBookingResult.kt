/*
 * Publishes a fetched booking to luxeBookingLive, then suspends for five seconds whatever the
 * outcome, so it must run inside a coroutine.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode

internal suspend fun fetchLuxeBookingResult(
    it: DataResult<Booking, LuxeApiError>,
    viewModel: AppointmentDetailsValetViewModel
) {
    if (it is DataResult.Success) {
        viewModel.luxeBookingLive.value = DataResult.Success(it.data)
    } else if (it is DataResult.DataResultFailure<LuxeApiError>) {
        // Failures keep the original status and metaInfo but always report BAD_REQUEST with a
        // fixed message, so observers cannot tell the server's error codes apart.
        viewModel.luxeBookingLive.value = DataResult.DataResultFailure(
            LuxeApiError(
                it.error.status,
                LuxeApiErrorCode.BAD_REQUEST,
                "Unable to fetch Luxe booking",
                it.error.metaInfo
            )
        )
    }
    // The pause comes after the value is set, so the caller resumes 5000 ms later.
    delay(TimeUnit.SECONDS.toMillis(5))
}
