package se.evtanor.vcc.vehicle.connectedcar

/**
 * Marks the connected-car calls that only this package's vehicle list code makes
 * (GetC3FirstVehicleListUseCaseImpl opts in).
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ConnectedCarOnlyInternalApi
