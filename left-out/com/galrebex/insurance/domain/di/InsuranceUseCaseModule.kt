/*
 * Registers the insurance use cases with Koin as factories, so every injection builds a new
 * instance rather than sharing one; most of them take the InsuranceRepository resolved from the
 * container, which must therefore be bound in another loaded module.
 */
package com.galrebex.insurance.domain.di

import com.galrebex.featureflags.features.insurance.supportsOrderTrackingInsuranceBox
import com.galrebex.insurance.domain.usecase.CreateInsuranceOrderUseCase
import com.galrebex.insurance.domain.usecase.CreateNewQuoteUseCase
import com.galrebex.insurance.domain.usecase.GetInsuranceBannerStateUseCase
import com.galrebex.insurance.domain.usecase.GetInsuranceUseCase
import com.galrebex.insurance.domain.usecase.GetQuoteUseCase
import com.galrebex.insurance.domain.usecase.IsOrderValidForQuoteUseCase
import com.galrebex.insurance.domain.usecase.LoadQuoteUseCase
import org.koin.dsl.module
import repository.InsuranceRepository

val insuranceUseCaseModule = module {
    factory {
        CreateNewQuoteUseCase(get<InsuranceRepository>())
    }
    factory {
        LoadQuoteUseCase(get<InsuranceRepository>())
    }
    factory {
        IsOrderValidForQuoteUseCase(get<InsuranceRepository>())
    }
    factory {
        GetInsuranceUseCase(get<InsuranceRepository>())
    }
    factory {
        // supportsOrderTrackingInsuranceBox() runs each time this factory resolves, so every
        // instance gets the value current at creation; both get() calls resolve by the
        // constructor's parameter types.
        GetInsuranceBannerStateUseCase(supportsOrderTrackingInsuranceBox(), get(), get())
    }
    factory {
        GetQuoteUseCase(get<InsuranceRepository>())
    }
    factory {
        // GetQuoteUseCase resolves through the factory above, so each order use case receives its
        // own fresh quote use case.
        CreateInsuranceOrderUseCase(get<InsuranceRepository>(), get<GetQuoteUseCase>())
    }
}
