/*
 * Builds the Koin module for the active services destination, wiring a screen name, analytics,
 * back navigation, a state mapper, a view data mapper and the presenter in one scope keyed by
 * ActiveServicesDestination. The view data mapper and the presenter both read the VIN from the
 * same destination object, so they always work on one vehicle.
 */
package com.galrebex.subscriptions.ui.activeservices

import com.galrebex.navigation.destinations.subscription.ActiveServicesDestination
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import java.util.Locale

fun activeServicesModule(): Module = module {
    parchScope<ActiveServicesDestination> {
        screenName { "active services" }
        analytics { ActiveServicesAnalytics(getScreenName(), get()) }
        navigation { ActiveServicesBackNavigation(get()) }
        scoped<ActiveServicesStateMapper> { ActiveServicesStateMapper.createStateMapper() }
        viewDataMapper<ActiveServicesContract.ActiveServicesPresentable> { coroutineScope ->
            val destination = get<ActiveServicesDestination>()
            ActiveServicesContract.createViewDataMapper(destination.vin, get(), coroutineScope)
        }
        orchestrator {
            get<ActiveServicesDestination>().let { destination ->
                val presentable = get<ActiveServicesContract.ActiveServicesActions>()
                val navigation = get<ActiveServicesBackNavigation>()
                val analytics = get<ActiveServicesAnalytics>()
                val coroutineScope = get<kotlinx.coroutines.CoroutineScope>()
                val vin = destination.vin
                // Read once when the presenter is built, for example en-US, so a later change of
                // device locale does not reach this presenter.
                val localeLanguage = Locale.getDefault().toLanguageTag()
                ActiveServicesPresenter.create(
                    presentable,
                    navigation,
                    analytics,
                    coroutineScope,
                    vin,
                    get(),
                    get(),
                    localeLanguage
                )
            }
        }
    }
}
