package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

/**
 * Use this method to create concrete implementation of [UpdateModelYearUseCase]
 *
 * @return a concrete implementation of [UpdateModelYearUseCase] ready to use
 */
fun createUpdateModelYearUseCase(): UpdateModelYearUseCase {
    // UpdateModelYearUseCase is sealed, so callers get an instance only through this factory. A
    // new instance is built on every call.
    return UpdateModelYearUseCaseImpl()
}
