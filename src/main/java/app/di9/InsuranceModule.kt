/*
 * Registers the insurance use cases with Koin so other code can resolve each one by its interface
 * type. Each factory block passes its Scope and ParametersHolder to a private provide function.
 * That function calls a builder on the use case type and fills each argument with either
 * scope.get() or the result of scope.hasConfigurationChecker for a string key. Every definition is
 * a factory, so each resolution builds a new instance and resolves its dependencies at that
 * moment. As a result, the order of definitions here does not matter, but each dependency must be
 * registered in some loaded module by the time the use case is first requested.
 */
package app.di9

import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.insurance.domain.usecase.EcommerceItemUseCase
import com.galrebex.insurance.domain.usecase.GetDisplayOrderUseCase
import com.galrebex.insurance.domain.usecase.GetInsuranceDetailsUseCase
import com.galrebex.insurance.domain.usecase.GetOrderAddonsUseCase
import com.galrebex.insurance.domain.usecase.GetPoliciesUseCase
import com.galrebex.insurance.domain.usecase.GetPolicyUseCase
import com.galrebex.insurance.domain.usecase.GetTalneTecUseCase
import com.galrebex.insurance.domain.usecase.GetUserConsentsUseCase
import com.galrebex.insurance.domain.usecase.HasActivePolicyUseCase
import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.insurance.domain.usecase.ObserveOrderUseCase
import com.galrebex.insurance.domain.usecase.RevokeConsentUseCase
import com.galrebex.insurance.domain.usecase.SaveConsentUseCase
import com.galrebex.insurance.domain.usecase.SubmitMileageUseCase
import com.galrebex.insurance.domain.usecase.UpdateAddonsUseCase
import com.galrebex.insurance.domain.usecase.UpdateMileageUseCase
import com.galrebex.insurance.domain.usecase.UserConsentUseCase
import com.galrebex.insurance.domain.usecase.build
import com.galrebex.insurance.domain.usecase.buildAcceptIDDConsentUseCase
import com.galrebex.insurance.domain.usecase.buildCreateInsuranceOrderUseCase
import com.galrebex.insurance.domain.usecase.buildCreateNewQuoteUseCase
import com.galrebex.insurance.domain.usecase.buildEcommerceItemUseCase
import com.galrebex.insurance.domain.usecase.buildGetInsuranceBannerStateUseCase
import com.galrebex.insurance.domain.usecase.buildGetInsuranceSalesOfferUseCase
import com.galrebex.insurance.domain.usecase.buildGetInsuranceUseCase
import com.galrebex.insurance.domain.usecase.buildObserveOrderUseCase
import com.galrebex.insurance.domain.usecase.buildRevokeConsentUseCase
import com.galrebex.insurance.domain.usecase.buildSaveConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Load this module together with the modules that supply the repository, selected VIN, car
 * information and other dependencies; a missing definition surfaces only when a use case that
 * needs it is resolved.
 */
val insuranceModule =
    module {

        // The type argument of factory is the key callers resolve by, so each provide function
        // must return that exact type or a subtype; the provide function's own name plays no part
        // in the binding.
        factory<UpdateMileageUseCase> {
            provideCreateNewQuoteUseCase(this, it)
        }

        factory<SubmitMileageUseCase> {
            provideLoadQuoteUseCase(this, it)
        }

        factory<HasActivePolicyUseCase> {
            provideIsOrderValidForQuoteUseCase(this, it)
        }
        factory<GetOrderAddonsUseCase> {
            provideGetInsuranceUseCase(this, it)
        }

        factory<GetDisplayOrderUseCase> {
            provideGetInsuranceBannerStateUseCase(this, it)
        }

        factory<ObserveOrderUseCase> {
            provideGetInsuranceOrderStatusUseCase(this, it)
        }

        factory<UpdateAddonsUseCase> {
            provideCreateInsuranceOrderUseCase(this, it)
        }

        factory<EcommerceItemUseCase> {
            provideGetUserInsuranceDataUseCase(this, it)
        }

        factory<GetUserConsentsUseCase> {
            provideGetMarketConfigUseCase(this, it)
        }

        factory<UserConsentUseCase> {
            provideAcceptIDDConsentUseCase(this, it)
        }

        factory<LoadPoliciesUseCase> {
            provideLoadPoliciesUseCase(this, it)
        }

        factory<GetPoliciesUseCase> {
            provideGetPoliciesDataUseCase(this, it)
        }

        factory<SaveConsentUseCase> {
            provideSaveConsentUseCase(this, it)
        }

        factory<RevokeConsentUseCase> {
            provideRevokeConsentUseCase(this, it)
        }

        factory<GetPolicyUseCase> {
            provideGetPolicyByNumberUseCase(this, it)
        }

        factory<GetTalneTecUseCase> {
            provideGetInsuranceSalesOfferUseCase(this, it)
        }

        factory<GetInsuranceDetailsUseCase> {
            provideLoadInsuranceOfferDetailsUseCase(this, it)
        }
    }

/**
 * Each scope.get() here and below takes its type from the builder's parameter declaration.
 * UpdateMileageUseCase is built through buildCreateNewQuoteUseCase from the repository alone.
 */
private fun provideCreateNewQuoteUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): UpdateMileageUseCase = UpdateMileageUseCase.buildCreateNewQuoteUseCase(
    insuranceRepository = scope.get()
)

private fun provideLoadQuoteUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): SubmitMileageUseCase = SubmitMileageUseCase.build(
    insuranceRepository = scope.get()
)

/**
 * The "SupportsInsuranceUsage" value is read from the same scope each time a new
 * LoadPoliciesUseCase is built, rather than once when the module loads.
 */
private fun provideLoadPoliciesUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): LoadPoliciesUseCase = LoadPoliciesUseCase.build(
    insuranceRepository = scope.get(),
    carInformationUseCase = scope.get(),
    supportsInsuranceUsage = scope.hasConfigurationChecker("SupportsInsuranceUsage"),
    getSelectedVin = scope.get()
)

private fun provideGetPoliciesDataUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetPoliciesUseCase = GetPoliciesUseCase.build(
    insuranceRepository = scope.get(),
    getSelectedVin = scope.get()
)

/**
 * If loadPoliciesUseCase and getPoliciesUseCase are typed as the use cases bound above, each
 * SaveConsentUseCase gets its own newly built copies of them, because those are factories as well.
 */
private fun provideSaveConsentUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): SaveConsentUseCase = SaveConsentUseCase.buildSaveConsentUseCase(
    insuranceRepository = scope.get(),
    getSelectedVin = scope.get(),
    loadPoliciesUseCase = scope.get(),
    getPoliciesUseCase = scope.get(),
    carInformationUseCase = scope.get(),
)

/**
 * This builder needs the same repository and selected VIN as SaveConsentUseCase plus
 * getPoliciesUseCase, but not loadPoliciesUseCase or car information.
 */
private fun provideRevokeConsentUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): RevokeConsentUseCase = RevokeConsentUseCase.buildRevokeConsentUseCase(
    insuranceRepository = scope.get(),
    getSelectedVin = scope.get(),
    getPoliciesUseCase = scope.get()
)

private fun provideGetPolicyByNumberUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetPolicyUseCase = GetPolicyUseCase.build(
    insuranceRepository = scope.get(),
    getSelectedVin = scope.get()
)

/**
 * Two separate keys, "SupportsPelroTo" and "SupportsPelroToV2", are looked up, and each result
 * goes to its own builder argument. No repository is passed to this use case.
 */
private fun provideGetInsuranceSalesOfferUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetTalneTecUseCase = GetTalneTecUseCase.buildGetInsuranceSalesOfferUseCase(
    supportsPelroTo = scope.hasConfigurationChecker("SupportsPelroTo"),
    supportsPelroToV2 = scope.hasConfigurationChecker("SupportsPelroToV2"),
    getCarInfoUseCase = scope.get(),
)

private fun provideLoadInsuranceOfferDetailsUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetInsuranceDetailsUseCase = GetInsuranceDetailsUseCase.build(
    insuranceRepository = scope.get(),
    getSelectedVin = scope.get(),
    carInformationUseCase = scope.get()
)

/**
 * HasActivePolicyUseCase is built from the repository alone through the generic build extension
 * imported above.
 */
private fun provideIsOrderValidForQuoteUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): HasActivePolicyUseCase = HasActivePolicyUseCase.build(
    insuranceRepository = scope.get()
)

private fun provideGetInsuranceUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetOrderAddonsUseCase = GetOrderAddonsUseCase.buildGetInsuranceUseCase(
    insuranceRepository = scope.get(),
)

/**
 * Resolving GetDisplayOrderUseCase resolves two more use cases from the scope. If their parameter
 * types are GetOrderAddonsUseCase and HasActivePolicyUseCase, one request therefore runs three
 * provide functions and two repository lookups.
 */
private fun provideGetInsuranceBannerStateUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetDisplayOrderUseCase = GetDisplayOrderUseCase.buildGetInsuranceBannerStateUseCase(
    supportsOrderTrackingInsuranceBox = scope.hasConfigurationChecker("SupportsOrderTrackingInsuranceBox"),
    getInsuranceUseCase = scope.get(),
    isOrderValidForQuoteUseCase = scope.get()
)

private fun provideGetInsuranceOrderStatusUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): ObserveOrderUseCase = ObserveOrderUseCase.buildObserveOrderUseCase(
    insuranceRepository = scope.get(),
)

/**
 * getQuoteUseCase is resolved by its declared parameter type, so a definition for that type must
 * be present in the loaded modules.
 */
private fun provideCreateInsuranceOrderUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): UpdateAddonsUseCase = UpdateAddonsUseCase.buildCreateInsuranceOrderUseCase(
    insuranceRepository = scope.get(),
    getQuoteUseCase = scope.get()
)

/**
 * EcommerceItemUseCase takes no repository. It is built from an authorized-user use case and a
 * mapper, both resolved from the scope.
 */
private fun provideGetUserInsuranceDataUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): EcommerceItemUseCase = EcommerceItemUseCase.buildEcommerceItemUseCase(
    getAuthorizedUserUseCase = scope.get(),
    ecommerceInsuranceMapper = scope.get()
)

/**
 * GetUserConsentsUseCase takes the same three dependencies as UserConsentUseCase below:
 * repository, selected VIN and car information.
 */
private fun provideGetMarketConfigUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): GetUserConsentsUseCase = GetUserConsentsUseCase.build(
    insuranceRepository = scope.get(),
    getSelectedVin = scope.get(),
    carInformationUseCase = scope.get()
)

/**
 * This is the last definition in the module. Like every other provide function here, it resolves
 * its dependencies from the scope and uses nothing from parametersHolder.
 */
private fun provideAcceptIDDConsentUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): UserConsentUseCase = UserConsentUseCase.buildAcceptIDDConsentUseCase(
    insuranceRepository = scope.get(),
    getSelectedVin = scope.get(),
    carInformationUseCase = scope.get()
)
