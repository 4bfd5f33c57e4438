/*
 * Declares the Koin module for the map type sheet, with every definition held in the
 * MapTypeDestination scope. registerDefinitions adds them in a fixed sequence: screen name string,
 * navigation, analytics, view data mapper, orchestrator. The mapper is wrapped in a
 * HolderViewModel that is stored in the owner's ViewModelStore. The orchestrator is built from
 * seven get() lookups and is also bound as Orchestrator.
 */
package com.galrebex.car.locator.ui.maptype

import com.galrebex.navigation.destinations.publicharging.map.MapTypeDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

fun createModule(): Module = module {
    scope<MapTypeDestination> {
        wrapScopeDsl(this).registerDefinitions()
    }
}

private fun ScopeDslOwner.registerDefinitions() {
    registerScreenName()
    registerNavigation()
    registerAnalytics()
    registerViewDataMapper()
    registerOrchestrator()
}

private fun ScopeDslOwner.registerScreenName() {
    declareScopedString {
        "map Type BottomSheet"
    }
}

private fun ScopeDslOwner.registerNavigation() {
    scopeDsl.scoped {
        MapTypeNavigation(get())
    }
}

private fun ScopeDslOwner.registerAnalytics() {
    scopeDsl.scoped { MapTypeAnalytics(getAnalyticsScreenName(), get()) }
}

// The mapper is kept in a HolderViewModel registered under the mapper's type qualifier;
// the unqualified factory hands out the held mapper for each of the mapper's supertypes.
private fun ScopeDslOwner.registerViewDataMapper() {
    val typeQualifier = TypeQualifier(MapTypeViewState.MapTypeViewModel::class)
    scopeDsl.factory<HolderViewModel<MapTypeViewState.MapTypeViewModel>>(
        typeQualifier,
        MapTypeViewModelDefinition(typeQualifier) { coroutineScope ->
            MapTypeViewState.createViewDataMapper(coroutineScope)
        },
    )
    // Binding to every supertype of MapTypeViewModel lets a request for any of those types get the
    // held mapper. The factory is declared as Any? because MapTypeViewModelFactory returns the
    // holder's content untyped.
    scopeDsl.factory<Any?>(definition = MapTypeViewModelFactory(typeQualifier)).binds(
        MapTypeViewState.MapTypeViewModel::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray(),
    )
}

private fun ScopeDslOwner.registerOrchestrator() {
    scopeDsl.scoped {
        MapTypeView.createMapTypeView(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }.bind(Orchestrator::class)
}
