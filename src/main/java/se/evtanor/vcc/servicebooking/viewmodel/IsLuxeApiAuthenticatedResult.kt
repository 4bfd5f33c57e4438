/*
 * Records whether the Luxe API returned a user: success caches the User in luxeAppointmentCache
 * and sets isLuxeAuthenticated to true, while failure sets it false without touching the cache.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.User

internal fun isLuxeApiAuthenticatedResult(
    it: DataResult<User, LuxeApiError>,
    viewModel: AppointmentDetailsValetViewModel
) {
    if (it is DataResult.Success) {
        viewModel.luxeAppointmentCache.setUser(it.data)
        viewModel.isLuxeAuthenticated.value = true
    } else if (it is DataResult.DataResultFailure<LuxeApiError>) {
        viewModel.isLuxeAuthenticated.value = false
    }
}
