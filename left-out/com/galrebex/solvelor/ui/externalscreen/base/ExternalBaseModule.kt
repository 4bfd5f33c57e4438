/*
 * Declares the Koin objects that live in ExternalBaseActivity's view scope, under the screen name
 * declared first. Analytics and navigation are resolved into the orchestrator, which is also bound
 * as the back-press handler.
 */
package com.galrebex.solvelor.ui.externalscreen.base

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import org.koin.dsl.bind
import org.koin.dsl.module

val externalBaseModule =
    module {
        viewScope<ExternalBaseActivity> {
            declareScreenName { "widget_base_activity" }

            scoped {
                // Built from the scope's activity, with R.id.container_view as the view that holds
                // its screens.
                AndroidScreenHelper.create(
                    get<AppCompatActivity>(),
                    containerViewId = R.id.container_view,
                )
            }

            scoped { Navigator.create(get()) }

            declareViewDataMapper { ExternalBaseViewData.createMapper() }

            scoped {
                // screenName resolves to the name declared above for this scope.
                ExternalBaseAnalytics(
                    screenName = screenName,
                    analyticsTracker = get(),
                )
            }

            scoped { ExternalBaseNavigation(get()) }

            // One instance serves lookups of both ExternalBaseOrchestrator and BackPressHandler in
            // this scope, and its coroutines run in viewCoroutineScope.
            scoped<ExternalBaseOrchestrator> {
                ExternalBaseOrchestrator.create(
                    analytics = get(),
                    navigation = get(),
                    coroutineScope = viewCoroutineScope,
                )
            }.bind<BackPressHandler>()
        }
    }
