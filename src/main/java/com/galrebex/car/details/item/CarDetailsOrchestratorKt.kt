/*
 * Adds a factory to the orchestrator's companion, so callers such as the module build a
 * CarDetailsOrchestrator through the interface without naming its implementation class.
 */
package com.galrebex.car.details.item

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

fun CarDetailsOrchestrator.Companion.createCarDetailsOrchestrator(
    vin: Vin,
    navigation: DetailsNavigation,
    analytics: CarDetailsScreen,
    viewCoroutineScope: CoroutineScope,
): CarDetailsOrchestrator =
    CarDetailsOrchestratorImpl(
        vin = vin,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
    )
