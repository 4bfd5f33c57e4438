/*
 * Handles the pre-selected retailer deeplink when its view starts, inside one coroutine launched
 * through launchInViewScope. It looks up a retailer by parma code and passes any match to the
 * DealerSelector. It then counts the selectable cars and makes exactly one navigator call.
 * Branches are checked in a fixed order, so a missing code or retailer goes to booking before car
 * counts matter.
 */
package com.galrebex.service.booking.ui.views.deeplink.preselectedretailer

import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import app.logging.info as logInfo
import app.logging.warn as logWarning
import dealer.GetRetailerByParmaCodeUseCase
import dealer.DealerSelector

class PreSelectedRetailerOrchestrator(
    private val retailerParmaCode: String?,
    private val carSwitchDone: Boolean?,
    private val navigation: PreSelectedRetailerNavigator,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val getRetailerByParmaCodeUseCase: GetRetailerByParmaCodeUseCase,
    private val setBookingCacheRetailerUseCase: DealerSelector,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope) {
    override fun onStart() {
        launchInViewScope {
            Logger.logInfo("Deeplink - PreSelectedRetailer")
            val isParValid = !retailerParmaCode.isNullOrBlank()

            // Caches the retailer for the booking when one matches the parma code
            var isRetailerValid: Boolean = false
            // Only null skips the lookup, so a blank code is still passed to the use case; the
            // when below then rejects it through isParValid before isRetailerValid is read.
            retailerParmaCode?.let { validParmaCode ->
                getRetailerByParmaCodeUseCase(validParmaCode)
                    ?.let { validRetailer ->
                        setBookingCacheRetailerUseCase.selectDealer(validRetailer)
                        isRetailerValid = true
                    }
            }

            // Get connected cars
            val connectedCarCount = getSelectableCarsUseCase().getOrNull()?.size ?: 0
            // A failed car fetch gives null, so the count becomes 0 and ends in showNoMatchingCars
            // unless an earlier branch matches.
            val isSingleCar = connectedCarCount == 1
            val isMultipleCars = connectedCarCount > 1
            val carSwitched = carSwitchDone == true
            // Branch order matters: with a valid code and a found retailer, carSwitchDone true
            // proceeds to booking even with 3 cars, while null or false with 3 cars goes to car
            // selection.
            when {
                !isParValid -> {
                    Logger.logWarning("Deeplink - PreSelectedRetailer - No valid parma code provided")
                    navigation.proceedToBooking()
                }

                !isRetailerValid -> {
                    Logger.logWarning("Deeplink - PreSelectedRetailer - No valid retailer found for parma code")
                    navigation.proceedToBooking()
                }

                carSwitched -> {
                    Logger.logInfo("Deeplink - PreSelectedRetailer - Car switched, proceed with booking")
                    navigation.proceedToBooking()
                }

                isSingleCar -> {
                    Logger.logInfo("Deeplink - PreSelectedRetailer - Only one car found, start booking flow")
                    navigation.proceedToBooking()
                }

                isMultipleCars -> {
                    Logger.logInfo("Deeplink - PreSelectedRetailer - Multiple cars found, navigating to select car")
                    navigation.navigateToSelectCar(retailerParmaCode)
                }

                else -> {
                    Logger.logWarning("Deeplink - PreSelectedRetailer - No matching connected cars")
                    // Reached only when the code and retailer are valid, carSwitchDone is not true
                    // and the car count is 0.
                    navigation.showNoMatchingCars()
                }
            }
        }
    }
}
