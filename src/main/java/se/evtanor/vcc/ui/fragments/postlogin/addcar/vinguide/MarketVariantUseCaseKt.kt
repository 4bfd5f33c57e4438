/*
 * Factory that hides the implementation class behind the GetVinMarketVariantUseCase interface for
 * dependency wiring.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase

fun createGetVinMarketVariantUseCase(
    getAuthorizedUserUseCase: GetCurrentUserUseCase
): GetVinMarketVariantUseCase {
    return GetVinMarketVariantUseCaseImpl(getAuthorizedUserUseCase)
}
