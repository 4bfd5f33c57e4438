package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

/**
 * Use this method to create concrete implementation of [UpdateOdometerUseCase]
 *
 * @return a concrete implementation of [UpdateOdometerUseCase] ready to use
 */
fun createUpdateOdometerUseCase(): UpdateOdometerUseCase {
    // UpdateOdometerUseCase is sealed, so callers get an instance only through this factory. A new
    // instance is built on every call.
    return UpdateOdometerUseCaseImpl()
}
