package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.usecase.environment.SaveDsbEnvironmentConfigUseCase

/** Stores a chosen Customer API region and environment: the environment package's save use case under this name. */
typealias SaveEnvironmentConfigUseCase = SaveDsbEnvironmentConfigUseCase
