package com.galrebex.car.locks.ui.about

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import locks.ui.navigation.BackNavigationWrapper
import app.session.VinFlowSupplier

/**
 * Creates an instance of [AboutView].
 */
fun AboutView.Companion.createBradaTroOrchestrator(
    navigation: BackNavigationWrapper,
    vin: VinFlowSupplier,
    carInformationUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
    supportsTailgateControl: HasConfigurationChecker
): AboutView = BradaTroOrchestratorImpl(
    navigation = navigation,
    getSelectedVin = vin,
    carInformationUseCase = carInformationUseCase,
    supportsTailgateControl = supportsTailgateControl,
    viewCoroutineScope = viewCoroutineScope
)
