/*
 * Drives a debug tools screen. It reads stored user, environment, consent and vehicle state from a
 * repository and use cases, pushes that state to the DebugToolsView, and turns view events back
 * into writes on those same sources. onStart fills the view with the stored VIN, the flag, the
 * environment config and the local consent, then starts background work that stores the vehicle
 * VIN list and fetches the server consent status. Environment and region picks both go through
 * applyEnvironmentConfigChanges. Consent actions, VIN selection and test pushes each call their
 * use case, then update the view or navigation.
 */
package se.evtanor.vcc.servicebooking.view.fragments.debugtools

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEnvironment
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiRegion
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation
import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel
import se.evtanor.vcc.servicebooking.domain.model.Push
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentDetailUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentClearUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.FindAndAggregateUserConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.RejectUserLocalConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.RevokeUserConsentsUseCase
import se.evtanor.vcc.servicebooking.usecase.environment.DsbEnvironmentConfig
import se.evtanor.vcc.servicebooking.usecase.environment.SaveDsbEnvironmentConfigUseCase
import se.evtanor.vcc.servicebooking.usecase.notifications.NotificationUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.AvailableVehicleVinListUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.SetSelectedVinUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.StoreVehicleVinListUseCase

/**
 * analytics and coroutineScope go only to the base class; every other dependency is kept as a
 * property.
 */
class DebugToolsOrchestratorImpl(
    private val presentable: DebugTools.DebugToolsView,
    private val navigation: DebugToolsNavigation,
    analytics: DebugToolsAnalytics,
    private val userRepository: DsbUserRepository,
    private val getDsbEnvironmentConfigUseCase: DsbEnvironmentConfig,
    private val saveDsbEnvironmentConfigUseCase: SaveDsbEnvironmentConfigUseCase,
    private val findAndAggregateUserConsentUseCase: FindAndAggregateUserConsentUseCase,
    private val userLocalConsentUseCase: ConsentClearUseCase,
    private val revokeUserConsentsUseCase: RevokeUserConsentsUseCase,
    private val rejectUserLocalConsentUseCase: RejectUserLocalConsentUseCase,
    private val availableVehicleVinListUseCase: AvailableVehicleVinListUseCase,
    private val setSelectedVinUseCase: SetSelectedVinUseCase,
    private val coreModuleNavigation: CoreModuleNavigation,
    private val triggerTestPushNotificationUseCase: NotificationUseCase,
    private val appointmentListUseCase: AppointmentDetailUseCase,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase,
    private val storeVehicleVinListUseCase: StoreVehicleVinListUseCase,
    coroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, coroutineScope), DebugToolsOrchestrator {

    override fun onStart() {
        // The VIN row is updated only when a VIN is stored; a null VIN leaves the view as it was.
        // The row pairs the stored vin with getSelectedVin(), which returns the
        // getVehicleMarketUseCase result.
        userRepository.getStoredVin()?.let { vin ->
            presentable.updateSelectedVin(getSelectedVin(), vin)
        }
        presentable.setFlagEnabled(userRepository.isFlagEnabled())
        presentable.updateEnvironmentConfig(getEnvironmentConfig())
        // This starts its own launch and does not wait, so the list store and the consent fetch
        // below may finish in either order.
        downloadVehicleVinList()
        refreshLocalConsent()
        launch {
            checkUserConsentStatus()
        }
    }

    override fun showProgress() {
        presentable.setProgressVisible(true)
    }

    override fun hideProgress() {
        presentable.setProgressVisible(false)
    }

    override fun showEnvironmentOptions() {
        // The options are enum names in declaration order, so the index sent back maps through
        // entries[index]. An index outside 0 until size throws inside the coroutine.
        presentable.setEnvironmentOptions(CustomerApiEnvironment.entries.map { it.name })
        presentable.setEnvironmentPickerVisible(true)
    }

    override fun hideEnvironmentPicker() {
        presentable.setEnvironmentPickerVisible(false)
    }

    override fun onChangeEnvironmentOptionSelected(index: Int) {
        launch {
            val selectedEnvironment = CustomerApiEnvironment.entries[index]
            // The current config is read fresh and only environment is replaced, so the region is
            // kept. The picker is hidden before the save, so it closes even if the save fails.
            val newEnvironmentConfig = getEnvironmentConfig().copy(environment = selectedEnvironment)
            hideEnvironmentPicker()
            applyEnvironmentConfigChanges(newEnvironmentConfig)
        }
    }

    override fun showRegionOptions() {
        presentable.setRegionOptions(CustomerApiRegion.entries.map { it.name })
        presentable.setRegionPickerVisible(true)
    }

    override fun hideRegionPicker() {
        presentable.setRegionPickerVisible(false)
    }

    override fun toggleEnvironmentFlag() {
        // The new value is the negation of the repository value, not the view state, so view and
        // repository agree after each toggle.
        val newValue = !userRepository.isFlagEnabled()
        userRepository.setFlagEnabled(newValue)
        presentable.setFlagEnabled(newValue)
        presentable.setConfigChanged(true)
    }

    override fun onChangeRegionOptionSelected(index: Int) {
        launch {
            val selectedRegion = CustomerApiRegion.entries[index]
            // Mirrors the environment path: only region is replaced, and environment is kept from
            // the current config.
            val newEnvironmentConfig = getEnvironmentConfig().copy(region = selectedRegion)
            hideRegionPicker()
            applyEnvironmentConfigChanges(newEnvironmentConfig)
        }
    }

    override fun onRestartAppClick() = coreModuleNavigation.restartApp()

    override fun onFetchConsentClick() {
        launch {
            checkUserConsentStatus()
        }
    }

    override fun onDebugActionSelected(action: Int) {
        // 0 rejects local consent and closes, 1 revokes, 2 does both. Any other value does nothing
        // but still hides progress.
        when (action) {
            0 -> rejectLocalConsentAndClose()
            1 -> revokeUserConsent()
            2 -> rejectLocalConsentAndRevoke()
        }
        // Runs as soon as the actions are started, so progress can hide before the launched revoke
        // finishes.
        hideProgress()
    }

    fun revokeUserConsent() {
        launch {
            // On success consent is shown as false. On failure the message, or "TYPE_UNKNOWN" when
            // it is null, is logged and shown.
            revokeUserConsentsUseCase().fold(
                onSuccess = {
                    presentable.setConsentStatus(false)
                },
                onFailure = {
                    val errorType = it.message ?: "TYPE_UNKNOWN"
                    Logger2.d("DebugToolsOrchestrator - revokeUserConsent", errorType)
                    presentable.showError(errorType)
                }
            )
        }
    }

    fun rejectLocalConsentAndRevoke() {
        // The local rejection and view refresh run synchronously first, so the view shows the
        // rejected local consent before the remote revoke starts.
        rejectUserLocalConsent()
        refreshLocalConsent()
        revokeUserConsent()
    }

    fun rejectLocalConsentAndClose() {
        rejectUserLocalConsent()
        refreshLocalConsent()
        navigation.close()
    }

    fun refreshLocalConsent() = presentable.setLocalConsent(userLocalConsentUseCase())

    fun rejectUserLocalConsent() {
        rejectUserLocalConsentUseCase()
    }

    override fun showVinOptions() {
        presentable.setVinOptions(availableVehicleVinListUseCase())
        presentable.setVinPickerVisible(true)
    }

    override fun hideVinPicker() {
        presentable.setVinPickerVisible(false)
    }

    override fun onVinSelected(index: Int) {
        // The index refers to the list the view currently holds (set by showVinOptions), not a
        // fresh use case call; an out-of-range index throws.
        val selectedVin = presentable.getVinOptions().value[index]
        // The selection is stored before the view update and the navigation callback, so both can
        // see the new VIN.
        setSelectedVinUseCase(selectedVin)
        presentable.updateSelectedVin(getSelectedVin(), selectedVin)
        navigation.onSelectedVinChanged()
        hideVinPicker()
    }

    override fun triggerAppointmentReminder() {
        // Only the first appointment's id is used; an empty list or a null id leads to
        // showNoAppointment.
        val appointmentId = appointmentListUseCase().value.firstOrNull()?.id
        appointmentId?.let {
            triggerTestPushNotificationUseCase.trigger(Push.AppointmentReminder(it))
        } ?: navigation.showNoAppointment()
    }

    override fun triggerCancelledAppointmentPush() {
        triggerTestPushNotificationUseCase.trigger(Push.CancelledAppointment)
    }

    override fun triggerCreateAppointment() {
        triggerTestPushNotificationUseCase.trigger(Push.CreateAppointment)
    }

    private fun getEnvironmentConfig() = getDsbEnvironmentConfigUseCase()

    /**
     * Suspends and is shared by onStart and onFetchConsentClick, so both show consent and errors
     * the same way.
     */
    private suspend fun checkUserConsentStatus() = findAndAggregateUserConsentUseCase().fold(
        onSuccess = {
            presentable.setConsentStatus(it.hasConsented)
        },
        onFailure = {
            val errorType = it.message ?: "TYPE_UNKNOWN"
            Logger2.d("DebugToolsOrchestrator - checkUserConsentStatus", errorType)
            presentable.showError(errorType)
        }
    )

    private fun downloadVehicleVinList() {
        launch { storeVehicleVinListUseCase() }
    }

    private suspend fun applyEnvironmentConfigChanges(newConfig: CustomerApiConfigModel) {
        // On failure nothing is shown and the view keeps the old config. On success the saved
        // config is read back rather than using newConfig.
        val result = saveDsbEnvironmentConfigUseCase.save(newConfig)
        if (result.isSuccess) {
            presentable.updateEnvironmentConfig(getEnvironmentConfig())
            presentable.setConfigChanged(true)
        }
    }

    private fun getSelectedVin() = getVehicleMarketUseCase()
}
