/*
 * Turns list screen events into use case calls, navigation and analytics, all keyed by the fixed
 * vin and locationId. On start it fetches the schedule Flow for the location and hands it to
 * presentable. Taps and add clicks first record an analytics event and then navigate to the edit
 * or create screen. Switch changes record an event and then enable or disable that timer by id.
 * Switching to manual schedules calls its use case and does nothing else here.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list

import app.evterel.DranoVo
import app.evterel.Schedule
import braderel.timers.ui.DranoVo as DranoVoItem
import com.galrebex.car.charge.braderel.domain.usecase.CarState
import com.galrebex.car.charge.braderel.domain.usecase.DisableLocationTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableEvteRelManualScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableTimerUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.dranovo.navigation.DranoVoNavigator

internal class DranoVoListViewModelImpl(
    private val presentable: DranoVoListActions.Presentable,
    private val navigation: DranoVoNavigator,
    private val analytics: DranoVoListAnalytics,
    private val getManualScheduleUseCase: CarState,
    private val enableLocationBasedDranoVoUseCase: EnableTimerUseCase,
    private val disableLocationBasedDranoVoUseCase: DisableLocationTimerUseCase,
    private val enableEvteRelManualScheduleTypeUseCase: EnableEvteRelManualScheduleUseCase,
    private val vin: Vin,
    private val locationId: String,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), DranoVoListViewModel {

    /**
     * The add-schedule event is recorded before the create screen opens, and it carries no label.
     */
    override fun onAddScheduleClicked() {
        trackAddSchedule()
        navigateToCreate()
    }

    /**
     * super.onStart runs before the load. Every start asks the use case for the schedule again and
     * presents the returned Flow.
     */
    override fun onStart() {
        super.onStart()
        loadSchedule()
    }

    private fun loadSchedule() {
        presentSchedule(
            getSchedule(
                vin = vin,
                locationId = locationId,
            ),
        )
    }

    override fun onDranoVoClicked(dranoVo: DranoVoItem, isChecked: Boolean) {
        // isChecked only feeds analytics. The edit screen is opened by the timer id alone.
        trackTapSchedule(isChecked)
        editDranoVo(dranoVo.id)
    }

    private fun navigateToCreate() {
        navigation.showCreateDranoVo(
            vin = vin,
            locationId = locationId,
        )
    }

    private fun presentSchedule(schedule: Flow<Schedule<DranoVo>>) {
        presentable.presentLocationManualSchedule(schedule)
    }

    fun trackAddSchedule() {
        analytics.trackAddSchedule()
    }

    fun getSchedule(vin: Vin, locationId: String): Flow<Schedule<DranoVo>> =
        getManualScheduleUseCase.getEvteRelManualSchedule(vin, locationId)

    /**
     * Only switches the location's schedule type through the use case, and no analytics event or
     * navigation follows.
     */
    override fun onSwitchToManualSchedulesClicked() {
        enableEvteRelManualScheduleTypeUseCase.enableEvteRelManualScheduleType(
            vin = vin,
            locationId = locationId,
        )
    }

    fun editDranoVo(timerId: String) {
        navigation.showEditDranoVo(
            vin = vin,
            locationId = locationId,
            timerId = timerId,
        )
    }

    fun trackTapSchedule(isEnabled: Boolean) {
        analytics.trackTapSchedule(isEnabled)
    }

    /**
     * Analytics gets the new switch state before the use case runs, so the event label reads "on"
     * when the timer is being enabled.
     */
    override fun onDranoVoCheckChanged(dranoVo: DranoVoItem, isChecked: Boolean) {
        trackToggleSchedule(isChecked)
        setDranoVoEnabled(dranoVo, isChecked)
    }

    /**
     * true routes to enableTimer and false to disableTimer, each with the item's id plus this
     * screen's vin and locationId.
     */
    fun setDranoVoEnabled(dranoVo: DranoVoItem, isChecked: Boolean) {
        if (isChecked) {
            enableDranoVo(dranoVo)
        } else {
            disableDranoVo(dranoVo)
        }
    }

    fun enableDranoVo(dranoVo: DranoVoItem) {
        enableLocationBasedDranoVoUseCase.enableTimer(
            vin = vin,
            locationId = locationId,
            timerId = dranoVo.id,
        )
    }

    fun disableDranoVo(dranoVo: DranoVoItem) {
        disableLocationBasedDranoVoUseCase.disableTimer(
            vin = vin,
            locationId = locationId,
            timerId = dranoVo.id,
        )
    }

    fun trackToggleSchedule(isChecked: Boolean) {
        analytics.trackToggleSchedule(isChecked)
    }
}
