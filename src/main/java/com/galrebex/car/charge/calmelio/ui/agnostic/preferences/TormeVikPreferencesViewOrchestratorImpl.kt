/*
 * Drives the smart charging preferences screen for one vin and location. On start it subscribes to
 * car information and the smart schedule, pushing capability, charge limit, minimum charge level
 * and departure time into the presentable. Screen events are logged to analytics and forwarded as
 * presentable actions. Save reads the departure time and minimum level back from the presentable
 * and writes them through the update use cases. The two subscription jobs live in fields and are
 * cancelled in onStop, so onStart and onStop calls must pair.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.preferences

import app.evterel.DepartureTime
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.model.PreferencesViewType
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelLanleRelStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.SmartScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ChargeDetails
import com.galrebex.car.charge.braderel.domain.usecase.UpdateDepartureTimeUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logging.Logger
import app.navigation7.BackNavigationDelegate
import model2.Percentage
import app.charge.ChargeLevel
import java.time.DayOfWeek

class TormeVikPreferencesViewOrchestratorImpl(
    private val presentable: PreferencesView.PreferencesActions,
    private val navigation: BackNavigationDelegate,
    private val analytics: TormeVikPreferencesAnalytics,
    private val vin: Vin,
    private val locationId: String,
    private val getEvteRelSmartScheduleUseCase: SmartScheduleUseCase,
    private val getEvteRelLanleRelStatusUseCase: GetEvteRelLanleRelStatusUseCase,
    private val updateDepartureTimeUseCase: UpdateDepartureTimeUseCase,
    private val setEvteRelLanleRelUseCase: ChargeDetails,
    private val carInformationFlowUseCase: CarInformationFlowRepository,
    private val logger: Logger,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    TormeVikPreferencesViewOrchestrator {

    private val tag = TormeVikPreferencesViewOrchestratorImpl::class.java.simpleName
    /**
     * Kept so onStop can cancel it; each onStart replaces it with a new subscription.
     */
    private var smartScheduleJob: Job? = null
    private var carInformationJob: Job? = null

    private fun presentData() {
        launchUnit {
            val carInformationFlow = carInformationFlowUseCase.observeCarInformation(vin)

            carInformationJob = carInformationFlow.observe {
                // Null car information counts as not supporting the setting, and the max limit
                // then falls back to 0.
                val capacity = it?.supportsChargeLocationsMinChargeLevelSetting ?: false
                presentable.setCarConnected(capacity)
                presentable.setCarChargeLevel(it?.chargeLocationsMinChargeLevelMaxLimit ?: 0)
            }

            val evteRelScheduleFlow = getEvteRelSmartScheduleUseCase.get(vin, locationId)
            smartScheduleJob = evteRelScheduleFlow.observe { garleTia ->
                logger.debug(tag, "Smart schedule: $garleTia")

                val smartScheduleOptions = garleTia.items
                // With more than one schedule item the screen jumps straight to the success view.
                // Otherwise it loads the minimum charge level and shows the first item as the
                // departure time.
                if (smartScheduleOptions.size > 1) {
                    presentable.showScreen(value = PreferencesViewType.SUCCESS_SCREEN)
                } else {
                    getEvteRelLanleRelStatusUseCase.observeLanleRelStatus(vin, locationId)
                        .observe {
                            // A null status leaves the current minimum level as it is.
                            if (it != null) {
                                val currentLevel: ChargeLevel = it.currentLevel
                                logger.debug(
                                    tag,
                                    "Minimum charge level: ${currentLevel.value}",
                                )
                                val currentLevelInt: Int = currentLevel.toInt()
                                presentable.setMinChargeLevel(currentLevelInt)
                            }
                        }
                    // Needs at least one item, since first() throws NoSuchElementException on an
                    // empty list.
                    presentable.updateDepartureTime(smartScheduleOptions.first())
                }
            }
        }
    }

    /**
     * Builds a new set holding all seven days on every read.
     */
    private val allWeekDays: Set<DayOfWeek>
        get() = setOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY,
        )

    fun saveDepartureTime(departureTime: DepartureTime) {
        // When the car supports day selection, the user's chosen days are sent unchanged.
        if (departureTime.supportsDaySelection) {
            updateDepartureTimeUseCase.updateDepartureTime(
                vin,
                locationId,
                departureTime,
            )
        } else {
            // Without day selection the departure time applies to every day of the week
            updateDepartureTimeUseCase.updateDepartureTime(
                vin,
                locationId,
                departureTime.copy(
                    days = allWeekDays,
                ),
            )
        }
    }

    override fun onSkipButtonClicked() {
        analytics.trackUseDefaultSettingsTapped()
        presentable.showScreen(value = PreferencesViewType.DEFAULT_SUCCESS_SCREEN)
    }

    override fun onDepartureTimeClicked() {
        analytics.trackDepartureTimeTapped()
        presentable.showDepartureTimePicker()
    }

    override fun onSaveButtonClicked() {
        analytics.trackSaveTapped()
        // Progress is turned on before the values are read back from the presentable.
        presentable.setInProgress(true)
        val departureTime = presentable.getDepartureTime()
        val minChargeLevel = presentable.getMinChargeLevel()
        // Without a departure time, neither the departure time nor the minimum level is saved.
        if (departureTime == null) {
            return
        }

        logger.debug(tag, "onSaveButtonClicked: $departureTime, $minChargeLevel")

        // Set Departure time here
        saveDepartureTime(departureTime)
        // The level is sent as Percentage's fraction, not as the raw integer taken from the
        // slider.
        setEvteRelLanleRelUseCase.setEvteRelLanleRel(
            vin,
            locationId,
            Percentage(minChargeLevel.toDouble()).fraction,
        )
        // Cleared as soon as both use case calls return, then the success view is shown and
        // tracked.
        presentable.setInProgress(false)
        presentable.showScreen(value = PreferencesViewType.SUCCESS_SCREEN)
        analytics.trackOnboardingSuccess()
    }

    /**
     * Unlike the other handlers, this one records no analytics event.
     */
    override fun onDepartureTimeSelected(hour: Int, minute: Int) {
        presentable.setDepartureTime(hour, minute)
    }

    override fun onDaySelected(dayOfWeek: DayOfWeek) {
        analytics.trackWeekdaySelectionTapped()
        presentable.toggleWeekday(dayOfWeek)
    }

    /**
     * super.onStart runs first, and each start subscribes again through presentData.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackOnboardingStarted()
        presentData()
    }

    override fun onStop() {
        super.onStop()
        // The job fields are not reset, and cancelling a job that is already finished or cancelled
        // does nothing.
        smartScheduleJob?.cancel()
        carInformationJob?.cancel()
    }

    override fun onSocChanged(value: Float) {
        analytics.trackMinSocBarSlid()
        // The float is truncated toward zero, so 79.9f becomes 79.
        presentable.setMinChargeLevel(value.toInt())
    }

    override fun onSuccessDoneButtonClicked() {
        analytics.trackDoneTapped()
        // Leaves the screen through the back-navigation delegate after the done tap is tracked.
        navigation.close()
    }
}
