/*
 * Chooses the argument of carTopViewFlag.n from a car availability status: true only for
 * Unavailable with reason NoInternet, false for every other status and for null.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import car.availability.UnavailableState as CarAvailabilityStatus
import com.galrebex.car.availability.domain.entity.UnavailableReason

internal class CarAvailabilityStatusHandler(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(status: CarAvailabilityStatus?) {
        if (status is CarAvailabilityStatus.Unavailable && status.reason == UnavailableReason.NoInternet) {
            viewModel.carTopViewFlag.n(true)
        } else {
            viewModel.carTopViewFlag.n(false)
        }
    }
}
