/*
 * Builds the Koin dependency graph for the checkout screen, once for a navigation destination
 * scope and once for a fragment scope, with both sharing one set of definitions. The private
 * factories resolve their inputs from the scope they run in, so each `scoped` object is built once
 * per scope and the same instance is shared by every consumer there. Three shared objects carry
 * the state: an `UpdatableState<CheckoutPaymentDependency>`, written by the update use case and
 * read by the get use case; a `PayRepository`, shared by the payment result, payment state and PSP
 * use cases; and a `PaymentStepChannel`, shared by the submit and steps use cases. The
 * orchestrator factory pulls these use cases together with the navigator, analytics and
 * presentable into one `CheckoutView`.
 */
package com.galrebex.payment.ui.checkout

import app.checkout.state.CheckoutFieldMapper
import app.checkout.state.CheckoutStateFactory
import app.checkout.state.FeedbackContentMapper
import app.checkout.state.createCheckoutStateFactory
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.navigation.destinations.payment.CheckoutDestination
import app.payment2.PaymentOperations
import app.pricing.PriceFormatter
import app.tracking.ScreenEventTracker
import checkout.state.CheckoutPaymentDependency
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.payment.domain.usecase.CartBuyerUseCase
import com.galrebex.payment.domain.usecase.GetCartItemsFlowUseCase
import com.galrebex.payment.domain.usecase.GetCartSummaryUseCase
import com.galrebex.payment.domain.usecase.GetLocalizedProductsUseCase
import com.galrebex.payment.domain.usecase.GetProductDetailsUseCase
import com.galrebex.payment.ui.usecase.GetCartProductsUseCase
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.payment.ui.usecase.createCheckoutSetNextPaymentStepUseCase
import com.galrebex.payment.ui.usecase.createCheckoutValidatePaymentDependencyUseCase
import com.galrebex.paymentcomponent.domain.repository.InstrumentIdRepository
import com.galrebex.paymentcomponent.domain.repository.PayRepository
import com.galrebex.paymentcomponent.domain.repository.PaymentStepChannel
import com.galrebex.paymentcomponent.domain.repository.UpdatableState
import com.galrebex.paymentcomponent.domain.repository.createInstrumentIdRepository
import com.galrebex.paymentcomponent.domain.repository.createPayRepository
import com.galrebex.paymentcomponent.domain.repository.createPaymentStepChannel
import com.galrebex.paymentcomponent.domain.repository.createUpdatableState
import com.galrebex.paymentcomponent.domain.usecase.ConfirmPaymentSessionUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetDependencyUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentDestinationResultUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentStepsUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetSelectedPaymentMethodUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentSettingsUseCase
import com.galrebex.paymentcomponent.domain.usecase.PspUseCase
import com.galrebex.paymentcomponent.domain.usecase.SubmitPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateDependencyUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdatePaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.createGetDependencyUseCase
import com.galrebex.paymentcomponent.domain.usecase.createGetPaymentResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.createPaymentStepsUseCase
import com.galrebex.paymentcomponent.domain.usecase.createPspUseCase
import com.galrebex.paymentcomponent.domain.usecase.createUpdateDependencyUseCase
import com.galrebex.paymentcomponent.domain.usecase.createUpdatePaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.newGetSelectedPaymentMethodUseCase
import com.galrebex.paymentcomponent.ui.usecase.PaymentSettingsSyncUseCase
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import common.textsource.TextFlowProvider
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import Uo.NavigationController
import androidx.fragment.app.Fragment
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope

public fun checkoutModule(): Module = module {
    // Every definition below lives in the CheckoutDestination scope, so a new back stack entry
    // starts with fresh repositories and a fresh payment dependency state.
    parchScope<CheckoutDestination> {
        // The view data mapper receives a `CoroutineScope` from the `viewDataMapper` DSL rather
        // than from Koin parameters, and it reads and writes the same payment dependency state as
        // the scoped use cases.
        viewDataMapper { coroutineScope -> createViewDataMapper(this, coroutineScope) }
        // Registers the definitions shared with the fragment scope below, so both entry points
        // build an identical graph.
        registerCheckoutDefinitions()
    }
    // The tabs screen opens the checkout as a fragment (CheckoutView2): the same definitions in the fragment's own
    // scope, with the destination it was opened for.
    viewScope<CheckoutView2> {
        viewDataMapper { coroutineScope -> createViewDataMapper(this, coroutineScope) }
        // Registered as a factory, so each request resolves the presentable again instead of
        // caching one instance in the fragment scope.
        scopeDsl.factory<CheckoutContract.CheckoutViewActions> { resolvePresentable() }
        // Unlike the destination scope, the fragment scope has no `CheckoutDestination` of its
        // own, so one is built from the fragment's arguments. `requireArguments()` throws if the
        // fragment was created without arguments. `createCheckoutNavigator` reads `previousRoute`
        // from this instance.
        scopeDsl.scoped { CheckoutDestination(CheckoutView2.previousRoute(get<Fragment>().requireArguments())) }
        registerCheckoutDefinitions()
    }
}

/**
 * Called from both scopes in `checkoutModule`, so any definition added here appears in both the
 * destination scope and the fragment scope.
 */
private fun ScopeDslOwner.registerCheckoutDefinitions() {

    screenName {
        "checkout"
    }

    analytics { createCheckoutAnalytics(this, it) }

    navigation { createCheckoutNavigator(this, it) }

    // Builds the `InstrumentIdRepository` that `createTransactionUseCase` wraps. Because it is
    // scoped, the selected instrument id lives as long as the checkout scope.
    scoped { createPaymentRepository(this, it) }

    // Builds one `PayRepository` per scope, shared by `GetPaymentResultUseCase`,
    // `UpdatePaymentStateUseCase` and `PspUseCase`. Writes through one of them are visible through
    // the others.
    scoped { createSessionRepository(this, it) }

    // Builds the single payment dependency state that the update and get use cases both wrap. It
    // starts from a default `CheckoutPaymentDependency()`.
    scoped { createDefaultSettingsRepository(this, it) }

    scoped { createAmountUseCase(this, it) }

    scoped { createOrderUseCase(this, it) }

    scoped { createPaymentOptionsUseCase(this, it) }

    scoped { createTransactionUseCase(this, it) }

    scoped { createSelectPaymentUseCase(this, it) }

    // Builds the `PaymentStepChannel`. Being scoped, the same channel instance is handed to both
    // `SubmitPaymentUseCase` and `GetPaymentStepsUseCase`.
    scoped { createAvailabilityRepository(this, it) }

    scoped { createPaymentFlowUseCase(this, it) }

    scoped { createPaymentMethodUseCase(this, it) }

    // Builds the `CheckoutStateFactory`, which the view data mapper resolves.
    scoped { createAnalyticsTracker(this, it) }

    scoped { createCheckoutRepositoryUseCase(this, it) }

    scoped { createCheckoutUseCase(this, it) }

    // Builds the `PaymentOperations` whose identifier selects the named instrument loader in
    // `createCheckoutOrchestrator`.
    scoped { createPaymentConfiguration(this, it) }

    // Registered last, but Koin resolves its inputs only when the orchestrator is requested, so
    // the order of registration here does not affect resolution.
    orchestrator { createCheckoutOrchestrator(this, it) }
}

/**
 ┌──────────────────────────────────────────────────────────────────────────┐
 ┌─ Factories                                                                                                                                                                                                                                                      ─
 └──────────────────────────────────────────────────────────────────────────┘
 */

private fun createCheckoutAnalytics(scope: Scope, parameters: ParametersHolder): CheckoutAnalytics = CheckoutAnalytics(
    scope.getAnalyticsScreenName(),
    scope.get<ScreenEventTracker>(),
    scope.get<EcommerceTracker>(),
    scope.get<GetEcommerceProductUseCase>(),
    scope.get<GetCartProductsUseCase>(),
)

/**
 * Combines the payment dependency updater with the selected payment method reader. Both come from
 * the same scope, so the selection it syncs is the one stored in `InstrumentIdRepository` for this
 * checkout.
 */
private fun createSelectPaymentUseCase(scope: Scope, parameters: ParametersHolder): PaymentSettingsSyncUseCase = PaymentSettingsSyncUseCase.createCheckoutValidatePaymentDependencyUseCase(
    setPaymentDependencyUseCase = scope.get<UpdateDependencyUseCase<CheckoutPaymentDependency>>(),
    getSelectedPaymentMethodUseCase = scope.get<GetSelectedPaymentMethodUseCase>(),
)

/**
 * Needs nothing from the scope. A new channel is created each time a scope first requests it.
 */
private fun createAvailabilityRepository(scope: Scope, parameters: ParametersHolder): PaymentStepChannel = PaymentStepChannel.createPaymentStepChannel()

/**
 * Takes the same `PaymentStepChannel` that `createPaymentMethodUseCase` hands to
 * `GetPaymentStepsUseCase`, along with the cart flow and the dependency sync and get use cases.
 */
private fun createPaymentFlowUseCase(scope: Scope, parameters: ParametersHolder): SubmitPaymentUseCase = SubmitPaymentUseCase.createCheckoutSetNextPaymentStepUseCase(
    getCartUseCase = scope.get<GetCartItemsFlowUseCase>(),
    validatePaymentDependencyUseCase = scope.get<PaymentSettingsSyncUseCase>(),
    getPaymentDependencyUseCase = scope.get<GetDependencyUseCase<CheckoutPaymentDependency>>(),
    paymentStepRepository = scope.get<PaymentStepChannel>(),
)

private fun createPaymentMethodUseCase(scope: Scope, parameters: ParametersHolder): GetPaymentStepsUseCase = GetPaymentStepsUseCase.createPaymentStepsUseCase(
    paymentStepRepository = scope.get<PaymentStepChannel>(),
)

/**
 * The two mappers are created inline rather than resolved from Koin. Since the result is scoped,
 * they are built once per checkout scope.
 */
private fun createAnalyticsTracker(scope: Scope, parameters: ParametersHolder): CheckoutStateFactory = CheckoutStateFactory.createCheckoutStateFactory(
    priceFormatter = scope.get<PriceFormatter>(),
    checkoutFieldMapper = CheckoutFieldMapper(),
    feedbackContentMapper = FeedbackContentMapper(),
)

private fun createCheckoutRepositoryUseCase(scope: Scope, parameters: ParametersHolder): UpdatePaymentStateUseCase = UpdatePaymentStateUseCase.createUpdatePaymentStateUseCase(
    payRepository = scope.get<PayRepository>(),
)

private fun createCheckoutUseCase(scope: Scope, parameters: ParametersHolder): PspUseCase = PspUseCase.createPspUseCase(
    payRepository = scope.get<PayRepository>(),
)

/**
 * Fixed to configuration version V2, restricted by `withValidInstruments()`. Its
 * `loadPaymentInstrumentsIdentifier` becomes the Koin qualifier for the instrument loader, so
 * changing this builder changes which `LoadPaymentInstrumentsUseCase` definition is looked up.
 */
private fun createPaymentConfiguration(scope: Scope, parameters: ParametersHolder): PaymentOperations = PaymentOperations.Companion.Builder(PaymentConfigurationVersion.V2)
    .withValidInstruments()
    .build()

/**
 * Takes its two dependency use cases from the scope, so the mapper shares the payment dependency
 * state with `PaymentSettingsSyncUseCase` and `SubmitPaymentUseCase`.
 */
private fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): CheckoutContract.CheckoutPresenterContract = CheckoutContract.createCheckoutDataMapper(
    checkoutStateFactory = scope.get<CheckoutStateFactory>(),
    setPaymentDependencyUseCase = scope.get<UpdateDependencyUseCase<CheckoutPaymentDependency>>(),
    getPaymentDependencyUseCase = scope.get<GetDependencyUseCase<CheckoutPaymentDependency>>(),
    coroutineScope = coroutineScope,
)

private fun createPaymentRepository(scope: Scope, parameters: ParametersHolder): InstrumentIdRepository = InstrumentIdRepository.createInstrumentIdRepository()

private fun createSessionRepository(scope: Scope, parameters: ParametersHolder): PayRepository = PayRepository.createPayRepository()

/**
 * Seeds the state with a default-constructed `CheckoutPaymentDependency`, so readers see that
 * default until the first update.
 */
private fun createDefaultSettingsRepository(scope: Scope, parameters: ParametersHolder): UpdatableState<CheckoutPaymentDependency> = UpdatableState.createUpdatableState(CheckoutPaymentDependency())

private fun createAmountUseCase(scope: Scope, parameters: ParametersHolder): GetPaymentResultUseCase = GetPaymentResultUseCase.createGetPaymentResultUseCase(
    payRepository = scope.get<PayRepository>(),
)

/**
 * Wraps the scoped `UpdatableState`. The get use case below wraps the same instance, so an update
 * made here is what it returns.
 */
private fun createOrderUseCase(scope: Scope, parameters: ParametersHolder): UpdateDependencyUseCase<CheckoutPaymentDependency> = UpdateDependencyUseCase.createUpdateDependencyUseCase(
    paymentDependencyRepository = scope.get<UpdatableState<CheckoutPaymentDependency>>(),
)

private fun createPaymentOptionsUseCase(scope: Scope, parameters: ParametersHolder): GetDependencyUseCase<CheckoutPaymentDependency> = GetDependencyUseCase.createGetDependencyUseCase(
    paymentDependencyRepository = scope.get<UpdatableState<CheckoutPaymentDependency>>(),
)

/**
 * Reads the selected instrument from the scoped `InstrumentIdRepository` created in
 * `createPaymentRepository`.
 */
private fun createTransactionUseCase(scope: Scope, parameters: ParametersHolder): GetSelectedPaymentMethodUseCase = GetSelectedPaymentMethodUseCase.newGetSelectedPaymentMethodUseCase(
    selectedPaymentInstrumentRepository = scope.get<InstrumentIdRepository>(),
)

/**
 * Many inputs here, such as the cart, text and legal use cases, are not registered in this module.
 * Koin throws at resolution time if any of them cannot be reached from the scope.
 */
private fun createCheckoutOrchestrator(scope: Scope, parameters: ParametersHolder): CheckoutView {
    // The payment configuration selects which instrument loader is resolved
    val paymentOperations = scope.get<PaymentOperations>()
    // The instrument loader is resolved by the qualifier
    // `named(paymentOperations.loadPaymentInstrumentsIdentifier)`, so a definition with that exact
    // name must exist. `locale` is read once at creation as a language tag such as "en-US", so a
    // later change of the default locale does not reach this instance.
    return CheckoutView.createOrchestrator(
        presentable = scope.get<CheckoutContract.CheckoutViewActions>(),
        navigation = scope.get<CheckoutNavigator>(),
        analytics = scope.get<CheckoutAnalytics>(),
        viewCoroutineScope = scope.get<CoroutineScope>(),
        getCartUseCase = scope.get<GetCartItemsFlowUseCase>(),
        getCarMarketUseCase = scope.get<TextFlowProvider>(),
        getCartDocumentsUseCase = scope.get<GetLocalizedProductsUseCase>(),
        cartCheckoutUseCase = scope.get<GetCartSummaryUseCase>(),
        savePaymentSessionId = scope.get<ConfirmPaymentSessionUseCase>(),
        loadPaymentInstrumentsUseCase = scope.get<LoadPaymentInstrumentsUseCase>(named(paymentOperations.loadPaymentInstrumentsIdentifier)),
        loadPaymentSettingsUseCase = scope.get<LoadPaymentSettingsUseCase>(),
        getPayStateUseCase = scope.get<GetPaymentResultUseCase>(),
        getAddPaymentInstrumentStateUseCase = scope.get<GetPaymentInstrumentsUseCase2>(),
        getPaymentSettingsUseCase = scope.get<GetPaymentUseCase>(),
        setSelectedPspUseCase = scope.get<PspUseCase>(),
        cardNavigationFlowUseCase = scope.get<PaymentFormActionUseCase>(),
        getAddEmailStateUseCase = scope.get<GetPaymentDestinationResultUseCase2>(),
        setPayInternalStateUseCase = scope.get<UpdatePaymentStateUseCase>(),
        setNextPaymentStepUseCase = scope.get<SubmitPaymentUseCase>(),
        getNextPaymentStepUseCase = scope.get<GetPaymentStepsUseCase>(),
        updateBuyerDetailsUseCase = scope.get<CartBuyerUseCase>(),
        getLegalDisclaimersUseCase = scope.get<GetProductDetailsUseCase>(),
        locale = Locale.getDefault().toLanguageTag(),
    )
}

/**
 * The back action is built from `AndroidScreenHelper`, and `previousRoute` is read from the
 * scope's `CheckoutDestination`. In the fragment scope, that destination is the one built from the
 * fragment's arguments.
 */
private fun createCheckoutNavigator(scope: Scope, parameters: ParametersHolder): CheckoutNavigator = CheckoutNavigator(
    backNavigation = ScreenCloser.create(scope.get<AndroidScreenHelper>()),
    navigation = scope.get<NavigationController>(),
    previousRoute = scope.get<CheckoutDestination>().previousRoute,
)
