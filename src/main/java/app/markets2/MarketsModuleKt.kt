package app.markets2

import com.galrebex.markets.domain.usecase.GetStripePrivacyPolicyUseCase
import com.galrebex.markets.domain.usecase.create
import org.koin.dsl.module

internal val marketsModule = module {
    // factory builds a new use case on every get.
    factory {
        GetStripePrivacyPolicyUseCase.create(
            textFlowProvider = get(),
            vehicleRepository = get(),
        )
    }
}
