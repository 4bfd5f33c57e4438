/*
 * Handles the service reminder deeplink when its view starts, inside one coroutine launched
 * through launchInViewScope. It first checks whether the given vin equals the vin from
 * vehicleModelUseCase or the selected vin. If neither, it looks for that vin among the selectable
 * cars and opens booking for it. If one matches, it fetches the prepared booking by id, hands it
 * to the BookingPreparedHandler and closes. A blank vin or booking id closes at once.
 */
package com.galrebex.service.booking.ui.views.deeplink.servicereminder

import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import logging4.logError
import app.logging.info as logInfo
import app.logging.warn as logWarning
import app.common.functional.PriceFlowSupplier
import app.session.VinFlowSupplier
import booking.usecases.BookingDetailsFetcher
import booking.usecases.BookingPreparedHandler

class ServiceReminderOrchestrator(
    private val vin: String?,
    private val bookingId: String?,
    private val navigation: ServiceReminderNavigator,
    private val vehicleModelUseCase: PriceFlowSupplier,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val getSelectedVin: VinFlowSupplier,
    private val fetchPreparedBookingUseCase: BookingDetailsFetcher,
    private val savePreparedBookingUseCase: BookingPreparedHandler,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope) {
    override fun onStart() {
        launchInViewScope {
            // The provided vin matches either the current vehicle model or the selected vin
            val demoVin = getSelectedVin.invoke().value?.value
            // A null vin gives false, and the match is exact string equality.
            val isLoggedInCarNotDemoMode =
                if (vin != null) {
                    (
                        vin == vehicleModelUseCase().value?.vin ||
                            vin == demoVin
                    )
                } else {
                    false
                }
            // The car list is fetched only when the vin did not match, and before the blank checks
            // below; a failed fetch or no car with that vin leaves currentCar null.
            val currentCar = if (!isLoggedInCarNotDemoMode) getSelectableCarsUseCase().getOrNull()?.firstOrNull { it.vin == vin } else null
            val currentCarVin = currentCar?.vin

            when {
                // Both guards close and stop; past them bookingId is smart-cast to non-null, which
                // the navigateToBooking and fetch calls rely on.
                vin.isNullOrBlank() -> {
                    Logger.logWarning("No valid vin provided")
                    navigation.close()
                    return@launchInViewScope
                }
                bookingId.isNullOrBlank() -> {
                    Logger.logWarning("No valid prepared booking id provided")
                    navigation.close()
                    return@launchInViewScope
                }
            }
            when {
                !isLoggedInCarNotDemoMode -> {
                    when {
                        // currentCarVin equals vin here, so a hit navigates with that vin, the
                        // car's nickname or an empty string, and the booking id.
                        !currentCarVin.isNullOrBlank() ->
                            navigation.navigateToBooking(
                                currentCarVin,
                                currentCar?.nickname ?: "",
                                bookingId,
                            )

                        else -> {
                            Logger.logWarning("No matching vin found")
                            navigation.close()
                        }
                    }
                    return@launchInViewScope
                }
            }
            // Success and failure only differ in saving and logging; both fall through to
            // navigation.close.
            fetchPreparedBookingUseCase(bookingId).fold(onSuccess = { preparedBooking ->
                savePreparedBookingUseCase.onBookingPrepared(preparedBooking)
                Logger.logInfo("Saved prepared booking in cache")
            }, onFailure = { throwable ->
                Logger.logError(
                    "Failed to fetch prepared booking",
                    throwable,
                )
            })
            navigation.close()
        }
    }
}
