/*
 * Reacts to the screen's actions by writing state through the writer or by navigating. While
 * started, it collects the available options for the car's VIN and forwards each emission to the
 * writer. onStop cancels that collection, so options reach the view only after onStart has run.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.info

import app.insights.AvailableTormeVikOptions
import app.navigation.help.HelpLinksNavigator
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

internal class TormeVikInfoViewOrchestratorImpl(
    private val presentable: TormeVikInfoContract.TormeVikInfoWriter,
    private val navigation: HelpLinksNavigator,
    private val analytics: TormeVikInfoAnalytics,
    private val vin: Vin,
    private val getAvailableTormeVikOptionsFlowUseCase: (String) -> StateFlow<AvailableTormeVikOptions?>,
    viewCoroutineScope: CoroutineScope
) : TormeVikInfoViewOrchestrator,
    BaseViewOrchestrator(navigation, viewCoroutineScope){

    /**
     * Job of the current options collection; it is replaced on each onStart and cancelled on
     * onStop.
     */
    private var job: Job? = null

    override fun navigateBack() {
        navigation.close()
    }

    private fun prepareData() = launchUnit {
        // The job returned by observe is kept so the collection can be cancelled later.
        job = getAvailableTormeVikOptionsFlowUseCase(vin.value).observe { options ->
            presentable.setAvailableOptions(options)
        }
    }

    override fun onTormeVikDisabled() {
        presentable.setEnabled(false)
    }

    override fun onEmailClicked(email: String) {
        navigation.sendEmail(email)
    }

    override fun onStart() {
        super.onStart()
        // Runs after the base start handling, so every restart begins a fresh collection.
        prepareData()
    }

    override fun onStop() {
        super.onStop()
        // The null-safe call covers an onStop that arrives before prepareData has stored a job.
        job?.cancel()
    }

    override fun onLearnMore() {
        navigation.openChargingFaq()
    }

    /**
     * Picking any option also marks smart charging enabled. onTormeVikDisabled clears only
     * the flag, not the selection.
     */
    override fun onChargingOptionSelected(value: ChargingOptionType) {
        presentable.setSelectedOption(value)

        presentable.setEnabled(true)
    }

}
