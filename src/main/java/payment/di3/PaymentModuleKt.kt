/*
 * Registers payment use cases with Koin as factory definitions, so each injection request builds a
 * fresh instance and no two consumers share one. Each factory block passes its definition scope
 * and injection parameters to a private builder function below it. The builder asks that scope for
 * the use case's collaborators through scope.get() and then calls the creator exposed on the
 * use-case type. paymentModule has to be loaded into a Koin application before any of these types
 * can be injected.
 */
package payment.di3

import com.galrebex.payment.domain.usecase.CanAddPaymentInstrumentUseCase
import com.galrebex.payment.domain.usecase.ConstantsHolder
import com.galrebex.payment.domain.usecase.AddCartLineUseCase
import com.galrebex.payment.domain.usecase.CartBuyerUseCase
import com.galrebex.payment.domain.usecase.GetCartItemsFlowUseCase
import com.galrebex.payment.domain.usecase.GetCartSummaryUseCase
import com.galrebex.payment.domain.usecase.GetCustomerFlowUseCase
import com.galrebex.payment.domain.usecase.GetLocalizedProductsUseCase
import com.galrebex.payment.domain.usecase.GetPriceListUseCase
import com.galrebex.payment.domain.usecase.GetPriceOptionsUseCase
import com.galrebex.payment.domain.usecase.GetProductDetailsUseCase
import com.galrebex.payment.domain.usecase.LoadVatCodesUseCase
import com.galrebex.payment.domain.usecase.PaymentUseCase
import com.galrebex.payment.domain.usecase.SelectPaymentProductUseCase
import com.galrebex.payment.domain.usecase.SetVinUseCase
import com.galrebex.payment.domain.usecase.createCanAddPaymentInstrumentUseCase
import com.galrebex.payment.domain.usecase.createCartAddLineUseCase
import com.galrebex.payment.domain.usecase.createCartCheckoutUseCase
import com.galrebex.payment.domain.usecase.createCartDocumentsUseCase
import com.galrebex.payment.domain.usecase.createGetCartItemsFlowUseCase
import com.galrebex.payment.domain.usecase.createGetCustomerFlowUseCase
import com.galrebex.payment.domain.usecase.createGetPriceListUseCase
import com.galrebex.payment.domain.usecase.createGetPriceOptionsUseCase
import com.galrebex.payment.domain.usecase.createLegalDisclaimersUseCase
import com.galrebex.payment.domain.usecase.createLoadCustomerUseCase
import com.galrebex.payment.domain.usecase.createLoadPaymentInstrumentsUseCase
import com.galrebex.payment.domain.usecase.createLoadProductPricesUseCase
import com.galrebex.payment.domain.usecase.createLoadVatCodesUseCase
import com.galrebex.payment.domain.usecase.createPaymentInstrumentFinder
import com.galrebex.payment.domain.usecase.createPaymentInstrumentsUseCase
import com.galrebex.payment.domain.usecase.createPaymentUseCase
import com.galrebex.payment.domain.usecase.createRemovePaymentMethodUseCase
import com.galrebex.payment.domain.usecase.createSetupPaymentInstrumentUseCase
import com.galrebex.payment.domain.usecase.buildValidInstrumentsV1
import com.galrebex.payment.domain.usecase.patchCartBuyerIdentityUseCase
import com.galrebex.payment.domain.usecase.updateCartBuyerUseCase
import com.galrebex.payment.domain.usecase.createUpdateCustomerUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.RemovePaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetupPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateCustomerUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Koin factory definitions for the payment use cases.
val paymentModule: Module = module {
  // The named qualifier is part of the lookup key: a consumer must ask with the same qualifier, as
  // in get<SetupPaymentUseCase>(named("SETUP_PAYMENT_INSTRUMENT_V1")), because an unqualified
  // request for this type does not match this definition.
  factory<SetupPaymentUseCase>(named("SETUP_PAYMENT_INSTRUMENT_V1")) { parameters -> createSetupPaymentInstrumentUseCase(scope = this,
      parameters = parameters) }
  // Qualified the same way, so injection sites must repeat the exact qualifier string.
  factory<LoadPaymentInstrumentsUseCase>(named("LOAD_PAYMENT_INSTRUMENTS_V1")) { parameters -> createLoadPaymentInstrumentsUseCase(scope = this,
      parameters = parameters) }
  // This is the first of two definitions bound to GetPaymentInstrumentsUseCase; only the qualifier
  // tells Koin which builder runs.
  factory<GetPaymentInstrumentsUseCase>(named("GET_PAYMENT_INSTRUMENTS_V1")) { parameters -> createGetPaymentInstrumentsUseCase(scope = this,
      parameters = parameters) }
  // It has the same bound type as the definition above, so it needs a distinct qualifier; reusing
  // that name would make the two definitions collide on one key.
  factory<GetPaymentInstrumentsUseCase>(named("GET_VALID_PAYMENT_INSTRUMENTS_V1")) { parameters -> createGetValidPaymentInstrumentsUseCase(scope = this,
      parameters = parameters) }
  // Unqualified definitions like this one are resolved by type alone, for example
  // get<CanAddPaymentInstrumentUseCase>().
  factory<CanAddPaymentInstrumentUseCase> { parameters -> createCartPaymentInstrumentsUseCase(scope = this,
      parameters = parameters) }
  factory<SetVinUseCase> { parameters -> createLoadCustomerUseCase(scope = this,
      parameters = parameters) }
  factory<UpdateCustomerUseCase> { parameters -> createUpdateCustomerUseCase(scope = this,
      parameters = parameters) }
  factory<GetCustomerFlowUseCase> { parameters -> createCustomerProfileUseCase(scope = this,
      parameters = parameters) }
  // This definition is qualified, so removal must be requested together with its named key.
  factory<RemovePaymentInstrumentUseCase>(named("REMOVE_PAYMENT_INSTRUMENT_V1")) { parameters -> createRemovePaymentInstrumentUseCase(scope = this,
      parameters = parameters) }
  // GetPaymentInstrumentUseCase, in the singular, is a separate type from the plural bindings
  // above, so this key does not compete with them.
  factory<GetPaymentInstrumentUseCase>(named("GET_PAYMENT_INSTRUMENT_V1")) { parameters -> createGetPaymentInstrumentUseCase(scope = this,
      parameters = parameters) }
  factory<GetPriceListUseCase> { parameters -> createPaymentSettingsUseCase(scope = this,
      parameters = parameters) }
  factory<GetPriceOptionsUseCase> { parameters -> createPaymentMethodsUseCase(scope = this,
      parameters = parameters) }
  factory<SelectPaymentProductUseCase> { parameters -> createLoadProductPricesUseCase(scope = this,
      parameters = parameters) }
  factory<LoadVatCodesUseCase> { parameters -> createGetCartUseCase(scope = this,
      parameters = parameters) }
  factory<PaymentUseCase> { parameters -> createCartPaymentUseCase(scope = this,
      parameters = parameters) }
  factory<AddCartLineUseCase> { parameters -> createCartAddLineUseCase(scope = this,
      parameters = parameters) }
  factory<GetCartItemsFlowUseCase> { parameters -> createCartSummaryUseCase(scope = this,
      parameters = parameters) }
  factory<GetLocalizedProductsUseCase> { parameters -> createGetCartDocumentsUseCase(scope = this,
      parameters = parameters) }
  factory<GetCartSummaryUseCase> { parameters -> createCartCheckoutUseCase(scope = this,
      parameters = parameters) }
  factory<CartBuyerUseCase> { parameters -> createUpdateCartBuyerUseCase(scope = this,
      parameters = parameters) }
  // As a factory, ConstantsHolder is rebuilt on every request rather than held once for the
  // application.
  factory<ConstantsHolder> { parameters -> createPatchCartBuyerIdentityUseCase(scope = this,
      parameters = parameters) }
  // This is the last registration; each new use case needs its own factory line here plus a
  // builder below.
  factory<GetProductDetailsUseCase> { parameters -> createGetLegalDisclaimersUseCase(scope = this,
      parameters = parameters) }
}

/**
 * Each scope.get() call infers its requested type from the matching parameter of the creator. If
 * Koin holds no definition for one of them, resolution throws when LoadVatCodesUseCase is
 * injected, not when the module is loaded.
 */
private fun createGetCartUseCase(scope: Scope, parameters: ParametersHolder): LoadVatCodesUseCase {
   return LoadVatCodesUseCase.createLoadVatCodesUseCase(scope.get(), scope.get())
}

/**
 * The two collaborators are resolved from the same scope that is running the factory, one for each
 * creator argument.
 */
private fun createLoadPaymentInstrumentsUseCase(scope: Scope, parameters: ParametersHolder): LoadPaymentInstrumentsUseCase {
   return LoadPaymentInstrumentsUseCase.createLoadPaymentInstrumentsUseCase(scope.get(), scope.get())
}

/**
 * It has a single dependency, resolved by the creator's parameter type.
 */
private fun createPaymentSettingsUseCase(scope: Scope, parameters: ParametersHolder): GetPriceListUseCase {
   return GetPriceListUseCase.createGetPriceListUseCase(scope.get())
}

private fun createPaymentMethodsUseCase(scope: Scope, parameters: ParametersHolder): GetPriceOptionsUseCase {
   return GetPriceOptionsUseCase.createGetPriceOptionsUseCase(scope.get())
}

private fun createLoadProductPricesUseCase(scope: Scope, parameters: ParametersHolder): SelectPaymentProductUseCase {
   return SelectPaymentProductUseCase.createLoadProductPricesUseCase(scope.get())
}

/**
 * Both arguments are looked up by type. Two parameters of the same type would receive whatever
 * that one definition yields.
 */
private fun createCartPaymentUseCase(scope: Scope, parameters: ParametersHolder): PaymentUseCase {
   return PaymentUseCase.createPaymentUseCase(scope.get(), scope.get())
}

/**
 * Because every dependency comes from scope.get(), a missing binding fails only at the moment
 * AddCartLineUseCase is requested.
 */
private fun createCartAddLineUseCase(scope: Scope, parameters: ParametersHolder): AddCartLineUseCase {
   return AddCartLineUseCase.createCartAddLineUseCase(scope.get(), scope.get())
}

private fun createCartSummaryUseCase(scope: Scope, parameters: ParametersHolder): GetCartItemsFlowUseCase {
   return GetCartItemsFlowUseCase.createGetCartItemsFlowUseCase(scope.get())
}

/**
 * The two collaborators are resolved in argument order, each according to its declared parameter
 * type.
 */
private fun createGetCartDocumentsUseCase(scope: Scope, parameters: ParametersHolder): GetLocalizedProductsUseCase {
   return GetLocalizedProductsUseCase.createCartDocumentsUseCase(scope.get(), scope.get())
}

private fun createCartCheckoutUseCase(scope: Scope, parameters: ParametersHolder): GetCartSummaryUseCase {
   return GetCartSummaryUseCase.createCartCheckoutUseCase(scope.get(), scope.get())
}

/**
 * It builds CartBuyerUseCase from two scope-resolved collaborators for the factory on the
 * CartBuyerUseCase line.
 */
private fun createUpdateCartBuyerUseCase(scope: Scope, parameters: ParametersHolder): CartBuyerUseCase {
   return CartBuyerUseCase.updateCartBuyerUseCase(scope.get(), scope.get())
}

/**
 * It serves the "GET_PAYMENT_INSTRUMENTS_V1" key. The builder below returns the same type for the
 * other qualifier.
 */
private fun createGetPaymentInstrumentsUseCase(scope: Scope, parameters: ParametersHolder): GetPaymentInstrumentsUseCase {
   return GetPaymentInstrumentsUseCase.createPaymentInstrumentsUseCase(scope.get())
}

/**
 * It produces the ConstantsHolder binding from two resolved dependencies.
 */
private fun createPatchCartBuyerIdentityUseCase(scope: Scope, parameters: ParametersHolder): ConstantsHolder {
   return ConstantsHolder.patchCartBuyerIdentityUseCase(scope.get(), scope.get())
}

private fun createGetLegalDisclaimersUseCase(scope: Scope, parameters: ParametersHolder): GetProductDetailsUseCase {
   return GetProductDetailsUseCase.createLegalDisclaimersUseCase(scope.get())
}

/**
 * This builder is reached only through the "GET_VALID_PAYMENT_INSTRUMENTS_V1" qualifier. Callers
 * get this instance instead of the one above by choosing that name.
 */
private fun createGetValidPaymentInstrumentsUseCase(scope: Scope, parameters: ParametersHolder): GetPaymentInstrumentsUseCase {
   return GetPaymentInstrumentsUseCase.buildValidInstrumentsV1(scope.get())
}

/**
 * It resolves one collaborator and hands it to the creator on CanAddPaymentInstrumentUseCase.
 */
private fun createCartPaymentInstrumentsUseCase(scope: Scope, parameters: ParametersHolder): CanAddPaymentInstrumentUseCase {
   return CanAddPaymentInstrumentUseCase.createCanAddPaymentInstrumentUseCase(scope.get())
}

/**
 * It builds SetVinUseCase from two collaborators taken from the injection scope.
 */
private fun createLoadCustomerUseCase(scope: Scope, parameters: ParametersHolder): SetVinUseCase {
   return SetVinUseCase.createLoadCustomerUseCase(scope.get(), scope.get())
}

/**
 * This builder has three dependencies, the most of any here, resolved left to right, and each must
 * have a Koin definition. Removing one of them from the graph makes every injection of
 * UpdateCustomerUseCase throw.
 */
private fun createUpdateCustomerUseCase(scope: Scope, parameters: ParametersHolder): UpdateCustomerUseCase {
   return UpdateCustomerUseCase.createUpdateCustomerUseCase(scope.get(), scope.get(), scope.get())
}

/**
 * It takes one dependency resolved by type and backs the GetCustomerFlowUseCase factory.
 */
private fun createCustomerProfileUseCase(scope: Scope, parameters: ParametersHolder): GetCustomerFlowUseCase {
   return GetCustomerFlowUseCase.createGetCustomerFlowUseCase(scope.get())
}

/**
 * It serves the "REMOVE_PAYMENT_INSTRUMENT_V1" key with two resolved collaborators.
 */
private fun createRemovePaymentInstrumentUseCase(scope: Scope, parameters: ParametersHolder): RemovePaymentInstrumentUseCase {
   return RemovePaymentInstrumentUseCase.createRemovePaymentMethodUseCase(scope.get(), scope.get())
}

/**
 * It serves the "GET_PAYMENT_INSTRUMENT_V1" key from a single resolved collaborator.
 */
private fun createGetPaymentInstrumentUseCase(scope: Scope, parameters: ParametersHolder): GetPaymentInstrumentUseCase {
   return GetPaymentInstrumentUseCase.createPaymentInstrumentFinder(scope.get())
}

/**
 * It serves the "SETUP_PAYMENT_INSTRUMENT_V1" key. Both collaborators are resolved fresh on each
 * injection unless their own definitions are singletons.
 */
private fun createSetupPaymentInstrumentUseCase(scope: Scope, parameters: ParametersHolder): SetupPaymentUseCase {
   return SetupPaymentUseCase.createSetupPaymentInstrumentUseCase(scope.get(), scope.get())
}
