/*
 * Declares the same definitions as the view-scope module, but under a scope keyed by
 * StripeAddCardDestination. The controller is not declared directly: a HolderViewModel factory
 * builds it, and a second factory fetches that holder from the view model store keyed by the
 * destination. The second factory exposes the holder under every supertype of the controller.
 * Because both factories share one TypeQualifier, they agree on which HolderViewModel is meant.
 * The configuration version comes from the destination object instead of fragment arguments, and
 * the orchestrator resolves its actions by type instead of by casting.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import com.galrebex.navigation.destinations.paymentcomponent.StripeAddCardDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.paymentcomponent.domain.usecase.AddPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetAddPaymentStateUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetupPaymentUseCase
import com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet.StripeAddCardSheetContract.StripeAddCardSheetActions
import com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet.StripeAddCardSheetContract.StripeAddCardSheetController
import com.galrebex.presentation.ScreenCloser
import kotlin.reflect.KClass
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
import app.di7.declareScopedString
import app.di7.scopeDslOwner as wrapScopeDsl
import app.payment2.PaymentOperations
import sessionstate.StateMapper
import sessionstate.toStateMapper

public fun stripeAddCardSheetModule(): Module {
    return module {
        scope<StripeAddCardDestination> {
            defineParchScope(wrapScopeDsl(this))
        }
    }
}

private fun defineParchScope(parchScope: ScopeDslOwner) {
    parchScope.declareScopedString { screenName(this, it) }
    parchScope.scopeDsl.scoped<StateMapper> { createAnalyticsTracker(this, it) }
    // A lambda with a Scope receiver is interchangeable with a (Scope, CoroutineScope) function,
    // so it can be handed straight to ViewModelCreator.
    val viewDataMapper: Scope.(CoroutineScope) -> StripeAddCardSheetController = { createViewDataMapper(this, it) }
    // One qualifier keys the HolderViewModel definition and is passed to ViewModelProvider, so the
    // provider's lookup finds this factory; ViewModelCreator also uses its value as the coroutine
    // name.
    val controllerQualifier = TypeQualifier(StripeAddCardSheetController::class)
    // This is a factory, not scoped, so every resolution builds a new HolderViewModel whose
    // controller runs on a scope derived from viewModelScope and is cancelled when that view model
    // is cleared.
    parchScope.scopeDsl.factory<HolderViewModel<StripeAddCardSheetController>>(
        controllerQualifier,
        ViewModelCreator(controllerQualifier, viewDataMapper)
    )
    // The controller is taken from its HolderViewModel and bound under each of its supertypes.
    parchScope.scopeDsl.factory<Any>(null, ViewModelProvider(controllerQualifier))
        .binds(StripeAddCardSheetController::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray())
    parchScope.scopeDsl.scoped<BackNavigationWrapper> { createNavigator(this, it) }
    // Scoped, so the orchestrator's lookup and any other lookup in this destination scope share
    // one instance.
    parchScope.scopeDsl.scoped<PaymentOperations> { createConfigurationState(this, it) }
    // bind adds Orchestrator as a second type for the same scoped instance.
    parchScope.scopeDsl.scoped<StripeAddCardSheetViewOrchestrator> { createOrchestrator(this, it) }
        .bind(Orchestrator::class)
}

private fun screenName(scope: Scope, params: ParametersHolder): String {
    return "add_payment_instrument"
}

private fun createAnalyticsTracker(scope: Scope, params: ParametersHolder): StateMapper {
    val stateMapper = StateMapper.toStateMapper()
    return stateMapper
}

private fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): StripeAddCardSheetController {
    val controller =
        StripeAddCardSheetContract.createController(
            scope.get<SetAddPaymentStateUseCase>(),
            scope.get<AddPaymentInstrumentUseCase>(),
            scope.get<StateMapper>(),
            coroutineScope
        )
    return controller
}

private fun createNavigator(scope: Scope, params: ParametersHolder): BackNavigationWrapper {
    val navigator = BackNavigationWrapper(
        scope.get<ScreenCloser>()
    )
    return navigator
}

private fun createConfigurationState(scope: Scope, params: ParametersHolder): PaymentOperations {
    // The version is taken from the StripeAddCardDestination resolved in this scope, so that
    // destination must be available there.
    val paymentConfigurationVersion = scope.get<StripeAddCardDestination>().paymentConfigurationVersion
    val paymentOperations = PaymentOperations.Companion.Builder(paymentConfigurationVersion).build()
    return paymentOperations
}

private fun createOrchestrator(
    scope: Scope,
    params: ParametersHolder
): StripeAddCardSheetViewOrchestrator {
    val paymentOperations = scope.get<PaymentOperations>()
    // StripeAddCardSheetActions is looked up by type, so it must match one of the types bound
    // above or another definition visible to this scope.
    val orchestrator = StripeAddCardSheetViewOrchestrator.createOrchestrator(
        scope.get<StripeAddCardSheetActions>(),
        scope.get<BackNavigationWrapper>(),
        scope.get<PaymentCleanupUseCase>(named(paymentOperations.configurePaymentSettingsIdentifier)),
        scope.get<SetupPaymentUseCase>(named(paymentOperations.setupPaymentInstrumentIdentifier)),
        scope.get<CoroutineScope>()
    )
    return orchestrator
}
