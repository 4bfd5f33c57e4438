/*
 * Registers the purchase screen's objects inside a Koin scope keyed by
 * CaltaRenPurchaseDestination, so each open destination scope gets its own set. Most entries are
 * scoped and built once per scope from other entries in the same scope, so mappers and formatters
 * registered here feed the state factory, the input validator and the orchestrator. The presenter
 * is the exception: it is built inside a HolderViewModel and reached through the view model store.
 * The orchestrator takes the navigation input, the analytics, the presenter side and many use
 * cases from the scope. The create functions take a ParametersHolder but none of them read it.
 */
package com.galrebex.payment.ui.caltaren

import com.galrebex.navigation.destinations.payment.CaltaRenPurchaseDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.payment.domain.usecase.getDocuments as getDocumentsFunction
import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import app.payment.confirmation.ConfirmationProvider
import app.payment.confirmation.SelectPromptProvider
import app.payment.confirmation.createConfirmationProvider
import app.payment.confirmation.createSelectPromptProvider
import app.subscription.pricing.SubscriptionOfferFormatter
import app.subscription.pricing.createSubscriptionOfferFormatter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl
import payment.CorporateDetailsMapper
import payment.PurchaseStateUpdater
import payment.PurchaseUiStateMapper
import payment.createCorporateDetailsMapper
import payment.createCaltaRenPurchaseStateFactory
import payment.createPurchaseStateUpdater
import payment.di.fixedDurationPriceQualifier
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Scoped entries are built lazily on first lookup, so their registration order does not fix their
 * build order.
 */
fun registerDependencies(
    dependencies: ScopeDslOwner,
) {
    dependencies.screenName { "" }
    with(dependencies.scopeDsl) {
        scoped { createViewInput(this, it) }
        scoped { createAnalytics(this, it) }
        scoped { createRepository(this, it) }
        scoped { createDateFormatter(this, it) }
        scoped { createStatusProvider(this, it) }
        scoped { createPurchaseUseCase(this, it) }
        scoped { createStateFactory(this, it) }
        scoped { createInputValidator(this, it) }

        // The presenter is kept in a view model registered under its type; a plain factory then
        // exposes that presenter under each of the presenter's supertypes.
        val presenterQualifier = TypeQualifier(CaltaRenPurchaseContract.Presenter::class)
        // This view model factory is registered under presenterQualifier, and the provider factory
        // below passes that same qualifier along when it asks for the view model.
        factory<HolderViewModel<CaltaRenPurchaseContract.Presenter>>(
            qualifier = presenterQualifier,
            definition = CaltaRenPurchaseViewModelFactory(presenterQualifier) { scope, coroutineScope ->
                createDataMapper(scope, coroutineScope)
            },
        )
        // Each lookup of Any or of a presenter supertype reruns the provider factory. Supertypes
        // come from Kotlin reflection, and each classifier is cast to KClass. The Presenter type
        // itself is not in the bound list.
        factory<Any>(
            definition = CaltaRenPurchaseViewModelProviderFactory(presenterQualifier),
        ) binds CaltaRenPurchaseContract.Presenter::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()

        // Binding Orchestrator lets the orchestrator also be resolved by that interface type, not
        // only by its own type.
        scoped { createOrchestrator(this, it) } bind Orchestrator::class
    }
}

/**
 * previousRoute is read from the destination instance that owns this scope, so each destination
 * scope carries its own route.
 */
private fun createViewInput(scope: Scope, params: ParametersHolder) =
    CaltaRenNavigation(
        backNavigation = ScreenCloser.create(scope.get<AndroidScreenHelper>()),
        navigation = scope.get(),
        previousRoute = scope.get<CaltaRenPurchaseDestination>().previousRoute,
    )

/**
 * The named qualifiers select the V1 payment instrument and payment settings use cases. The locale
 * tag is read once, when the scoped orchestrator is built, so a locale change while the scope is
 * open is not seen.
 */
private fun createOrchestrator(scope: Scope, params: ParametersHolder) = CaltaRenPurchaseView.createOrchestrator(
    presentable = scope.get(),
    navigation = scope.get(),
    analytics = scope.get(),
    viewCoroutineScope = scope.get(),
    vin = scope.get<CaltaRenPurchaseDestination>().vin,
    loadOffers = scope.get(),
    getOffer = scope.get(),
    loadPaymentInstrumentsUseCase = scope.get(named("LOAD_PAYMENT_INSTRUMENTS_V1")),
    getPaymentInstrumentsUseCase = scope.get(named("GET_VALID_PAYMENT_INSTRUMENTS_V1")),
    loadVatCodesUseCase = scope.get(),
    getVatCodesUseCase = scope.get(),
    getDocumentsUseCase = scope.getDocumentsFunction(),
    paymentUseCase = scope.get(),
    cardNavigationFlowUseCase = scope.get(),
    getAddPaymentInstrumentStateUseCase = scope.get(),
    getSelectedCarMarketUseCase = scope.get(),
    getPaymentErrorMessageUseCase = scope.get(),
    configurePaymentSettingsUseCase = scope.get(named("CONFIGURE_PAYMENT_SETTINGS_V1")),
    localeLanguage = Locale.getDefault().toLanguageTag(),
    getProductAssetsUseCase = scope.get(),
)

private fun createAnalytics(scope: Scope, params: ParametersHolder) =
    CaltaRenPurchaseAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get(),
        ecommerceAnalytics = scope.get(),
        getEcommerceAnalyticsOfferPriceUseCase = scope.get(),
    )

/**
 * Resolution is by returned type, not by function name, so this entry provides a
 * SelectPromptProvider and reads nothing from the scope.
 */
private fun createRepository(scope: Scope, params: ParametersHolder) =
    SelectPromptProvider.createSelectPromptProvider()

/**
 * The date format type is fixed to Exact here, not taken from the scope.
 */
private fun createDateFormatter(scope: Scope, params: ParametersHolder) =
    SubscriptionOfferFormatter.createSubscriptionOfferFormatter(
        priceFormatter = scope.get(),
        contractValidityFormatter = scope.get(),
        dateFormatType = DateFormatType.Exact,
    )
private fun createStatusProvider(scope: Scope, params: ParametersHolder) =
    ConfirmationProvider.createConfirmationProvider(
        paymentConfirmationFootnoteMapper = scope.get(),
    )

/**
 * This is the scoped CorporateDetailsMapper that both the state factory and the input validator
 * resolve.
 */
private fun createPurchaseUseCase(scope: Scope, params: ParametersHolder) =
    CorporateDetailsMapper.createCorporateDetailsMapper(vatUiMapper = scope.get())

/**
 * Only priceUiMapper uses a qualifier, fixedDurationPriceQualifier. The other mappers resolve by
 * type alone.
 */
private fun createStateFactory(scope: Scope, params: ParametersHolder) =
    PurchaseUiStateMapper.createCaltaRenPurchaseStateFactory(
        pricesHeaderMapper = scope.get(),
        priceUiMapper = scope.get(fixedDurationPriceQualifier),
        paymentSummaryUiSectionFactory = scope.get(),
        paymentMethodUiMapper = scope.get(),
        caltaRenPaymentConfirmationMapper = scope.get(),
        customerTypesMapper = scope.get(),
        corporateDetailsMapper = scope.get(),
    )

/**
 * Because the mapper is scoped, this updater and the state factory share one
 * CorporateDetailsMapper instance.
 */
private fun createInputValidator(scope: Scope, params: ParametersHolder) =
    PurchaseStateUpdater.createPurchaseStateUpdater(corporateDetailsMapper = scope.get())

/**
 * This function is not registered itself; only the view model factory calls it, passing the view
 * model's coroutine scope and the scoped state factory and validator.
 */
private fun createDataMapper(scope: Scope, coroutineScope: CoroutineScope) =
    CaltaRenPurchaseContract.toDataMapper(
        caltaRenPurchaseStateFactory = scope.get(),
        caltaRenPurchaseInputValidator = scope.get(),
        coroutineScope = coroutineScope,
    )

/**
 * Every definition lives under the CaltaRenPurchaseDestination scope, so a scope for that
 * destination must be open before any of them resolve.
 */
fun caltaRenModule(): Module = module {
    // Opening a scope for a destination instance makes all the definitions above resolvable.
    // Closing that scope drops the scoped instances.
    scope<CaltaRenPurchaseDestination> {
        registerDependencies(dependencies = wrapScopeDsl(this))
    }
}
