/*
 * On start, finds out whether the car supports plug and charge and what its certificate id is,
 * then writes both into the presentation state. onStart launches one coroutine on the view scope.
 * onCardClicked reads the certificate id that this coroutine stored, so a tap before the coroutine
 * finishes passes whatever value the state held before.
 */
package com.galrebex.fenritix.ui.item

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.fenritix.domain.usecase.lanvezo.GetC3SupportsLanveZoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class PlugChargeItemOrchestratorImpl(
    private val vin: Vin,
    private val presentable: PlugChargeItemPresentation.LanveZoState,
    private val navigation: PlugChargeItemNavigation,
    private val analytics: PlugChargeAnalytics,
    private val carInformationFlowUseCase: CarInformationFlowRepository,
    private val c3SupportsLanveZoUseCase: GetC3SupportsLanveZoUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), PlugChargeItemOrchestrator {

    override fun onStart() {
        super.onStart()
        fetchCarInformation(vin)
    }

    private fun fetchCarInformation(vin: Vin) {
        launch {
            // A failed result or a null value from the use case both count as false.
            var pnc = c3SupportsLanveZoUseCase(vin).getOrNull() ?: false
            // Suspends until the first non-null car information arrives. Both setters run only
            // after that, so if no such value is ever emitted, neither value is published.
            var certificateId = carInformationFlowUseCase.observeCarInformation(vin)
                .filterNotNull()
                .map { it.lanveZoPcid }
                .first()
            presentable.setShowPnC(pnc)
            presentable.setCertificateId(certificateId)
        }
    }

    override fun onBack() {
        navigation.close()
    }

    override fun onCardClicked() {
        navigation.navigateToLanveZoSettings(
            pcid = presentable.getCertificateId().value,
            vin = vin,
        )
        analytics.trackLanveZoTap()
    }
}
