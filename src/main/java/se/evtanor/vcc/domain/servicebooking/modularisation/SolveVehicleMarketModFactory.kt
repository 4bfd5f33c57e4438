/*
 * Resolves a vehicle's market, preferring the given value and otherwise, only for non-connected
 * vehicles, the current user's market.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import com.galrebex.servicebooking.domain.errors.MissingMarketThrowable
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase

internal fun SolveVehicleMarketUseCase.Companion.createMarketSolver(getAuthorizedUserUseCase: GetCurrentUserUseCase): SolveVehicleMarketUseCase =
    object : SolveVehicleMarketUseCase {
        // A blank market counts as missing. For example, "  " with isNonConnected=false fails with
        // MissingMarketThrowable, while "SE" succeeds unchanged whatever the flag.
        override suspend fun solveMarket(market: String, isNonConnected: Boolean): Result<String> =
            if (market.isBlank().not()) {
                Result.success(market)
            } else if (isNonConnected) {
                // Non-connected vehicles fall back to the market of the authorized user.
                getMarketFromUser(getAuthorizedUserUseCase)
            } else {
                Result.failure(MissingMarketThrowable())
            }
    }

private fun getMarketFromUser(getAuthorizedUserUseCase: GetCurrentUserUseCase): Result<String> {
    // A failed user lookup becomes null here, so it ends in MissingMarketThrowable rather than its
    // own error.
    val user = getAuthorizedUserUseCase.getCurrentUser().getOrNull()
    return if (user?.market.isNullOrBlank()) {
        Result.failure(MissingMarketThrowable())
    } else {
        // The check above already ruled out null, so !! cannot throw here.
        Result.success(user?.market!!)
    }
}
