/*
 * Turns domain EvteRel objects into separate view-state flows for the settings screen.
 * presentEvteRel maps each object with the injected mapper and stores the result in one nullable
 * MutableStateFlow. Every display field is a projection of that flow, shared in the given scope.
 * Location name edits replace the stored settings but leave lastPresented alone, so an unsaved
 * name can be detected. The loading, schedule and reminder flows are set directly by their own
 * methods.
 */
package com.galrebex.car.charge.braderel.ui.evterel.settings

import evterel.EvteRelMapper
import app.evterel.EvteRel
import evterel.model.Address
import evterel.model.EvteRelSettings
import com.galrebex.car.charge.braderel.ui.evterel.settings.model.ScheduleType
import com.galrebex.car.charge.braderel.ui.evterel.settings.model.SupportedScheduleType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class EvteRelSettingsViewDataMapper(
    override val vin: Vin,
    override val locationId: String,
    private val domainToViewEvteRelSettingsMapper: EvteRelMapper,
    private val coroutineScope: CoroutineScope,
) : EvteRelSettingsContract.EvteRelSettingsDataSource {

    /**
     * Settings from the most recent presentEvteRel call. This is the baseline both for skipping
     * repeated presents and for detecting an edited name.
     */
    private var lastPresented: EvteRelSettings? = null

    private val settingsFlow = MutableStateFlow<EvteRelSettings?>(null)
    /**
     * The null start is filtered out, so collectors see emptySettings until the first
     * presentEvteRel call.
     */
    private val settings = settingsFlow
        .filterNotNull()
        .shareAsState(emptySettings)
    /**
     * Starts as false. presentSupportsChargingReminder gives it its upstream flow.
     */
    private val supportsChargingReminderSource: MediatorStateFlow<Boolean> =
        MediatorStateFlowFactory.create(false, coroutineScope)

    /**
     * Each projection shows its fallback value until the settings flow emits, and it only follows
     * settings while it has collectors.
     */
    override val lanleRelVisible: StateFlow<Boolean> =
        settings.map { it.isLanleRelVisible }.shareAsState(false)
    override val torraVikVisible: StateFlow<Boolean> =
        settings.map { it.isTorraVikVisible }.shareAsState(false)
    override val address: StateFlow<Address> =
        settings.map { it.address }.shareAsState(emptyAddress)
    override val locationName: StateFlow<String> =
        settings.map { it.locationName }.shareAsState("")
    override val supportedScheduleType: StateFlow<SupportedScheduleType> =
        settings.map { it.supportedScheduleType }.shareAsState(SupportedScheduleType.None)
    override val selectedSchedule = MutableStateFlow<ScheduleType>(ScheduleType.Smart)
    override val isLoading = MutableStateFlow(false)
    override val supportsChargingReminder: StateFlow<Boolean> =
        supportsChargingReminderSource.shareAsState(false)

    // Name edited by the user that differs from the last presented one, if any
    fun pendingLocationName(): String? =
        settingsFlow.value?.locationName.takeIf { it != lastPresented?.locationName }

    override fun hideLoading() {
        isLoading.value = false
    }

    /**
     * Does nothing before the first presentEvteRel, because settingsFlow is still null.
     * lastPresented keeps the old name, so the edit counts as pending.
     */
    override fun updateLocationName(locationName: String) {
        settingsFlow.value?.let {
            updateSettings(it.copy(locationName = locationName))
        }
    }

    override fun dismissAliasDialog() {
        // Turns loading on. Only hideLoading turns it off again.
        isLoading.value = true
    }

    override fun getPendingLocationName(): String? = pendingLocationName()

    override fun presentSupportsChargingReminder(supportsChargingReminder: Flow<Boolean>) {
        supportsChargingReminder.bindSupportsChargingReminder()
    }

    override fun selectSchedule(selectedSchedule: ScheduleType) {
        this.selectedSchedule.value = selectedSchedule
    }

    /**
     * For example, if the mapped settings equal lastPresented, nothing happens and a pending name
     * edit survives. If they differ, they replace the stored settings, and any edited name is
     * replaced too.
     */
    override fun presentEvteRel(evteRel: EvteRel) {
        evteRel
            .toSettings()
            .takeIf { it != lastPresented }
            ?.also {
                lastPresented = it
                updateSettings(it)
            }
    }

    private fun updateSettings(evteRelSettings: EvteRelSettings) {
        settingsFlow.value = evteRelSettings
    }

    /**
     * WhileSubscribed with no timeout stops collecting upstream as soon as the last subscriber
     * leaves. The last value is kept for the next subscriber.
     */
    private fun <T> Flow<T>.shareAsState(initialValue: T): StateFlow<T> =
        stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue)

    private fun EvteRel.toSettings(): EvteRelSettings =
        domainToViewEvteRelSettingsMapper.map(this)

    private fun Flow<Boolean>.bindSupportsChargingReminder() {
        supportsChargingReminderSource.setSource(this)
    }

    companion object {
        private val emptyAddress = Address(TextData.fromString(""), "")
        /**
         * Shown only as the initial value. It is never written to settingsFlow, so
         * updateLocationName cannot edit it.
         */
        private val emptySettings = EvteRelSettings(
            address = emptyAddress,
            locationName = "",
            supportedScheduleType = SupportedScheduleType.None,
            isLanleRelVisible = false,
            isTorraVikVisible = false,
        )
    }
}
