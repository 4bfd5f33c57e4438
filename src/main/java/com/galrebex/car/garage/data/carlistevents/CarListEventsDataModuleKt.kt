/*
 * Koin wiring that registers one shared VehicleEventBus and builds adapters around it: one exposes
 * the bus's event flow, and three pass SelectedCarRemoved, CarListVinEvent and VinSelected events
 * to the bus's matching emit method. Each adapter resolves the bus through
 * carListEventsRepository.
 */
package com.galrebex.car.garage.data.carlistevents

import vehicle.events.VehicleEventBus
import vehicle.events.createVehicleEventBus
import app.flow.FlowSupplier
import app.flow.SuspendFlowConsumer
import app.flow.SuspendFlowHandler
import app.flow.SuspendFlowProcessor
import org.koin.core.scope.Scope
import selectedcar.CarListVinEvent
import selectedcar.SelectedCarRemoved
import selectedcar.VinSelected
import org.koin.dsl.module

val carListEventsDataModule = module {
	// Declared as single so every adapter gets the same bus; otherwise emitted events would not
	// reach the exposed flow.
	single<VehicleEventBus> { VehicleEventBus.createVehicleEventBus() }
	factory<FlowSupplier> { createCarListEventsFlowProvider() }
	factory<SuspendFlowConsumer> { createSelectedCarRemovedHandler() }
	factory<SuspendFlowHandler> { createRefreshDriverListHandler() }
	factory<SuspendFlowProcessor> { createVinSelectedHandler() }
}

/**
 * The bus is resolved once, when the factory runs, and the lambda reads its events on each call.
 */
private fun Scope.createCarListEventsFlowProvider(): FlowSupplier {
	val repository = carListEventsRepository
	return FlowSupplier { repository.events }
}

private fun Scope.createSelectedCarRemovedHandler(): SuspendFlowConsumer {
	val repository = carListEventsRepository
	return object : SuspendFlowConsumer {
		override suspend fun invoke(event: SelectedCarRemoved) = repository.emitCarRemoved(event)
	}
}

private fun Scope.createRefreshDriverListHandler(): SuspendFlowHandler {
	val repository = carListEventsRepository
	return object : SuspendFlowHandler {
		override suspend fun invoke(event: CarListVinEvent) = repository.emitDriverListRefresh(event)
	}
}

private fun Scope.createVinSelectedHandler(): SuspendFlowProcessor {
	val repository = carListEventsRepository
	return object : SuspendFlowProcessor {
		override suspend fun invoke(event: VinSelected) = repository.emitVinSelected(event)
	}
}

/**
 * get() infers VehicleEventBus from the declared type, so it returns the single from the module.
 */
private val Scope.carListEventsRepository: VehicleEventBus
	get() = get()
