/*
 * Builds the Koin view scope for AddCarOptionsView, declaring its screen name, navigation,
 * analytics, view-data mapper and orchestrator. Analytics gets the screen name declared here
 * through getScreenName(). The orchestrator is built from the presentable, two dependencies
 * resolved with get() and the view's coroutine scope.
 */
package com.galrebex.car.garage.ui.addcaroptions

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun addCarOptionsViewModule() =
    viewScope<AddCarOptionsView> {
        screenName { "addCarOptions_view" }

        navigation {
            AddCarOptionsNavigation(
                navigator = get(),
                navigation = get(),
            )
        }
        analytics {
            AddCarOptionsAnalytics(
                getScreenName(),
                analytics = get(),
            )
        }

        viewDataMapper {
            AddCarOptionsViewState.create()
        }

        // The trailing bind also registers this orchestrator under BackPressHandler, so resolving
        // that type in this scope yields the same definition.
        orchestrator {
            AddCarOptionsOrchestrator.create(
                presentable = presentable(),
                navigation = get(),
                analyticsTracker = get(),
                coroutineScope = viewCoroutineScope()
            )
        } bind BackPressHandler::class
    }
