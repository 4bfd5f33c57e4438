/*
 * Declares two Koin modules that wire the selected services screen for two hosts: a parch scope
 * keyed on SelectedServicesDestination and a view scope keyed on SelectedServicesFragment. Both
 * scopes bind the same screen name, analytics, view data mapper and orchestrator factory. They
 * differ only in the navigation implementation and in where the orchestrator's presentable comes
 * from. Each property has a custom getter, so every read builds a new Module instance.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import com.galrebex.navigation.destinations.servicebooking.SelectedServicesDestination
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import navigation2.supportsComposeNavigation
import dealer.getDealer
import app.fragments.defineScreenModule
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

// Bindings for the selected services screen when it is opened as a parch destination.
val parchModule: Module
    get() = module {
        // The bindings below are registered inside the scope opened for
        // SelectedServicesDestination.
        parchScope<SelectedServicesDestination> {
            // Both modules register this same ScreenNames value, so the screen reports one name
            // whichever host is in use.
            screenName { ScreenNames.SELECTED_SERVICES_SCREEN.value }
            scopeDsl.defineScreenModule()
            scopeDsl.registerNavigator()
            // Bound under the SelectedServicesNavigation type. The parch navigator needs two
            // dependencies, each resolved from the type of its constructor parameter.
            navigation<SelectedServicesNavigation> {
                SelectedServicesParchNavigator(get(), get())
            }
            analytics {
                SelectedServicesAnalytics(getAnalyticsScreenName(), get(), getDealer())
            }
            viewDataMapper {
                // supportsComposeNavigation() returns a function, which is invoked when the mapper
                // is built; its result is passed to createViewData.
                SelectedServicesContract.createViewData(supportsComposeNavigation().invoke())
            }
            orchestrator {
                // All thirteen arguments, including the presentable, come from get(), and each is
                // resolved by the type of the parameter at its position. Adding a factory
                // parameter therefore needs a matching binding in this scope.
                SelectedServicesView.createSelectedServicesOrchestrator(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
    }

// Bindings for the selected services screen when it is hosted by its fragment.
val viewModule: Module
    get() = module {
        // Same set of bindings as parchModule, but scoped to SelectedServicesFragment.
        viewScope<SelectedServicesFragment> {
            screenName { ScreenNames.SELECTED_SERVICES_SCREEN.value }
            scopeDsl.defineScreenModule()
            scopeDsl.registerNavigator()
            navigation<SelectedServicesNavigation> {
                // The fragment navigator takes back, fragment and dialog navigation, each matched
                // to its constructor parameter's type.
                SelectedServicesNavigator(get(), get(), get())
            }
            analytics {
                SelectedServicesAnalytics(getAnalyticsScreenName(), get(), getDealer())
            }
            viewDataMapper {
                SelectedServicesContract.createViewData(supportsComposeNavigation().invoke())
            }
            orchestrator {
                // resolvePresentable() is passed by position, so presentable has to stay the
                // first parameter of createSelectedServicesOrchestrator. The remaining twelve
                // arguments come from get() by type.
                SelectedServicesView.createSelectedServicesOrchestrator(
                    resolvePresentable(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
    }
