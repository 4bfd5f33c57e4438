/*
 * Registers the checkout screen's objects in Koin, inside a scope opened for a
 * CheckoutDestination. Almost every object is a scoped definition built by one of the private
 * Scope extensions below, which pull their inputs with get(). Koin resolves these lazily, so the
 * order of registration does not fix the order of creation. Several providers share one instance
 * per scope: the UpdatableState behind both dependency use cases, and the PaymentStepChannel
 * behind both the submit use case and the steps use case. The presenter is built inside a
 * HolderViewModel by a qualified factory, then fetched back through ViewModelLookup under each of
 * its supertypes.
 */
package com.galrebex.payment.ui.checkout

import com.galrebex.navigation.destinations.payment.CheckoutDestination
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.parch.Orchestrator
import com.galrebex.payment.domain.usecase.CartBuyerUseCase
import com.galrebex.payment.domain.usecase.GetCartItemsFlowUseCase
import com.galrebex.payment.domain.usecase.GetCartSummaryUseCase
import com.galrebex.payment.domain.usecase.GetLocalizedProductsUseCase
import com.galrebex.payment.domain.usecase.GetProductDetailsUseCase
import com.galrebex.payment.ui.checkout.CheckoutContract.CheckoutPresenterContract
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
import com.galrebex.paymentcomponent.domain.usecase.GetDependencyUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentDestinationResultUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentStepsUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetSelectedPaymentMethodUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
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
import app.checkout.state.CheckoutFieldMapper
import app.checkout.state.CheckoutStateFactory
import app.checkout.state.FeedbackContentMapper
import checkoutstate.createCheckoutStateFactory
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.ParchScope
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import parchdi.toParchScope
import app.payment2.PaymentOperations
import checkout.state.CheckoutPaymentDependency
import common.textsource.TextFlowProvider
import java.util.Locale

/**
 * Builds the submit use case from the cart item flow, the PaymentSettingsSyncUseCase, the
 * dependency lookup and the scoped PaymentStepChannel. Because the channel is scoped, this use
 * case holds the same channel instance that provideCheckoutSubscriptionUseCase hands to
 * GetPaymentStepsUseCase.
 */
private fun Scope.provideCheckoutFlow(params: ParametersHolder): SubmitPaymentUseCase =
    SubmitPaymentUseCase.createCheckoutSetNextPaymentStepUseCase(
        getPrices = get<GetCartItemsFlowUseCase>(),
        getSelectedPayment = get<PaymentSettingsSyncUseCase>(),
        getAllValidPaymentDependencies = get<GetDependencyUseCase>(),
        getPaymentStepsCache = get<PaymentStepChannel>(),
    )

/**
 * Takes the same per-scope PaymentStepChannel that provideCheckoutFlow passes to the submit use
 * case, so both use cases work on one channel.
 */
private fun Scope.provideCheckoutSubscriptionUseCase(params: ParametersHolder): GetPaymentStepsUseCase =
    GetPaymentStepsUseCase.createPaymentStepsUseCase(
        paymentStepsCache = get<PaymentStepChannel>(),
    )

/**
 * The two mappers are constructed here rather than resolved, but the definition is scoped, so they
 * are created once per checkout scope. Only the price formatter comes from the container.
 */
private fun Scope.provideCheckoutMetrics(params: ParametersHolder): CheckoutStateFactory =
    CheckoutStateFactory.createCheckoutStateFactory(
        priceFormatter = get(),
        fieldMapper = CheckoutFieldMapper(),
        feedbackMapper = FeedbackContentMapper(),
    )

private fun Scope.provideCheckoutConfig(params: ParametersHolder): UpdatePaymentStateUseCase =
    UpdatePaymentStateUseCase.createUpdatePaymentStateUseCase(
        paymentRepository = get(),
    )

/**
 * Like provideCheckoutConfig, this takes paymentRepository from get(), with its type inferred from
 * the factory's parameter, so that repository must be resolvable from this scope.
 */
private fun Scope.provideCheckoutStore(params: ParametersHolder): PspUseCase =
    PspUseCase.createPspUseCase(
        paymentRepository = get(),
    )

/**
 * Fixes the payment configuration to version V2 with valid instruments only.
 * provideCheckoutOrchestrator reads this scoped object to choose the qualifier for the instrument
 * loader.
 */
private fun Scope.provideCheckoutSettings(params: ParametersHolder): PaymentOperations =
    PaymentOperations.Config.Builder(PaymentConfigurationVersion.V2)
        .withValidInstruments()
        .build()

/**
 * Takes a CoroutineScope instead of a ParametersHolder because it is not registered on its own.
 * CheckoutViewModelFactory calls it with a scope derived from the holding view model's
 * viewModelScope.
 */
private fun Scope.provideCheckoutViewDataMapper(holderCoroutineScope: CoroutineScope): CheckoutPresenterContract =
    CheckoutContract.checkoutViewModel(
        stateFactory = get(),
        updateDependency = get(),
        validate = get(),
        coroutineScope = holderCoroutineScope,
    )

private fun Scope.provideCheckoutOrchestrator(params: ParametersHolder): CheckoutView {
    // Resolved first because its loadPaymentInstrumentsIdentifier names which
    // LoadPaymentInstrumentsUseCase definition to fetch. If nothing is registered under that name,
    // Koin fails when the orchestrator is resolved.
    val paymentOperations: PaymentOperations = get()
    // regionTag is read from the JVM default locale once, when this scoped orchestrator is built,
    // so a later locale change does not reach it. For example, a default locale of English (United
    // States) yields "en-US".
    return CheckoutView.createOrchestrator(
        viewActions = get(),
        navigator = get(),
        reporting = get(),
        loadingIndicator = get(),
        priceFlow = get<GetCartItemsFlowUseCase>(),
        textFlowProvider = get<TextFlowProvider>(),
        getCartFlowUseCase = get<GetLocalizedProductsUseCase>(),
        getCartSummary = get<GetCartSummaryUseCase>(),
        loadInstruments = get<LoadPaymentInstrumentsUseCase>(
            named(paymentOperations.loadPaymentInstrumentsIdentifier),
        ),
        configureUi = get(),
        confirmPaymentSession = get(),
        getPaymentResultUseCase = get(),
        getInstruments = get<GetPaymentInstrumentsUseCase2>(),
        getActivePayment = get<GetPaymentUseCase>(),
        updatePsp = get<PspUseCase>(),
        processForm = get<PaymentFormActionUseCase>(),
        completePayment = get<GetPaymentDestinationResultUseCase2>(),
        updatePaymentState = get<UpdatePaymentStateUseCase>(),
        submitPayment = get<SubmitPaymentUseCase>(),
        getPaymentStepsUseCase = get<GetPaymentStepsUseCase>(),
        getCartBuyerUseCase = get<CartBuyerUseCase>(),
        getBundledProducts = get<GetProductDetailsUseCase>(),
        regionTag = Locale.getDefault().toLanguageTag(),
    )
}

private fun Scope.provideCheckoutNavigation(params: ParametersHolder): CheckoutNavigator {
    // The previous route comes from the CheckoutDestination that this scope was opened for, which
    // lets the navigator return to where checkout was entered.
    val destination: CheckoutDestination = get()
    return CheckoutNavigator(
        screenCloser = ScreenCloser.create(helper = get<AndroidScreenHelper>()),
        navController = get(),
        previousRoute = destination.previousRoute,
    )
}

/**
 * Creates a fresh instrument id repository for each checkout scope, so nothing carries over
 * between checkout sessions.
 */
private fun Scope.provideCheckoutPaymentRepository(params: ParametersHolder): InstrumentIdRepository =
    InstrumentIdRepository.createInstrumentIdRepository()

/**
 * Creates one PayRepository per scope. provideCheckoutSessionUseCase resolves this same instance.
 */
private fun Scope.provideCheckoutRepository(params: ParametersHolder): PayRepository =
    PayRepository.createPayRepository()

/**
 * Starts with an empty CheckoutPaymentDependency(). provideCheckoutPriceUseCase and
 * provideCheckoutStepUseCase both receive this single scoped instance, so updates made through one
 * use case are read by the other.
 */
private fun Scope.provideCheckoutStateRepository(params: ParametersHolder): UpdatableState =
    UpdatableState.createUpdatableState(
        currentDependencies = CheckoutPaymentDependency(),
    )

private fun Scope.provideCheckoutSessionUseCase(params: ParametersHolder): GetPaymentResultUseCase =
    GetPaymentResultUseCase.createGetPaymentResultUseCase(payRepository = get())

private fun Scope.provideCheckoutPriceUseCase(params: ParametersHolder): UpdateDependencyUseCase =
    UpdateDependencyUseCase.createUpdateDependencyUseCase(updatableState = get())

private fun Scope.provideCheckoutStepUseCase(params: ParametersHolder): GetDependencyUseCase =
    GetDependencyUseCase.createGetDependencyUseCase(updatableState = get())

/**
 * The argument is passed positionally, so the type resolved by get() is whatever the factory's
 * single parameter declares.
 */
private fun Scope.provideCheckoutPaymentUseCase(params: ParametersHolder): GetSelectedPaymentMethodUseCase =
    GetSelectedPaymentMethodUseCase.newGetSelectedPaymentMethodUseCase(get())

/**
 * Builds the PaymentSettingsSyncUseCase that provideCheckoutFlow passes as getSelectedPayment. It
 * combines the dependency updater with the selected payment method use case.
 */
private fun Scope.provideCheckoutViewModel(params: ParametersHolder): PaymentSettingsSyncUseCase =
    PaymentSettingsSyncUseCase.createCheckoutValidatePaymentDependencyUseCase(
        updateDependency = get(),
        getActiveInstrument = get(),
    )

/**
 * Creates one channel per scope, shared by the submit use case and the steps use case.
 */
private fun Scope.provideCheckoutCache(params: ParametersHolder): PaymentStepChannel =
    PaymentStepChannel.createPaymentStepChannel()

/**
 * The constant "checkout" is registered as the screen name through screenName { } in
 * defineCheckoutBeans.
 */
private val Scope.screenName: String
    get() = "checkout"

/**
 * The getter builds a new CheckoutAnalytics on every access. It is only read inside a scoped
 * definition, though, so one instance exists per scope.
 */
private val Scope.screenAnalytics: CheckoutAnalytics
    get() = CheckoutAnalytics(
        screenName = getAnalyticsScreenName(),
        reporter = get(),
        ecommerceTracker = get(),
        getEcommerceWrapper = get(),
        getCartProductsUseCase = get(),
    )

/**
 * Each scoped definition yields one instance per CheckoutDestination scope, created on first
 * resolution.
 */
private fun ParchScope.defineCheckoutBeans() {
    screenName { screenName }
    scopeDsl.scoped { screenAnalytics }
    scopeDsl.scoped { provideCheckoutNavigation(it) }
    scopeDsl.scoped { provideCheckoutPaymentRepository(it) }
    scopeDsl.scoped { provideCheckoutRepository(it) }
    scopeDsl.scoped { provideCheckoutStateRepository(it) }
    scopeDsl.scoped { provideCheckoutSessionUseCase(it) }
    scopeDsl.scoped { provideCheckoutPriceUseCase(it) }
    scopeDsl.scoped { provideCheckoutStepUseCase(it) }
    scopeDsl.scoped { provideCheckoutPaymentUseCase(it) }
    scopeDsl.scoped { provideCheckoutViewModel(it) }
    scopeDsl.scoped { provideCheckoutCache(it) }
    scopeDsl.scoped { provideCheckoutFlow(it) }
    scopeDsl.scoped { provideCheckoutSubscriptionUseCase(it) }
    scopeDsl.scoped { provideCheckoutMetrics(it) }
    scopeDsl.scoped { provideCheckoutConfig(it) }
    scopeDsl.scoped { provideCheckoutStore(it) }
    scopeDsl.scoped { provideCheckoutSettings(it) }
    // The presenter's TypeQualifier is used three times: to register the HolderViewModel factory,
    // as the lookup key that ViewModelLookup passes to getOrCreateViewModel, and as the coroutine
    // name.
    val viewModelQualifier = TypeQualifier(CheckoutPresenterContract::class)
    // Registers how to build the HolderViewModel under the presenter's qualifier. The wrapped
    // lambda supplies the coroutine scope that provideCheckoutViewDataMapper needs.
    scopeDsl.factory(
        viewModelQualifier,
        CheckoutViewModelFactory(viewModelQualifier) {
            provideCheckoutViewDataMapper(holderCoroutineScope = it)
        },
    )
    // The held presenter is also exposed under each of its supertypes.
    scopeDsl.factory<Any>(definition = ViewModelLookup(viewModelQualifier)) binds
        // Binds the lookup to the declared supertypes of CheckoutPresenterContract. If the
        // contract extends types A and B, get<A>() and get<B>() both run ViewModelLookup. Because
        // this is a factory, each lookup goes back to the view model store instead of caching in
        // the Koin scope.
        CheckoutPresenterContract::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
    // The orchestrator is scoped and also bound as Orchestrator, so it can be resolved by that
    // general type.
    scopeDsl.scoped { provideCheckoutOrchestrator(it) } bind Orchestrator::class
}

/**
 * The definitions exist only in Koin scopes whose scope type is CheckoutDestination. toParchScope
 * adapts the scope DSL so that defineCheckoutBeans can register into it.
 */
fun createCheckoutModule() = module {
    scope<CheckoutDestination> {
        toParchScope().defineCheckoutBeans()
    }
}
