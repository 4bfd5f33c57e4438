/*
 * Drives the landing page. On start it subscribes to the available options for the vehicle, pulls
 * the privorios out of them and passes them to the presentable. It then loads the wallboxes to
 * fill in serial numbers and passes the enriched list again. User events go to the presentable and
 * to analytics, and continue navigates with the selected privorio's serial number and id. onStop
 * cancels the options subscription.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.bidirectional.landingpage

import bidirectionalmodel.Privorio
import bidirectionalnavigation.BidirectionalTormeVikNavigation
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.ui.agnostic.bidirectional.landingpage.model.ExpandableCard
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import smartchargingoption.TormeVikOption
import smartchargingusecase.GetAvailableTormeVikOptionsFlowUseCase
import wallboxusecase.GetWallBoxesUseCase

@Suppress("LongParameterList")
class BidirectionalTormeVikLandingPageViewOrchestratorImpl(
    private val presentable: BidirectionalTormeVikLandingPagePresentable,
    private val navigation: BidirectionalTormeVikNavigation,
    private val analytics: BidirectionalTormeVikLandingPageAnalytics,
    private val vin: Vin,
    private val chargingOptionType: ChargingOptionType,
    private val getAvailableTormeVikOptionsFlowUseCase: GetAvailableTormeVikOptionsFlowUseCase,
    private val getWallBoxesUseCase: GetWallBoxesUseCase,
    coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope), BidirectionalTormeVikLandingPageViewOrchestrator {

    /**
     * The subscription started in onStart is replaced on each start and cancelled in onStop.
     */
    private var job: Job? = null

    private fun observeWallboxes() {
        // A null result is ignored, so the last pushed list stays in place.
        job = getAvailableTormeVikOptionsFlowUseCase.invoke(vin.value)
            .observe(
                onSuccess = { result ->
                    if (result != null) {
                        // Only options carrying serial numbers contribute. Their privorio lists are
                        // concatenated in option order.
                        val wallboxes = result.options
                            .mapNotNull { option ->
                                (option as? TormeVikOption.TormeVikOptionWithSerialNumber)?.serialNumber
                            }
                            .flatten()
                        // The list is pushed before enrichment so it shows at once, and the
                        // enriched copy replaces it later.
                        presentable.updateWallboxes(wallboxes)
                        getWallboxesSerialNumber(wallboxes)
                    }
                },
            )
    }

    fun getWallboxesSerialNumber(wallboxes: List<Privorio>) {
        // This runs in the orchestrator's scope and is not stored in job.
        launch {
            // Only success is handled, so after a failure the unenriched list stays shown.
            getWallBoxesUseCase().onSuccess { privorioList ->
                val wallboxesWithSerialNumber = wallboxes.map { privorio ->
                    privorioList.firstOrNull { it.id == privorio.id }?.let {
                        privorio.copy(serialNumber = it.serialNumberInfo?.serialNumber)
                    } ?: privorio
                }
                // With exactly one privorio, this also makes the enriched copy the selected
                // privorio.
                presentable.updateWallboxes(wallboxesWithSerialNumber)
            }
        }
    }

    override fun onPrivorioSelected(selectedPrivorio: Privorio) {
        presentable.selectPrivorio(selectedPrivorio)
        analytics.trackPrivorioSelected()
    }

    override fun onContinueClicked() {
        // When no privorio is selected, both values are null and navigation still happens.
        val privorioSerialNumber = presentable.currentPrivorio()?.serialNumber
        val privorioId = presentable.currentPrivorio()?.id
        navigation.openChargingSettings(vin, chargingOptionType, privorioSerialNumber, privorioId)
        analytics.trackContinue()
    }

    override fun onBackClicked() {
        navigation.navigateBack()
        analytics.trackBack()
    }

    override fun onExpandableCardToggled(expandableCard: ExpandableCard, newState: Boolean) {
        presentable.setCardExpanded(expandableCard, newState)
        if (newState) {
            analytics.trackCardExpanded(expandableCard)
        } else {
            analytics.trackCardCollapsed(expandableCard)
        }
    }

    override fun onCheckedChanged(isChecked: Boolean) {
        presentable.setChecked(isChecked)
        analytics.trackChecked(isChecked)
    }

    override fun onStart() {
        // The base class starts before observation begins.
        super.onStart()
        observeWallboxes()
        analytics.trackScreenView()
    }

    override fun onStop() {
        super.onStop()
        job?.cancel()
    }
}
