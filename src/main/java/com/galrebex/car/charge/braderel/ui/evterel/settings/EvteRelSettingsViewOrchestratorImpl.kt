/*
 * Drives the charge location settings screen. On each start it records a screen view, collects the
 * charge location and hands every value to the presentable, and passes along a charging reminder
 * flow derived from charge properties. Back and delete close the screen after saving a pending
 * alias or requesting deletion.
 */
package com.galrebex.car.charge.braderel.ui.evterel.settings

import androidx.annotation.VisibleForTesting
import app.evterel.EvteRel
import app.evterel.ChargeProperties
import com.galrebex.car.charge.braderel.domain.usecase.AlertSettings as EvteRelAliasSetter
import com.galrebex.car.charge.braderel.domain.usecase.EvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsContract.EvteRelSettingsPresentable
import com.galrebex.car.charge.braderel.ui.evterel.settings.model.ScheduleType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger
import app.navigation.destinations.NavigationBackHandler

/**
 * Main orchestrator that collects use cases and applies props for the view
 */
internal class EvteRelSettingsViewOrchestratorImpl(
    private val vin: Vin,
    private val locationId: String,
    private val presentable: EvteRelSettingsPresentable,
    private val navigation: NavigationBackHandler,
    private val analytics: EvteRelSettingsAnalytics,
    private val getEvteRelUseCase: EvteRelUseCase,
    private val setEvteRelAliasUseCase: EvteRelAliasSetter,
    private val deleteEvteRelUseCase: DeleteEvteRelUseCase,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val logger: Logger,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    EvteRelSettingsOrchestrator {

    /**
     * Holds the charge location collection started in onStart so that onStop can cancel it; it
     * stays null until the first start.
     */
    private var collectJob: Job? = null
    private val logTag = "charge_locations|" + EvteRelSettingsViewOrchestratorImpl::class.java.simpleName + "|"

    private fun trackScreenView() {
        analytics.trackScreenView()
    }

    /**
     * Tracks the tap, requests deletion for this vin and locationId, hides loading and closes, in
     * that order, without using any return value from the use case.
     */
    override fun onDeleteConfirmed() {
        analytics.trackDeleteTap()
        deleteEvteRelUseCase.deleteEvteRel(vin, locationId)
        presentable.hideLoading()
        navigation.close()
    }

    private fun loadSettings() {
        collectEvteRel()
        loadSupportsChargingReminder()
    }

    override fun onScheduleSelected(tab: ScheduleType) {
        presentable.selectSchedule(tab)
    }

    override fun onLocationNameChanged(locationName: String) {
        presentable.updateLocationName(locationName)
    }

    override fun onAliasDismissed() {
        presentable.dismissAliasDialog()
    }

    override fun onLoadingHidden() {
        presentable.hideLoading()
    }

    /**
     * Saves any pending alias before closing, then returns true so the back press counts as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        saveAlias()
        navigation.close()
        return true
    }

    /**
     * observe comes from BaseViewOrchestrator; the Job it returns is kept so that onStop can stop
     * this collection.
     */
    private fun collectEvteRel() {
        collectJob = observe(
            flow = observeEvteRel(),
            block = ::presentEvteRel,
        )
    }

    private fun presentEvteRel(evteRel: EvteRel) {
        logger.debug(logTag + "presentEvteRelSettings", "Charge location: $evteRel")
        presentable.presentEvteRel(evteRel)
    }

    private fun loadSupportsChargingReminder() {
        presentSupportsChargingReminder(
            supportsChargingReminder = getSupportsChargingReminder(),
        )
    }

    @VisibleForTesting
    fun observeChargeProperties(): Flow<ChargeProperties> =
        getChargePropertiesUseCase.getChargeProperties(vin)

    /**
     * Maps each charge properties emission to its supportsChargingReminder flag; map only wraps
     * the flow, so nothing runs until the flow is collected.
     */
    @VisibleForTesting
    fun getSupportsChargingReminder() =
        observeChargeProperties().map { it.supportsChargingReminder }

    /**
     * The base onStart runs first. Each start then records another screen view and loads the
     * settings again.
     */
    override fun onStart() {
        super.onStart()
        trackScreenView()
        loadSettings()
    }

    /**
     * Only collectJob is cancelled here; the charging reminder flow was handed to the presentable
     * and is not tracked by this class.
     */
    override fun onStop() {
        super.onStop()
        collectJob?.cancel()
    }

    private fun presentSupportsChargingReminder(supportsChargingReminder: Flow<Boolean>) {
        presentable.presentSupportsChargingReminder(supportsChargingReminder)
    }

    private fun observeEvteRel(): Flow<EvteRel> =
        getEvteRelUseCase.get(
            vin = vin,
            locationId = locationId,
        )

    /**
     * A null pending name skips both the analytics event and the save. Otherwise the name is saved
     * as the alias for this vin and locationId.
     */
    private fun saveAlias() {
        presentable.getPendingLocationName()?.let {
            analytics.trackSetAliasTap()
            setEvteRelAliasUseCase.setEvteRelAlias(vin, locationId, it)
        }
    }
}
