/*
 * Contract for resolving a market; its empty companion carries extension factories such as
 * createMarketSolver.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

interface SolveVehicleMarketUseCase {

    suspend fun solveMarket(market: String, isNonConnected: Boolean): Result<String>

    companion object
}
