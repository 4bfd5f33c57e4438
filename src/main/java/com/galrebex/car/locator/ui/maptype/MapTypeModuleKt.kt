/*
 * Builds a Koin module whose declarations all live in the scope of MapTypeBottomSheetView, so each
 * sheet instance gets its own navigation, analytics, mapper and orchestrator. The declarations are
 * written as a lambda on ScopeDslWrapper and applied inside scope<...>.
 */
package com.galrebex.car.locator.ui.maptype

import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun mapTypeModule(): Module {
    val declaration: ScopeDslWrapper.() -> Unit = {
        screenName { "map tab" }
        navigation { MapTypeNavigation(get()) }
        analytics { MapTypeAnalytics(getAnalyticsScreenName(), get()) }
        viewDataMapper { coroutineScope -> MapTypeViewState.createViewDataMapper(coroutineScope) }
        orchestrator {
            // Its arguments are resolved from the same scope, and the result is also bound as
            // Orchestrator so lookups by that type find it.
            MapTypeView.createMapTypeView(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                saveMapAttributeTrafficToggleUseCase = get(),
                saveMapAttributeMapTypeUseCase = get(),
                getMapAttributesUseCase = get(),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
    return module {
        scope<MapTypeBottomSheetView> {
            // The lambda runs only here, against the scope DSL wrapped in ScopeDslWrapper.
            declaration(ScopeDslWrapper(this))
        }
    }
}
