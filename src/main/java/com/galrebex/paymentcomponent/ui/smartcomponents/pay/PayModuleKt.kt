/*
 * Registers the pay component's dependencies in a Koin module, limited to scopes tied to
 * PayScopeQualifier. The use cases are scoped instances built from a PayRepository. The presenter
 * is created inside a HolderViewModel, so it lives in that view model's coroutine scope. A factory
 * then fetches the held presenter from the owner's view model store and exposes it under the
 * presenter's direct supertypes. The orchestrator is assembled from the presenter events, several
 * use cases and the payment provider resolved in the same scope, and is also exposed as a plain
 * Orchestrator.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import payment.state2.PaymentStateHandler
import payment.state2.defaultHandler
import com.galrebex.parch.Orchestrator
import com.galrebex.paymentcomponent.domain.repository.PayRepository
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPspUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdatePaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.createGetPaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.createUpdatePaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.newGetPspUseCase
import com.galrebex.paymentcomponent.ui.smartcomponents.pay.paymentprovider.PaymentProvider
import com.galrebex.paymentcomponent.ui.smartcomponents.pay.paymentprovider.createPaymentProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import app.payment2.PaymentOperations
import kotlin.reflect.KClass

/**
 * Scoped definitions are built once per scope instance. The get() calls inside each lambda run
 * only when that definition is first requested, so the order of declarations here does not fix the
 * order of resolution.
 */
internal fun declarePayDefinitions(parchScope: ScopeDslOwner) {
    parchScope.screenName { payScreenName() }

    parchScope.scopeDsl.scoped {
        createSetPayInternalStateUseCase(get())
    }

    parchScope.scopeDsl.scoped {
        createGetPayInternalStateUseCase(get())
    }

    parchScope.scopeDsl.scoped {
        createGetSelectedPspUseCase(get())
    }

    // The view model definition and the store resolver must both receive this same qualifier, or
    // the resolver cannot find the definition that creates the view model.
    val payButtonPresenterType = PayButtonContract.PayButtonPresenter::class
    val payScopeViewModelQualifier = TypeQualifier(payButtonPresenterType)

    // The presenter is held by a view model; a factory resolves it from the owner's view model store.
    parchScope.scopeDsl.viewModel(
        payScopeViewModelQualifier,
        PayViewModelDefinition(payScopeViewModelQualifier) { coroutineScope ->
            createPayButtonDataMapper(coroutineScope = coroutineScope)
        },
    )
    // The binding targets each direct supertype of the presenter interface, not the interface
    // itself, and the cast assumes every supertype classifier is a class. Because this is a
    // factory, the store lookup runs on each request, but it returns the same held presenter for
    // as long as the view model stays in the store.
    parchScope.scopeDsl.factory<Any>(definition = PayViewModelStoreResolver(payScopeViewModelQualifier)).binds(
        payButtonPresenterType.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray(),
    )

    // The bind to Orchestrator lets code that asks for the generic orchestrator type receive this
    // PayView.
    parchScope.scopeDsl.scoped { createPayOrchestrator() }.bind(
        Orchestrator::class,
    )

    parchScope.scopeDsl.scoped {
        createPayStateFactory()
    }

    parchScope.scopeDsl.scoped {
        createPaymentProvider()
    }
}

private fun Scope.payScreenName(): String = "pay"

private fun Scope.createSetPayInternalStateUseCase(
    repository: PayRepository,
): UpdatePaymentStateUseCase = UpdatePaymentStateUseCase.createUpdatePaymentStateUseCase(repository)

private fun Scope.createGetPayInternalStateUseCase(
    repository: PayRepository,
): GetPaymentStateUseCase = GetPaymentStateUseCase.createGetPaymentStateUseCase(repository)

private fun Scope.createGetSelectedPspUseCase(repository: PayRepository): GetPspUseCase =
    GetPspUseCase.newGetPspUseCase(repository)

private fun Scope.createPayButtonDataMapper(coroutineScope: CoroutineScope): PayButtonContract.PayButtonPresenter =
    PayButtonContract.create(
        setPayInternalStateUseCase = get(),
        getPayInternalStateUseCase = get(),
        getSelectedPspUseCase = get(),
        payButtonStateFactory = get(),
        coroutineScope = coroutineScope,
    )

/**
 * Creates the pay orchestrator.
 */
private fun Scope.createPayOrchestrator(): PayView {
    // This is resolved first because its identifier chooses which named PaymentCleanupUseCase is
    // injected below. If no definition carries that name, resolution fails.
    val operations = get<PaymentOperations>()

    return PayView.createPayButtonOrchestrator(
        presentable = get<PayButtonContract.PayButtonEvents>(),
        coroutineScope = get<CoroutineScope>(),
        // The cleanup use case is qualified by the identifier of the current operations
        configurePaymentSettingsUseCase = get<PaymentCleanupUseCase>(
            qualifier = named(operations.configurePaymentSettingsIdentifier),
        ),
        getSelectedPaymentMethodUseCase = get(),
        setNextPaymentStepUseCase = get(),
        getNextPaymentStepUseCase = get(),
        stripePaymentProvider = get(),
    )
}

private fun Scope.createPayStateFactory(): PaymentStateHandler =
    PaymentStateHandler.defaultHandler()

private fun Scope.createPaymentProvider(): PaymentProvider =
    PaymentProvider.createPaymentProvider(
        createTransactionUseCase = get(),
        authorizeTransactionUseCase = get(),
    )

/**
 * Creates the module with all declarations of the pay component.
 */
fun payModule(): Module = module {
    // Every definition declared inside this block is tied to PayScopeQualifier as the scope type.
    parchScope<PayScopeQualifier> { declarePayDefinitions(this) }
}
