/*
 * Registers, for the StripeAddCardSheetView scope, the screen name, a StateMapper, the sheet
 * controller, back navigation, payment operations and the orchestrator that ties them together.
 * Koin resolves each definition lazily within one scope instance, and scoped definitions are built
 * once per scope. The orchestrator depends on the PaymentOperations built from the fragment
 * arguments, because its identifiers choose which named cleanup and setup use cases are injected.
 * Any of these definitions resolves only after fragmentScopeModule has been loaded and a scope for
 * the view has been opened.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.paymentcomponent.domain.usecase.AddPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetAddPaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetupPaymentUseCase
import com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet.StripeAddCardSheetContract.StripeAddCardSheetActions
import com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet.StripeAddCardSheetContract.StripeAddCardSheetController
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.resolvePresentable
import app.payment2.PaymentOperations
import sessionstate.StateMapper
import sessionstate.toStateMapper

/**
 * Creates a module which will define the fragment scope.
 */
public fun fragmentScopeModule(): Module {
    return module {
        scope<StripeAddCardSheetView> {
            defineViewScope(
                ScopeDslWrapper(this)
            )
        }
    }
}

/**
 * Declares the definitions of the view scope.
 */
internal fun defineViewScope(viewScope: ScopeDslWrapper) {
    viewScope.declareScopedString { screenName(this, it) }
    viewScope.scopeDsl.scoped<StateMapper> { createAnalyticsTracker(this, it) }
    // createViewDataMapper takes a CoroutineScope rather than a ParametersHolder, so the
    // controller's coroutines run in whatever scope declareViewModel supplies.
    viewScope.declareViewModel { createViewDataMapper(this, it) }
    viewScope.scopeDsl.scoped<BackNavigationWrapper> { createNavigator(this, it) }
    // Scoped, so the orchestrator and any other lookup in the same view scope share one
    // PaymentOperations built from the same arguments.
    viewScope.scopeDsl.scoped<PaymentOperations> { createConfigurationState(this, it) }
    // bind makes this single scoped instance resolvable both as StripeAddCardSheetViewOrchestrator
    // and as Orchestrator.
    viewScope.scopeDsl.scoped<StripeAddCardSheetViewOrchestrator> { createOrchestrator(this, it) }
        .bind(Orchestrator::class)
}

/**
 * Returns the screen name.
 */
@Suppress("UNUSED_PARAMETER")
private fun screenName(scope: Scope, params: ParametersHolder): String =
    "add_payment_instrument"

/**
 * Creates a state mapper.
 */
@Suppress("UNUSED_PARAMETER")
private fun createAnalyticsTracker(scope: Scope, params: ParametersHolder): StateMapper = StateMapper.toStateMapper()

/**
 * Creates a [StripeAddCardSheetController].
 */
private fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): StripeAddCardSheetController =
    StripeAddCardSheetContract
        .createController(
            scope.get<SetAddPaymentStateUseCase>(),
            scope.get<AddPaymentInstrumentUseCase>(),
            scope.get<StateMapper>(),
            coroutineScope,
        )

/**
 * Creates a [BackNavigationWrapper].
 */
@Suppress("UnusedParameter")
private fun createNavigator(scope: Scope, params: ParametersHolder): BackNavigationWrapper =
    BackNavigationWrapper(scope.get<ScreenCloser>())

/**
 * Creates a [PaymentOperations].
 */
@Suppress("UNUSED_PARAMETER")
private fun createConfigurationState(scope: Scope, params: ParametersHolder): PaymentOperations {
    // requireArguments throws IllegalStateException when the fragment has no arguments bundle, and
    // a Fragment must be resolvable in this scope.
    val paymentVersionConfiguration =
        StripeAddCardSheetView.getPaymentConfigurationVersion(scope.get<Fragment>().requireArguments())
    val paymentOperations = PaymentOperations.Companion.Builder(paymentVersionConfiguration)
        .build()
    return paymentOperations
}

/**
 * Creates a [StripeAddCardSheetViewOrchestrator].
 */
@Suppress("UnusedParameter")
private fun createOrchestrator(
    scope: Scope, params: ParametersHolder,
): StripeAddCardSheetViewOrchestrator {
    // The two identifiers on this instance select the named use-case definitions below, and Koin
    // throws if no definition carries that name.
    val paymentConfigurationOperations = scope.get<PaymentOperations>()
    // The presentable is cast to StripeAddCardSheetActions, so resolving the orchestrator fails
    // with ClassCastException if the presentable is of another type.
    return StripeAddCardSheetViewOrchestrator
        .createOrchestrator(
            scope.resolvePresentable() as StripeAddCardSheetActions,
            scope.get<BackNavigationWrapper>(),
            scope.get<PaymentCleanupUseCase>(named(paymentConfigurationOperations.configurePaymentSettingsIdentifier)),
            scope.get<SetupPaymentUseCase>(named(paymentConfigurationOperations.setupPaymentInstrumentIdentifier)),
            scope.get<CoroutineScope>()
        )
}
