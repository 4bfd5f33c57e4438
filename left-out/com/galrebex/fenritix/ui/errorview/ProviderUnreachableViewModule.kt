/*
 * Koin definitions for the provider-unreachable screen, registered inside that view's scope: its
 * screen name, navigation, analytics, view-data mapper and orchestrator. The module is not created
 * at start, so each definition is built only when first requested. Koin fills each get() with the
 * definition that matches the parameter type.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun providerUnreachableViewModule() =
    module(createdAtStart = false) {
        viewScope<ProviderUnreachableView> {
            screenName { "chargingProviderUnreachable_view" }
            navigation {
                ProviderUnreachableViewNavigation(get(), get())
            }
            // Analytics takes the screen name declared just above in this same scope.
            analytics { ProviderUnreachableViewAnalytics(getScreenName(), get()) }
            viewDataMapper { GetVehicleMarketUseCase.createViewDataMapper() }
            orchestrator {
                ProviderUnreachableViewOrchestrator.create(
                    getPresentable(),
                    get(),
                    get(),
                    getViewCoroutineScope(),
                )
            } bind BackPressHandler::class
        }
    }
