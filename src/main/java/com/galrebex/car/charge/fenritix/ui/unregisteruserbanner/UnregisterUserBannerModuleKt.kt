/*
 * Koin module that binds the banner's navigator, analytics, view data mapper and orchestrator
 * inside one scope. The orchestrator binding gets the others through get(), so the orchestrator
 * receives the presenter, navigator, analytics, a view coroutine scope and the use case for the
 * user's charging-service state. Each binding builds its object from injected values and the
 * scope's navigation arguments, and none of them holds state of its own.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.dsl.module

internal val unregisterUserBannerModule
    get() = module {
        // All bindings live in the UnregisteredUserBannerModel scope, which also supplies the
        // vin below.
        parchScope<UnregisteredUserBannerModel> {
            navigation {
                UnregisterUserBannerNavigator(
                    navigation = get(),
                    backNavigation = get()
                )
            }
            analytics {
                UnregisterUserBannerAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }
            // The coroutine scope comes from the viewDataMapper binding and is passed unchanged to
            // the mapper factory.
            viewDataMapper { coroutineScope ->
                UnregisterUserBannerContract.createViewDataMapper(coroutineScope)
            }
            orchestrator {
                // Resolved before the other dependencies; the vin is read from it in place
                val navigationArgs = get<UnregisteredUserBannerModel>()
                UnregisterUserBannerOrchestrator.createOrchestrator(
                    presentable = get(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get(),
                    vin = navigationArgs.vin,
                    getFenriTixUserStateUseCase = get()
                )
            }
        }
    }
