/*
 * Registers the retailer details dependencies for the stand-alone destination scope: navigation,
 * analytics, a view data mapper and the presenter. It also has a second module that hands the view
 * scope to ViewScopeModules. The mapper lives inside a view model. A qualified factory builds a
 * HolderViewModel around the mapper, and an unqualified factory finds or creates that view model
 * and returns the mapper it holds. The presenter resolves navigation, analytics and its other
 * collaborators from the same scope when it is first requested.
 */
package app.booking.di2

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.booking.di2.RetailerDetailsContract.RetailerDetailsModel
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.creationExtrasOf
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl
import Uo.NavigationDestination
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerDetailsDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

private fun screenNameOf(
    scope: Scope,
    params: ParametersHolder
): String {
    return ""
}

/**
 * Wraps the one scope dependency in RetailerDetailsNavigator and does not read params.
 */
private fun provideNavigation(scope: Scope, params: ParametersHolder): RetailerDetailsNavigation = RetailerDetailsNavigator(
    scope.get()
)

/**
 * Analytics get the screen name derived from the scope, plus one more scope dependency.
 */
private fun provideAnalytics(scope: Scope, params: ParametersHolder) = RetailerDetailsAnalytics(
    scope.getAnalyticsScreenName(),
    scope.get()
)

/**
 * Called from BookingViewModelDefinition with a coroutine scope tied to the holder view model;
 * only the text helper is looked up in the scope.
 */
private fun provideViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): RetailerDetailsModel =
    RetailerDetailsContract.createRetailerDetailsModel(
        dealerInformationTextHelper = scope.get()
    )

/**
 * Each argument is a separate scope lookup, so every collaborator must be resolvable from this
 * scope by the time the presenter is first requested.
 */
private fun provideOrchestrator(scope: Scope, params: ParametersHolder): ServiceBookingPresenter =
    ServiceBookingPresenter.createRetailerDetailsOrchestrator(
        presentable = scope.get(),
        navigation = scope.get(),
        analytics = scope.get(),
        viewCoroutineScope = scope.get(),
        userPreferredDealerUseCase = scope.get(),
        isServiceBookingUseCase = scope.get(),
        showNewPreferredDealerMessageUseCase = scope.get()
    )


private fun declareBookingScope(parchScope: ScopeDslOwner) {
    parchScope.screenName(::screenNameOf)
    parchScope.scopeDsl.scoped<RetailerDetailsNavigation>(definition = ::provideNavigation)

    parchScope.scopeDsl.scoped<RetailerDetailsAnalytics>(definition = ::provideAnalytics)

    // The mapper is kept in a view model registered under its own type qualifier;
    // the plain factory looks that view model up and exposes the mapper under all of its supertypes.
    val typeQualifier = TypeQualifier(RetailerDetailsModel::class)
    parchScope.scopeDsl.factory<HolderViewModel<RetailerDetailsModel>>(
        typeQualifier,
        BookingViewModelDefinition(typeQualifier, ::provideViewDataMapper)
    )
    // Declared for Any and bound to the direct supertypes of RetailerDetailsModel;
    // KClass.supertypes lists only immediate supertypes, so deeper ancestors and the class itself
    // are not bound by this line.
    parchScope.scopeDsl.factory<Any>(definition = ViewModelResolver(typeQualifier)) binds
        RetailerDetailsModel::class.supertypes.map { kType -> kType.classifier as KClass<*> }.toTypedArray()

    // Also bound to Orchestrator, so both types resolve to the one scoped presenter instance.
    parchScope.scopeDsl.scoped<ServiceBookingPresenter>(definition = ::provideOrchestrator) bind Orchestrator::class
}

fun screenModule() = module {
    // These definitions exist only while a scope for this destination type is open.
    scope<StandAloneRetailerDetailsDestination> {
        declareBookingScope(wrapScopeDsl(this))
    }
}

/**
 * Looks up the HolderViewModel keyed by the destination's string form in the owner's view model
 * store and returns the object it holds, so repeated factory calls for the same destination and
 * store can share one mapper.
 */
private class ViewModelResolver(
    private val typeQualifier: TypeQualifier
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val extras = creationExtrasOf(viewModelStoreOwner)

        val viewModel = getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            destination.toString(),
            extras,
            typeQualifier,
            scope
        )
        return viewModel.holder
    }
}

/**
 * Builds the HolderViewModel the mapper lives in. createInstance receives a coroutine scope that
 * reuses the view model's own context and is named after the qualifier value, so coroutines the
 * mapper starts are cancelled when the view model is cleared.
 */
private class BookingViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val createInstance: (Scope, CoroutineScope) -> RetailerDetailsModel
) : Function2<Scope, ParametersHolder, HolderViewModel<RetailerDetailsModel>> {
    override fun invoke(scope: Scope, params: ParametersHolder): HolderViewModel<RetailerDetailsModel> {
        // The holder is assigned after construction because the coroutine scope it needs comes
        // from this same view model.
        val holderViewModel = HolderViewModel<RetailerDetailsModel>()
        holderViewModel.holder = createInstance(
            scope,
            CoroutineScope(CoroutineName(typeQualifier.value) + holderViewModel.viewModelScope.coroutineContext)
        )
        return holderViewModel
    }
}

/**
 * Declares the same kinds of dependencies for the view scope, delegating the declarations to
 * ViewScopeModules.
 */
fun viewModule() = module {
    scope<RetailerDetailsView> {
        ViewScopeModules.instance(ScopeDslWrapper(this))
    }
}
