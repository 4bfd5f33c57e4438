package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

/**
 * Use this method to create concrete implementation of [UpdateMarketUseCase]
 *
 * @return a concrete implementation of [UpdateMarketUseCase] ready to use
 */
fun createUpdateMarketUseCase(): UpdateMarketUseCase {
    // UpdateMarketUseCase is sealed, so callers get an instance only through this factory. A new
    // instance is built on every call.
    return UpdateMarketUseCaseImpl()
}
