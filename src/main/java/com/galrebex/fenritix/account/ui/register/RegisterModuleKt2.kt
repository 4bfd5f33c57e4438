/*
 * Builds a Koin module whose definitions live in the scope of RegisterDestination, so each
 * registration screen gets its own navigator, analytics, view model holder and orchestrator. The
 * scoped navigator and analytics feed the orchestrator together with use cases and the
 * destination's vin. The view data mapper is created once per HolderViewModel by
 * RegisterViewModelFactory, and RegisterViewModelProvider returns it to callers that ask for any
 * of its supertypes.
 */
package com.galrebex.fenritix.account.ui.register

import com.galrebex.navigation.destinations.publicharging.RegisterDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.usecase.ChargePointUserRegistrationUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.getFenriTixEmailIdUseCase
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import app.tracking.ScreenEventTracker

public fun registerModule(): Module {
    // Kept as a receiver lambda so the declarations run against the ScopeDslOwner that wraps the
    // scope DSL.
    val declarations: ScopeDslOwner.() -> Unit = { declareRegisterDefinitions() }
    return module {
        scope<RegisterDestination> {
            declarations(wrapScopeDsl(this))
        }
    }
}

internal fun ScopeDslOwner.declareRegisterDefinitions() {
    declareScopedString { screenName() }
    scopeDsl.scoped { createNavigation() }
    scopeDsl.scoped { createAnalytics() }
    val viewDataMapperFactory: Scope.(CoroutineScope) -> RegisterView.RegisterViewModelAndView =
        { createViewDataMapper(it) }
    // The same qualifier goes to both the holder factory and the provider, so the two must stay
    // identical for the provider's lookup to match the factory.
    val typeQualifier = TypeQualifier(RegisterView.RegisterViewModelAndView::class)
    scopeDsl.factory<HolderViewModel<RegisterView.RegisterViewModelAndView>>(
        typeQualifier,
        RegisterViewModelFactory(typeQualifier, viewDataMapperFactory),
    )
    // the view data mapper is resolved through each of its interfaces
    scopeDsl.factory<Any?>(definition = RegisterViewModelProvider(typeQualifier)) binds
        // Each direct supertype's class becomes a binding key, so asking the scope for any of
        // those types runs the provider and yields the holder's mapper.
        RegisterView.RegisterViewModelAndView::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
    // Bound as Orchestrator too, so code that only knows that type resolves this RegisterView.
    scopeDsl.scoped { createOrchestrator() } bind Orchestrator::class
}

private fun Scope.screenName(): String {
    return "public charging register"
}

/**
 * Both collaborators come from the enclosing scopes.
 */
private fun Scope.createNavigation(): RegisterNavigator {
    val screenCloser: ScreenCloser = get()
    val navigationController: NavigationController = get()
    return RegisterNavigator(
        navigationController,
        screenCloser,
    )
}

/**
 * Pairs the scope's analytics screen name with a fixed section label for every event this screen
 * tracks.
 */
private fun Scope.createAnalytics(): RegisterScreenAnalytics {
    return RegisterScreenAnalytics(
        getAnalyticsScreenName(),
        get<ScreenEventTracker>(),
        "public charging",
    )
}

/**
 * Receives the coroutine scope built by RegisterViewModelFactory, so the mapper's work follows the
 * view model's lifetime.
 */
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope) =
    RegisterView.createRegisterViewDataMapper(
        context = get(),
        viewCoroutineScope = coroutineScope,
    )


/**
 * The vin comes from the destination that opened this scope. getFenriTixEmailIdUseCase is passed
 * as the imported value, not resolved through Koin.
 */
private fun Scope.createOrchestrator(): RegisterView {
    val configs = get<RegisterDestination>()
    return RegisterView.createRegisterView(
        get<RegisterView.RegisterActions>(),
        get<RegisterNavigator>(),
        get<CoroutineScope>(),
        get<ChargePointUserRegistrationUseCase>(),
        get<GetFenriTixEligibilityStateUseCase>(),
        get<RegisterScreenAnalytics>(),
        get<GetMarketUseCase>(),
        configs.vin,
        getFenriTixEmailIdUseCase,
        get<GetMetaDataUseCase>(),
    )
}
