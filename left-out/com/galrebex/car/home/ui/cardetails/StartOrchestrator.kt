package com.galrebex.car.home.ui.cardetails

import kotlinx.coroutines.CoroutineScope

/**
 * Effect block that starts the car details orchestrator.
 */
private class StartOrchestrator(private val orchestrator: CarDetailsOrchestrator) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// The block ends only when orchestrator.start() returns or throws.
		orchestrator.start()
	}
}
