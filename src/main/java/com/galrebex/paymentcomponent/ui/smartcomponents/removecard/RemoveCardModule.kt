/*
 * Koin wiring for the remove-card sheet: a view scope tied to RemoveCardSheetView registers the
 * screen name, a card state mapper, a view-data mapper, a navigator, a payment configuration and
 * the orchestrator. The orchestrator factory pulls the configuration, navigation, coroutine scope
 * and hosting fragment from that same scope, so those registrations must stay resolvable inside
 * it.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import androidx.fragment.app.Fragment
import payment.card2.CardStateMapper
import payment.card2.createMapper
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.payment2.PaymentOperations
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun removeCardSheetModule(): Module = module {
    viewScope<RemoveCardSheetView> {
        screenName { "manage_card" }
        // The mapper registered here is the one createViewDataMapper receives through get().
        scoped<CardStateMapper> { createCardService() }
        viewDataMapper { coroutineScope ->
            createViewDataMapper(get(), coroutineScope)
        }
        navigation { createNavigator(get()) }
        // createOrchestrator reads the identifier properties of this configuration to pick which
        // use cases to resolve.
        scoped<PaymentOperations> {
            createPaymentConfiguration()
        }
        // Binding to Orchestrator lets consumers resolve it by the base type as well as by
        // RemoveCardOrchestrator.
        orchestrator {
            createOrchestrator()
        } bind Orchestrator::class
    }
}

/**
 * Always builds the configuration for PaymentConfigurationVersion.V2.
 */
private fun createPaymentConfiguration() = PaymentOperations.Companion.Builder(PaymentConfigurationVersion.V2).build()

/**
 * The instrument id comes from the hosting fragment's arguments; requireArguments throws if the
 * fragment has none.
 */
private fun Scope.createOrchestrator(): RemoveCardOrchestrator {
    val paymentConfiguration = get<PaymentOperations>()
    // The payment instrument use cases are looked up by the qualifiers that the payment configuration names.
    return RemoveCardOrchestrator.createOrchestrator(
        paymentInstrumentId = RemoveCardSheetView.getPaymentInstrumentId(get<Fragment>().requireArguments()),
        presentable = resolvePresentable(),
        navigation = get(),
        coroutineScope = get(),
        getPaymentInstrumentByIdUseCase = get(named(paymentConfiguration.getPaymentInstrumentIdentifier)),
        removePaymentInstrumentUseCase = get(named(paymentConfiguration.removePaymentInstrumentIdentifier)),
        showPendingInvoiceWarningUseCase = get(),
        setRemoveCardInternalStateUseCase = get(),
    )
}

/**
 * The scope's ScreenCloser serves as the sheet's back navigation.
 */
private fun createNavigator(
    screenCloser: ScreenCloser
) = RemoveCardNavigation(
    backNavigation = screenCloser
)

private fun createViewDataMapper(
    stateMapper: CardStateMapper,
    coroutineScope: CoroutineScope
) = RemoveCardContract.createViewDataMapper(
    removeCardSheetStateFactory = stateMapper,
    coroutineScope = coroutineScope
)

private fun createCardService() = CardStateMapper.createMapper()
