/*
 * Adapts a plain synchronous connectivity check to the suspending NetworkConnectivityUseCase,
 * running the injected function again on every call without caching.
 */
package se.evtanor.vcc.domain.car.home.usecase

import se.evtanor.vcc.domain.car.home.usecase.NetworkConnectivityUseCase

internal class NetworkConnectivityProvider(
    private val hasNetworkConnectivity: () -> Boolean,
) : NetworkConnectivityUseCase {
    /** Checks if there is active network connectivity. */
    override suspend operator fun invoke(): Boolean = hasNetworkConnectivity()
}
