package com.galrebex.car.garage.data.carlistevents

import vehicle.events.VehicleEventBus
import events.createVehicleEventBus
import app.flow.FlowSupplier
import app.flow.SuspendFlowConsumer
import app.flow.SuspendFlowHandler
import app.flow.SuspendFlowProcessor
import org.koin.core.scope.Scope
import org.koin.dsl.module

val carListEventsDataModule = module {
	// Registered as single so the supplier and every handler below share one bus; with a factory
	// here, each would get its own bus and sent events would never reach the flow.
	single<VehicleEventBus> { VehicleEventBus.createVehicleEventBus() }
	// Each injection builds a new wrapper, but all of them wrap members of the one shared bus.
	factory<FlowSupplier> { createCarListEventsFlowProvider() }
	factory<SuspendFlowConsumer> { createSelectedCarRemovedHandler() }
	factory<SuspendFlowHandler> { createRefreshDriverListHandler() }
	factory<SuspendFlowProcessor> { createVinSelectedHandler() }
}

private fun Scope.createCarListEventsFlowProvider(): FlowSupplier {
	val repository = carListEventsRepository
	return FlowSupplier(repository::carListEventsFlow)
}

private fun Scope.createSelectedCarRemovedHandler(): SuspendFlowConsumer {
	val repository = carListEventsRepository
	return SuspendFlowConsumer(repository::sendSelectedCarRemoved)
}

private fun Scope.createRefreshDriverListHandler(): SuspendFlowHandler {
	val repository = carListEventsRepository
	return SuspendFlowHandler(repository::sendRefreshDriverList)
}

private fun Scope.createVinSelectedHandler(): SuspendFlowProcessor {
	val repository = carListEventsRepository
	return SuspendFlowProcessor(repository::sendVinSelected)
}

private val Scope.carListEventsRepository: VehicleEventBus
	get() = get()
