/*
 * Companion extension that builds a NetworkConnectivityProvider from a connectivity check and
 * returns it as the interface.
 */
package se.evtanor.vcc.domain.car.home.usecase

import se.evtanor.vcc.domain.car.home.usecase.NetworkConnectivityUseCase

internal fun NetworkConnectivityUseCase.Companion.createNetworkConnectivityProvider(
    hasNetworkConnectivity: () -> Boolean,
): NetworkConnectivityUseCase = NetworkConnectivityProvider(hasNetworkConnectivity)
