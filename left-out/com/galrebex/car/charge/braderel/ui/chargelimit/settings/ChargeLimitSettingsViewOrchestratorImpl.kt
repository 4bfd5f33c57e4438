/*
 * Drives a charge limit settings screen. On start it records a screen view and watches the
 * selected vin, and each non-null vin starts observers whose charge limit and charge status
 * emissions go to the presentable. The presentable holds the edited setting, so user input is
 * pushed to it. Saving reads the setting back, records analytics, passes the setting with the
 * remembered vin to the set use case, and leaves the screen. The vin field is the only state
 * shared by the observation and save paths, so saving does nothing until a vin has arrived.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings

import chargelimitnavigation.ChargeLimitSettingsNavigation
import chargemodel.ChargeLimitSetting
import chargemodel.ChargeLimitStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.SetChargeLimitUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import selectedvin.GetSelectedVin

class ChargeLimitSettingsViewOrchestratorImpl(
    private val presentable: ChargeLimitSettingsContract.ChargeLimitSettingsPresentable,
    private val navigation: ChargeLimitSettingsNavigation,
    private val analytics: AppointmentAnalytics,
    private val selectedVinUseCase: GetSelectedVin,
    private val chargeStatusUseCase: GetChargeStatusUseCase,
    private val chargeLimitUseCase: GetChargeLimitUseCase,
    private val setChargeLimitUseCase: SetChargeLimitUseCase,
    private val logger: Logger,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator<ChargeLimitSettingsNavigation>(navigation, viewCoroutineScope),
    ChargeLimitSettingsViewOrchestrator {
    /**
     * Only onSelectedVinChanged sets this, and only with a non-null vin, so it stays null until
     * the first vin arrives.
     */
    private var vin: Vin? = null
    private val tag = javaClass.simpleName

    override fun onRetryClicked() {
        presentable.retry()
    }

    override fun onStart() {
        super.onStart()
        trackScreenView()
        observeSelectedVin()
    }

    override fun onChargeLimitChanged(chargeLimit: Int) {
        presentable.updateChargeLimit(chargeLimit)
    }

    override fun onInfoClicked() {
        presentable.showInfo()
    }

    override fun onLearnMoreClicked() {
        presentable.showLearnMore()
    }

    override fun onCancelClicked() {
        trackCancelClicked()
        navigation.navigateBack()
    }

    override fun onSaveClicked() {
        val settingToSave = presentable.getSettingToSave()
        // The value is copied into a local so the null check can smart-cast, which a mutable
        // property does not allow.
        val safeVin = vin
        // The click is ignored and the screen stays open if the presentable has no setting to save
        // or no vin has been seen yet.
        if (settingToSave != null && safeVin != null) {
            logger.debug(tag, "onSaveButtonClicked: $settingToSave")
            // This call only reports the setting type and limit to analytics. The stored value is
            // written by the use case call below.
            saveChargeLimit(settingToSave)
            setChargeLimitUseCase(
                safeVin,
                settingToSave,
            )
            // The screen is left right after the use case is invoked, and no result from that call
            // is checked first.
            navigation.navigateBack()
        }
    }

    private fun trackScreenView() {
        analytics.trackScreenView()
    }

    private fun observeSelectedVin() {
        selectedVinUseCase().observe(
            onSelectedVinChanged,
        )
    }

    private fun observeChargeLimit(vin: Vin) {
        getChargeLimitFlow(vin).observe(
            { chargeLimitStatus ->
                presentChargeLimitStatus(chargeLimitStatus)
            },
        )
    }

    private fun observeChargeStatus(vin: Vin) {
        // getChargeStatus is a suspend function, so it needs a coroutine from the view scope. The
        // charge limit flow is obtained without one.
        launchInViewScope {
            getChargeStatus(vin).observe({ chargeStatus ->
                logger.debug(tag, chargeStatus.toString())
                presentable.showChargeStatus(chargeStatus)
            })
        }
    }

    // ########## method refs #############
    private val onSelectedVinChanged = { vin: Vin? ->
        if (vin != null) {
            // This lambda property is initialized during construction, before onStart can pass it
            // to observe. A null vin changes nothing, and each non-null vin starts both observers
            // before it is stored in the field.
            observeChargeLimit(vin)
            observeChargeStatus(vin)
            this.vin = vin
        }
    }
    /**
     * Each ChargeLimitStatus emission is logged and then passed unchanged to the presentable.
     */
    private val presentChargeLimitStatus = { chargeLimitStatus: ChargeLimitStatus ->
        logger.debug(tag, chargeLimitStatus.toString())
        presentable.showChargeLimitStatus(chargeLimitStatus)
    }

    // ########## Use cases #############

    private suspend fun getChargeStatus(vin: Vin) = chargeStatusUseCase(vin)

    private fun getChargeLimitFlow(vin: Vin) = chargeLimitUseCase(vin)

    private fun saveChargeLimit(settingToSave: ChargeLimitSetting) {
        analytics.trackChargeLimitSaved(settingToSave.settingType, settingToSave.chargeLimit)
    }

    private fun trackCancelClicked() {
        analytics.trackCancelClicked()
    }
}
