package app.di9

import com.galrebex.insurance.domain.usecase.AcceptIDDConsentUseCase
import com.galrebex.insurance.domain.usecase.CreateInsuranceOrderUseCase
import com.galrebex.insurance.domain.usecase.CreateNewQuoteUseCase
import com.galrebex.insurance.domain.usecase.EcommerceItemUseCase
import com.galrebex.insurance.domain.usecase.GetInsuranceBannerStateUseCase
import com.galrebex.insurance.domain.usecase.GetInsuranceSalesOfferUseCase
import com.galrebex.insurance.domain.usecase.GetInsuranceUseCase
import com.galrebex.insurance.domain.usecase.GetMarketConfigUseCase
import com.galrebex.insurance.domain.usecase.GetPoliciesDataUseCase
import com.galrebex.insurance.domain.usecase.GetPolicyByNumberUseCase
import com.galrebex.insurance.domain.usecase.IsOrderValidForQuoteUseCase
import com.galrebex.insurance.domain.usecase.LoadInsuranceOfferDetailsUseCase
import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.insurance.domain.usecase.LoadQuoteUseCase
import com.galrebex.insurance.domain.usecase.ObserveOrderUseCase
import com.galrebex.insurance.domain.usecase.RevokeConsentUseCase
import com.galrebex.insurance.domain.usecase.SaveConsentUseCase
import com.galrebex.insurance.domain.usecase.build
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import providers.BannerSource
import providers.MarketSource
import providers.PoliciesSource
import providers.appConfig

/**
 * Every binding is a factory, so each get() builds a new use case along with its use-case
 * dependencies, and no instance is shared between callers.
 */
val insuranceModule =
    module {

        // The caller's parameters are forwarded as it, but none of the providers below read them.
        factory<CreateNewQuoteUseCase> {
            provideCreateNewQuoteUseCase(this, it)
        }

        factory<LoadQuoteUseCase> {
            provideLoadQuoteUseCase(this, it)
        }

        factory<IsOrderValidForQuoteUseCase> {
            provideIsOrderValidForQuoteUseCase(this, it)
        }
        factory<GetInsuranceUseCase> {
            provideGetInsuranceUseCase(this, it)
        }

        factory<GetInsuranceBannerStateUseCase> {
            provideGetInsuranceBannerStateUseCase(this, it)
        }

        factory<ObserveOrderUseCase> {
            provideGetInsuranceOrderStatusUseCase(this, it)
        }

        factory<CreateInsuranceOrderUseCase> {
            provideCreateInsuranceOrderUseCase(this, it)
        }

        factory<EcommerceItemUseCase> {
            provideGetUserInsuranceDataUseCase(this, it)
        }

        factory<GetMarketConfigUseCase> {
            provideGetMarketConfigUseCase(this, it)
        }

        factory<AcceptIDDConsentUseCase> {
            provideAcceptIDDConsentUseCase(this, it)
        }

        factory<LoadPoliciesUseCase> {
            provideLoadPoliciesUseCase(this, it)
        }

        factory<GetPoliciesDataUseCase> {
            provideGetPoliciesDataUseCase(this, it)
        }

        factory<SaveConsentUseCase> {
            provideSaveConsentUseCase(this, it)
        }

        factory<RevokeConsentUseCase> {
            provideRevokeConsentUseCase(this, it)
        }

        factory<GetPolicyByNumberUseCase> {
            provideGetPolicyByNumberUseCase(this, it)
        }

        factory<GetInsuranceSalesOfferUseCase> {
            provideGetInsuranceSalesOfferUseCase(this, it)
        }

        factory<LoadInsuranceOfferDetailsUseCase> {
            provideLoadInsuranceOfferDetailsUseCase(this, it)
        }
    }

/**
 * Dependencies are resolved only when the use case is requested. A missing binding therefore fails
 * at that get() call, not when this module is loaded.
 */
private fun provideCreateNewQuoteUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): CreateNewQuoteUseCase = CreateNewQuoteUseCase.build(
    orderService = scope.get()
)

private fun provideLoadQuoteUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): LoadQuoteUseCase = LoadQuoteUseCase.build(
    service = scope.get()
)

private fun provideLoadPoliciesUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): LoadPoliciesUseCase = LoadPoliciesUseCase.build(
    orderService = scope.get(),
    carInformationFlowRepository = scope.get(),
    policiesSource = PoliciesSource.resolve(scope),
    vinFlowSupplier = scope.get()
)

private fun provideGetPoliciesDataUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetPoliciesDataUseCase = GetPoliciesDataUseCase.build(
    orderService = scope.get(),
    vinFlowSupplier = scope.get()
)

/**
 * loadPoliciesUseCase and getPoliciesUseCase are resolved from the same scope. If they resolve to
 * the factories in this module, each SaveConsentUseCase gets its own fresh copies.
 */
private fun provideSaveConsentUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): SaveConsentUseCase = SaveConsentUseCase.build(
    orderService = scope.get(),
    vinFlowSupplier = scope.get(),
    loadPoliciesUseCase = scope.get(),
    getPoliciesUseCase = scope.get(),
    carInformationFlowRepository = scope.get(),
)

private fun provideRevokeConsentUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): RevokeConsentUseCase = RevokeConsentUseCase.build(
    orderService = scope.get(),
    vinFlowSupplier = scope.get(),
    getPoliciesUseCase = scope.get()
)

private fun provideGetPolicyByNumberUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetPolicyByNumberUseCase = GetPolicyByNumberUseCase.build(
    orderService = scope.get(),
    vinFlowSupplier = scope.get()
)

private fun provideGetInsuranceSalesOfferUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetInsuranceSalesOfferUseCase = GetInsuranceSalesOfferUseCase.build(
    appConfig = scope.appConfig(),
    marketSource = MarketSource.resolve(scope),
    carInformationFlowRepository = scope.get(),
)

private fun provideLoadInsuranceOfferDetailsUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): LoadInsuranceOfferDetailsUseCase = LoadInsuranceOfferDetailsUseCase.build(
    service = scope.get(),
    vinFlowSupplier = scope.get(),
    carInformationFlowRepository = scope.get()
)

private fun provideIsOrderValidForQuoteUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): IsOrderValidForQuoteUseCase = IsOrderValidForQuoteUseCase.build(
    service = scope.get()
)

private fun provideGetInsuranceUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetInsuranceUseCase = GetInsuranceUseCase.build(
    service = scope.get(),
)

/**
 * The two use-case dependencies are resolved from this module's factories. Because lookup is lazy,
 * their declaration order in the module does not matter.
 */
private fun provideGetInsuranceBannerStateUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetInsuranceBannerStateUseCase = GetInsuranceBannerStateUseCase.build(
    bannerFlow = BannerSource.resolve(scope),
    getInsuranceUseCase = scope.get(),
    isOrderValidForQuoteUseCase = scope.get()
)

private fun provideGetInsuranceOrderStatusUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): ObserveOrderUseCase = ObserveOrderUseCase.build(
    service = scope.get(),
)

/**
 * This is the only place a use case depends on the order-status binding. If that binding changes
 * type, this lookup must still match the build parameter.
 */
private fun provideCreateInsuranceOrderUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): CreateInsuranceOrderUseCase = CreateInsuranceOrderUseCase.build(
    orderService = scope.get(),
    getInsuranceOrderStatusUseCase = scope.get()
)

private fun provideGetUserInsuranceDataUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): EcommerceItemUseCase = EcommerceItemUseCase.build(
    getCurrentUserUseCase = scope.get(),
    mapper = scope.get()
)

private fun provideGetMarketConfigUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetMarketConfigUseCase = GetMarketConfigUseCase.build(
    orderService = scope.get(),
    vinFlowSupplier = scope.get(),
    vehicleFlowDataSource = scope.get()
)

private fun provideAcceptIDDConsentUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): AcceptIDDConsentUseCase = AcceptIDDConsentUseCase.build(
    orderService = scope.get(),
    vinFlowSupplier = scope.get(),
    vehicleFlowDataSource = scope.get()
)
