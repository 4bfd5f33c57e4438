/*
 * Drives the card. On start it follows the selected VIN, then that car's details, and for a
 * supporting car it hands the journal status flow to the presentable. currentVin holds the latest
 * non-null VIN, and each later step checks its own VIN against it so results for a car that is no
 * longer selected are dropped. Clicks do nothing until a VIN is known.
 */
package com.galrebex.composablecomponents.cartab.vallevel

import com.galrebex.car.information.domain.CarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.CarDetails
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.journal.domain.usecase.entity.JournalStatus
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import presentation.DrivingJournalCarTabCardPresentable
import usecase.GetSelectedVin

public class ValleVelCarTabCardOrchestratorImpl(
    private val presentable: DrivingJournalCarTabCardPresentable,
    private val navigation: ValleVelHostAnalytics,
    private val analytics: ValleVelTabCarAnalytics,
    private val getSelectedVin: GetSelectedVin,
    private val carInformationFlowUseCase: CarInformationFlowUseCase,
    private val checkJournalStatusUseCase: suspend (String) -> Flow<JournalStatus>,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(
    viewCoroutineScope,
),
    ValleVelCarTabCardInputs {

    /**
     * Written only in onVinLoaded; read by the stale-result checks and by the click handler.
     */
    private var currentVin: Vin? = null

    override fun onStart() {
        super.onStart()
        observeSelectedVin()
    }

    private fun observeSelectedVin() = collectFlow(
        getSelectedVin(),
        ::onVinLoaded,
    )

    private fun onVinLoaded(vin: Vin?) {
        // A null VIN leaves currentVin and its observation in place, so the card keeps showing the
        // last car.
        if (vin == null) return

        currentVin = vin
        observeValleVelSupport(vin = vin)
    }

    private fun observeValleVelSupport(vin: Vin) = collectFlow(
        carInformationFlowUseCase.carDetailsFlow(vin),
    ) { carDetails ->
        onSupportLoaded(
            vin = vin,
            carDetails = carDetails,
        )
    }

    private fun onSupportLoaded(
        vin: Vin,
        carDetails: CarDetails?,
    ) {
        // A details flow started for an earlier VIN can still emit after the selection changed;
        // those emissions are ignored.
        if (vin != currentVin) return
        // Null details count as unsupported, which hides the card.
        val hasSupportValleVel: Boolean = carDetails?.supportsValleVel() == true
        presentable.setSupportsValleVel(hasSupportValleVel)
        if (hasSupportValleVel) {
            presentValleVelStatus(vin)
        }
    }

    private fun presentValleVelStatus(vin: Vin) {
        launchCoroutine {
            // The error analytics in onEach runs only when this flow is collected downstream,
            // inside the presentable.
            val statusFlow: Flow<JournalStatus> = checkJournalStatusUseCase(vin.value).onEach {
                if (it == JournalStatus.ERROR) {
                    analytics.trackJournalError()
                }
            }
            // Checked again after the suspend call, because the selection may have changed while
            // the status flow was being obtained.
            if (vin != currentVin) return@launchCoroutine
            presentable.feedJournalStatus(statusFlow)
        }
    }

    override fun onCardClicked() {
        // Without a known VIN, neither analytics nor navigation fires.
        currentVin?.let {
            analytics.trackCardClicked()
            navigation.navigateToValleVel(it)
        }
    }
}
