/*
 * Registers in Koin how to build GetStripePrivacyPolicyUseCase.
 */
package app.markets2

import com.galrebex.markets.domain.usecase.GetStripePrivacyPolicyUseCase
import com.galrebex.markets.domain.usecase.createGetStripePrivacyPolicyUseCase
import org.koin.dsl.module

internal val marketsModule = module {
    // factory builds a new instance per request; both arguments are resolved from Koin by type.
    factory {
        GetStripePrivacyPolicyUseCase.createGetStripePrivacyPolicyUseCase(
            getCarMarketUseCase = get(),
            marketsRepository = get(),
        )
    }
}
