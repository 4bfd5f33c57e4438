/*
 * Registers the station-list screen's objects in a Koin scope keyed by its destination. These are
 * the navigator, the analytics, a locations store held inside a view model, and the list view,
 * which is also bound as Orchestrator.
 */
package com.galrebex.multistations

import com.galrebex.navigation.destinations.publicharging.map.MultiStationListViewDestination
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlin.reflect.KClass

fun multiStationsModule(): Module {
    // Definitions are kept as a lambda and only applied once the scope block below wraps the scope
    // DSL.
    val definitions: ScopeDslOwner.() -> Unit = {
        screenName { "" }
        scopeDsl.scoped {
            // The navigation controller and the screen closer are picked by name, and the location
            // sink by type.
            MultiStationNavigator(get(named("mapNavigation")), get(named("mapBackNavigation")), get())
        }
        scopeDsl.scoped { MapTabAnalytics(getAnalyticsScreenName(), "map tab public charging", get()) }
        val locationsStoreQualifier = TypeQualifier(StationsDataContract.LocationsStore::class)
        scopeDsl.factory(
            locationsStoreQualifier,
            MultiStationViewModelFactory(locationsStoreQualifier) { StationsDataContract.createLocationsStore() }
        )
        // The store held by the view model is exposed under each of its interfaces
        scopeDsl.factory<Any>(definition = ViewModelProviderFactory<StationsDataContract.LocationsStore>(locationsStoreQualifier)) binds
            StationsDataContract.LocationsStore::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
        scopeDsl.scoped<MultiStationListView> {
            // The destination that opened this scope supplies the vin, and every other argument is
            // resolved by type.
            val destination = get<MultiStationListViewDestination>()
            MultiStationListView.create(get(), get(), get(), get(), get(), get(), destination.vin, get(), get(), get(), get())
        }.bind<Orchestrator>()
    }
    return module {
        scope<MultiStationListViewDestination> {
            wrapScopeDsl(this).definitions()
        }
    }
}
