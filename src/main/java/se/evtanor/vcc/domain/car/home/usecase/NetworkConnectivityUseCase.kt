package se.evtanor.vcc.domain.car.home.usecase

/**
 * Tells whether the device has active network connectivity.
 */
interface NetworkConnectivityUseCase {
    suspend operator fun invoke(): Boolean

    companion object
}
