/*
 * Registers the trip-detail screen's Koin definitions in two scopes, one keyed by the navigation
 * destination and one by the trip detail fragment, and both call the same declareDefinitions. The
 * screen name, back navigation, analytics, the formatter-based view mapper and the orchestrator
 * are scoped, so each scope builds at most one of each. The view data mapper is reached through a
 * factory that fetches a holder view model from the view-model store under the destination's
 * string key. The holder's coroutine scope shares that view model's context, so coroutines the
 * mapper starts in it end when the view model is cleared.
 */
package app.journal.detail

import app.vallevel.analytics2.ValleVelAnalytics
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import backnavigation.BackNavigationDelegate
import com.galrebex.vallevel.domain.usecase.TripCategoriesUseCase
import com.galrebex.vallevel.ui.detail.orchestrator.TripDetailViewOrchestrator
import com.galrebex.vallevel.ui.detail.view.TripDetailView
import com.galrebex.vallevel.ui.detail.orchestrator.createTripDetailViewOrchestrator
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailContract
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailViewMapper
import com.galrebex.vallevel.ui.detail.viewmapper.createTripDetailViewDataMapper
import com.galrebex.navigation.destinations.vallevel.TripDetailDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.PresentationViewModel
import featureflags.support.supportElectricConsumption
import featureflags.support.supportElectricRegeneration
import featureflags.support.supportFuelConsumptionForiCup
import featureflags.support.supportsAvgElectricConsumption
import featureflags.support.supportsTripsMapAbstraction
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import app.di7.scopeDslOwner as wrapScopeDsl
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

object TripDetailModule {
    /**
     * Koin resolves definitions lazily, so the order of these declarations does not limit which
     * ones the providers below can get; it only matters that every type they ask for can be
     * resolved in the same scope.
     */
    fun declareDefinitions(parchScope: ScopeDslOwner) {
        parchScope.declareScopedString { params ->
            provideScreenName(params)
        }

        parchScope.scopeDsl.scoped { params ->
            provideNavigator(params)
        }

        parchScope.scopeDsl.scoped { params ->
            provideAnalytics(params)
        }

        // The view data mapper is kept in a holder view model; a second factory looks it up
        // in the view model store and is bound to the mapper's supertypes.
        val viewDataMapperQualifier = TypeQualifier(TripDetailContract.TripDetailUi::class)
        // This qualified factory builds a new holder each time it runs, so the mapper should be
        // obtained through the lookup below.
        parchScope.scopeDsl.factory(
            viewDataMapperQualifier,
            TripDetailViewModelDefinition(
                qualifier = viewDataMapperQualifier,
            ) { coroutineScope ->
                provideViewDataMapper(coroutineScope)
            },
        )
        // The primary type is Any, and each direct supertype of TripDetailUi is added as a
        // secondary type, so getting any of those supertypes runs the lookup. TripDetailUi itself
        // is not among the bound types. Because this is a factory, the lookup runs on every
        // resolution, and whether the same mapper comes back depends on getOrCreateViewModel and
        // the destination key.
        parchScope.scopeDsl.factory<Any>(definition = TripDetailViewModelLookup(viewDataMapperQualifier))
            .binds(TripDetailContract.TripDetailUi::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray())

        parchScope.scopeDsl.scoped { params ->
            provideTripDetailViewMapper(params)
        }

        parchScope.scopeDsl.scoped { params ->
            provideOrchestrator(params)
        }.bind<Orchestrator>()
    }

    /**
     * Defines the name for the screen.
     */
    fun Scope.provideScreenName(params: ParametersHolder): String {
        return "driving journal trip details"
    }

    /**
     * Provide the Navigation delegate.
     */
    fun Scope.provideNavigator(params: ParametersHolder): BackNavigationDelegate {
        // The single get() resolves whatever type the BackNavigationDelegate constructor takes,
        // from this scope or a parent.
        return BackNavigationDelegate(get())
    }

    /**
     * Provide the analytics instance.
     */
    fun Scope.provideAnalytics(params: ParametersHolder): ValleVelAnalytics {
        return ValleVelAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get())
    }

    /**
     * Provide the View Data Mapper.
     */
    fun Scope.provideViewDataMapper(coroutineScope: CoroutineScope): TripDetailContract.TripDetailUi {
        // Both vin and tripId come from the scope's destination, so each destination scope builds
        // a mapper for exactly one trip.
        val destination = get<TripDetailDestination>()
        return TripDetailContract.createTripDetailViewDataMapper(
            vin = destination.vin,
            tripId = destination.tripId,
            tripDetailUiMapper = get(),
            coroutineScope = coroutineScope,
            clock = Clock.systemDefaultZone(),
        )
    }

    /**
     * Provide TripDetailViewMapper.
     */
    fun Scope.provideTripDetailViewMapper(params: ParametersHolder): TripDetailViewMapper {
        // The definition is scoped, so the default locale, zone and all four feature flags are
        // read once, when it is first requested. Changes made after that are not seen until a new
        // scope is created.
        return TripDetailViewMapper(
            distanceFormatter = get(),
            volumeFormatter = get(),
            electricFormatter = get(),
            locale = Locale.getDefault(),
            zoneId = ZoneId.systemDefault(),
            supportFuelConsumptionForiCup = supportFuelConsumptionForiCup(),
            supportElectricConsumption = supportElectricConsumption(),
            supportElectricRegeneration = supportElectricRegeneration(),
            supportsAvgElectricConsumption = supportsAvgElectricConsumption(),
        )
    }

    /**
     * Provide the ViewOrchestrator.
     */
    internal fun Scope.provideOrchestrator(params: ParametersHolder): TripDetailViewOrchestrator {
        val destination = get<TripDetailDestination>()
        // Only vin is taken from the destination; the trip id reaches the screen through the view
        // data mapper instead. The explicit type on the last argument resolves
        // TripCategoriesUseCase, and the parameter's type only needs to accept it.
        return TripDetailViewOrchestrator.createTripDetailViewOrchestrator(
            vin = destination.vin,
            presentable = get(),
            tripDetailViewNavigation = get(),
            analytics = get(),
            viewCoroutineScope = get<CoroutineScope>(),
            getTripDetailUseCase = get(),
            getTripRouteUseCase = get(),
            updateTripUserNotesUseCase = get(),
            updateTripCategoryUseCase = get(),
            deleteTripUseCase = get(),
            tripElapsedTimeUseCase = get(),
            unmergeTripUseCase = get(),
            supportsTripsMapAbstraction = supportsTripsMapAbstraction(),
            getAllTripsId = get<TripCategoriesUseCase>(),
        )
    }

    fun module(): Module = module {
        scope<TripDetailDestination> {
            val parchScope = wrapScopeDsl(this)
            declareDefinitions(parchScope)
        }
        // The fragment that the fragment registry builds for the destination has its own scope: the same definitions,
        // with the destination read from its arguments, the fragment as the view-model store, and the held view data
        // mapper as the fragment's view data.
        scope<TripDetailView> {
            // requireArguments throws if the fragment was created without arguments. Binding to
            // NavigationDestination lets the lookup use this destination as its key source.
            scoped { get<Fragment>().requireArguments().let { TripDetailDestination(TripDetailView.getVin(it), TripDetailView.getTripId(it)) } } bind NavigationDestination::class
            // With the fragment as store owner, the held mapper lives in the fragment's
            // ViewModelStore and so outlives a configuration change of the fragment.
            scoped<ViewModelStoreOwner> { get<Fragment>() }
            // As a factory, each get creates a new PresentationViewModel, and observable is set to
            // the same object as presentable.
            factory { PresentationViewModel<Any, Any>().apply { presentable = get<TripDetailContract.TripDetailState>(); observable = presentable } }
            declareDefinitions(wrapScopeDsl(this))
        }
    }

    private class TripDetailViewModelDefinition(
        private val qualifier: TypeQualifier,
        private val block: Scope.(CoroutineScope) -> TripDetailContract.TripDetailUi,
    ) : Function2<Scope, ParametersHolder, HolderViewModel<TripDetailContract.TripDetailUi>> {
        override fun invoke(scope: Scope, params: ParametersHolder): HolderViewModel<TripDetailContract.TripDetailUi> {
            val viewModel = HolderViewModel<TripDetailContract.TripDetailUi>()
            // The view model's context carries its Job, so the new scope shares that Job, and
            // clearing the view model cancels everything launched here. The name only labels the
            // coroutines with the qualifier's value.
            val coroutineScope =
                CoroutineScope(CoroutineName(qualifier.value) + viewModel.viewModelScope.coroutineContext)
            viewModel.holder = block(scope, coroutineScope)
            return viewModel
        }
    }

    private class TripDetailViewModelLookup(
        private val qualifier: TypeQualifier,
    ) : Function2<Scope, ParametersHolder, Any> {
        override fun invoke(scope: Scope, params: ParametersHolder): Any {
            // Both the store owner and the destination must be resolvable from the calling scope,
            // or this get fails before any view model is touched.
            val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
            val id = scope.get<NavigationDestination>()
            val viewModelStore = viewModelStoreOwner.viewModelStore
            val extras = creationExtrasOf(viewModelStoreOwner)
            // The store key is the destination's string form, so two destinations whose toString
            // results are equal give the same key.
            val key = id.toString()
            return getOrCreateViewModel(
                HolderViewModel::class,
                viewModelStore,
                key,
                extras,
                qualifier,
                scope,
            ).holder
        }
    }
}
