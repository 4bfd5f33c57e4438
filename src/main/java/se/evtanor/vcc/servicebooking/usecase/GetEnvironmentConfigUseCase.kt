package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.usecase.environment.DsbEnvironmentConfig

/** The Customer API region and environment the service booking currently talks to: the environment package's load use case under this name. */
typealias GetEnvironmentConfigUseCase = DsbEnvironmentConfig
