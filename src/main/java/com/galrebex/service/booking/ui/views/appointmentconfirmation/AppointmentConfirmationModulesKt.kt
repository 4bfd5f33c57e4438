/*
 * Builds two Koin modules that wire the appointment confirmation screen: one scoped to
 * AppointmentConfirmationDestination, one to AppointmentConfirmationView. Each scope gets a screen
 * name, navigation, analytics, a data mapper and an orchestrator, built by the internal factory
 * functions below, which resolve most constructor arguments from the Koin scope by type. In the
 * destination scope, the data mapper sits inside a HolderViewModel: the view model factory creates
 * it, and the provider hands out the mapper it holds. In the view scope, the mapper is registered
 * directly.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import com.galrebex.navigation.destinations.servicebooking.AppointmentConfirmationDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import app.fragments.defineScreenModule
import app.navigation.declareScopedNavigation
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.di7.scopeDslOwner as wrapScopeDsl
import dealer.getDealer
import navigation2.supportsComposeNavigation

fun appointmentConfirmationParchModule(): Module {
    // Anonymous function that holds the destination-scope definitions; it runs once, inside the
    // scope block at the end of this function.
    val registerParchScope = fun(parchScope: ScopeDslOwner) {
        parchScope.screenName { parchScreenName(this, it) }
        parchScope.scopeDsl.scoped<AppointmentConfirmationNavigation> { createParchNavigation(this, it) }
        parchScope.scopeDsl.scoped<AppointmentConfirmationAnalytics> { createParchAnalytics(this, it) }
        // The view model factory calls this with the view model's own coroutine scope, so the
        // mapper is created once per new HolderViewModel.
        val dataMapperFactory = { scope: Scope, coroutineScope: CoroutineScope ->
            createParchDataMapper(scope, coroutineScope)
        }
        // The same qualifier goes to the HolderViewModel definition and to the provider, which
        // passes it on when getting or creating the view model; the factory also uses its value to
        // name the coroutine scope.
        val dataMapperQualifier = TypeQualifier(AppointmentConfirmationContract.AppointmentConfirmationModel::class)
        parchScope.scopeDsl.factory<HolderViewModel<AppointmentConfirmationContract.AppointmentConfirmationModel>>(
            dataMapperQualifier,
            AppointmentConfirmationViewModelFactory(dataMapperQualifier, dataMapperFactory)
        )
        // The held data mapper is resolvable by each supertype of ViewDataMapper
        parchScope.scopeDsl.factory<Any>(
            definition = AppointmentConfirmationViewModelProvider(dataMapperQualifier)
        ) binds AppointmentConfirmationContract.AppointmentConfirmationModel::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()
        // Scoped, so there is one orchestrator per scope instance; it can be resolved as
        // AppointmentConfirmationView2 or as Orchestrator.
        parchScope.scopeDsl.scoped<AppointmentConfirmationView2> {
            createParchOrchestrator(this, it)
        } bind Orchestrator::class
    }
    // createdAtStart = false means no definition is built when the module loads, only when first
    // resolved.
    return module(createdAtStart = false) {
        scope<AppointmentConfirmationDestination> {
            registerParchScope(wrapScopeDsl(this))
        }
    }
}

fun appointmentConfirmationViewModule(): Module {
    val registerViewScope = fun(viewScope: ScopeDslWrapper) {
        // Before the screen-specific definitions, the view scope gets the shared navigator, scoped
        // navigation and screen module definitions.
        viewScope.scopeDsl.registerNavigator()
        viewScope.scopeDsl.declareScopedNavigation()
        viewScope.scopeDsl.defineScreenModule()
        viewScope.screenName { viewScreenName(this, it) }
        viewScope.scopeDsl.scoped<AppointmentConfirmationNavigation> { createViewNavigation(this, it) }
        viewScope.scopeDsl.scoped<AppointmentConfirmationAnalytics> { createViewAnalytics(this, it) }
        // Unlike the destination scope, the mapper here is not wrapped in a HolderViewModel.
        viewScope.viewDataMapper { createViewDataMapper(this, it) }
        viewScope.scopeDsl.scoped<AppointmentConfirmationView2> {
            createViewOrchestrator(this, it)
        } bind Orchestrator::class
    }
    return module(createdAtStart = false) {
        scope<AppointmentConfirmationView> {
            registerViewScope(ScopeDslWrapper(this))
        }
    }
}

/**
 * The destination scope and the view scope both report the same screen name constant.
 */
internal fun parchScreenName(scope: Scope, parameters: ParametersHolder): String =
    ScreenNames.APPOINTMENT_CONFIRMATION.value

/**
 * Its two arguments are resolved from the scope by the types the constructor expects.
 */
internal fun createParchNavigation(scope: Scope, parameters: ParametersHolder): AppointmentConfirmationNavigation =
    AppointmentConfirmationNavigatorImpl(scope.get(), scope.get())

internal fun createParchAnalytics(scope: Scope, parameters: ParametersHolder): AppointmentConfirmationAnalytics =
    AppointmentConfirmationAnalytics(
        scope.getAnalyticsScreenName(),
        scope.get(),
        scope.getDealer(),
        scope.get(),
        scope.get()
    )

/**
 * The coroutine scope is not used. The mapper depends only on the result of calling the function
 * that supportsComposeNavigation returns.
 */
internal fun createParchDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope
): AppointmentConfirmationContract.AppointmentConfirmationModel =
    AppointmentConfirmationContract.createViewDataMapper(scope.supportsComposeNavigation().invoke())

/**
 * Each of the sixteen arguments is resolved by scope.get(), with its type inferred from the
 * matching parameter of buildOrchestrator.
 */
internal fun createParchOrchestrator(scope: Scope, parameters: ParametersHolder): AppointmentConfirmationView2 =
    AppointmentConfirmationView2.buildOrchestrator(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )

internal fun viewScreenName(scope: Scope, parameters: ParametersHolder): String =
    ScreenNames.APPOINTMENT_CONFIRMATION.value

/**
 * The arguments resolve to the ScreenCloser, AndroidScreenHelper, IntentNavigation and Navigator2
 * that the navigator delegates to.
 */
internal fun createViewNavigation(scope: Scope, parameters: ParametersHolder): AppointmentConfirmationNavigation =
    AppointmentConfirmationNavigator(scope.get(), scope.get(), scope.get(), scope.get())

internal fun createViewAnalytics(scope: Scope, parameters: ParametersHolder): AppointmentConfirmationAnalytics =
    AppointmentConfirmationAnalytics(
        scope.getAnalyticsScreenName(),
        scope.get(),
        scope.getDealer(),
        scope.get(),
        scope.get()
    )

internal fun createViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope
): AppointmentConfirmationContract.AppointmentConfirmationModel =
    AppointmentConfirmationContract.createViewDataMapper(scope.supportsComposeNavigation().invoke())

/**
 * Differs from the destination-scope orchestrator only in the third argument, which comes from
 * resolvePresentable instead of get.
 */
internal fun createViewOrchestrator(scope: Scope, parameters: ParametersHolder): AppointmentConfirmationView2 =
    AppointmentConfirmationView2.buildOrchestrator(
        scope.get(),
        scope.get(),
        scope.resolvePresentable(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
