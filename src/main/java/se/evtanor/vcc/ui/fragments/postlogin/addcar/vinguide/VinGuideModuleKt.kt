/*
 * Koin module that provides a new GetVinMarketVariantUseCase per request, built from the injected
 * GetCurrentUserUseCase.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import org.koin.dsl.module

val vinGuideModule = module() {
    factory<GetVinMarketVariantUseCase> {
        createGetVinMarketVariantUseCase(get<GetCurrentUserUseCase>())
    }
}
