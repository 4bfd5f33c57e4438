/*
 * Registers the remove-card screen's dependencies in a scope keyed by RemoveCardDestination. A
 * card-state mapper feeds the view-data mapper. A version-2 PaymentOperations supplies the names
 * under which the orchestrator's fetch and remove use cases are resolved, and the instrument id
 * comes from the destination.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import payment.card2.CardStateMapper
import payment.card2.createMapper
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.navigation.destinations.paymentcomponent.RemoveCardDestination
import org.koin.core.qualifier.named
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.payment2.PaymentOperations

fun removeCardModule() = parchScope<RemoveCardDestination> {
    screenName { "remove_card" }
    scoped { CardStateMapper.createMapper() }
    // The view-data mapper gets the CardStateMapper registered above and the coroutine scope the
    // parch scope passes in.
    viewDataMapper { coroutineScope ->
        RemoveCardContract.createViewDataMapper(get(), coroutineScope)
    }
    navigation { RemoveCardNavigation(get()) }
    // The names read from this instance pick which fetch and remove use-case bindings the
    // orchestrator receives; with Koin, a name that has no definition fails when the orchestrator
    // is created.
    scoped { PaymentOperations.Companion.Builder(PaymentConfigurationVersion.V2).build() }
    orchestrator {
        // The instrument to remove is taken from the destination bound in this scope.
        val destination = get<RemoveCardDestination>()
        val paymentOperations = get<PaymentOperations>()
        // The payment use cases are looked up by the names the payment configuration provides.
        RemoveCardOrchestrator.createOrchestrator(
            presentable = get(),
            navigation = get(),
            coroutineScope = get(),
            paymentInstrumentId = destination.paymentInstrumentId,
            getPaymentInstrumentByIdUseCase = get(
                qualifier = named(paymentOperations.getPaymentInstrumentIdentifier),
            ),
            removePaymentInstrumentUseCase = get(
                qualifier = named(paymentOperations.removePaymentInstrumentIdentifier),
            ),
            showPendingInvoiceWarningUseCase = get(),
            setRemoveCardInternalStateUseCase = get(),
        )
    }
}
