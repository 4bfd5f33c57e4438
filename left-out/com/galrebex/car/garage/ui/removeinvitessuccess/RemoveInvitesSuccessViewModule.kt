/*
 * Declares a Koin view scope for RemoveInvitesSuccessView that registers its screen name,
 * navigation, analytics, view data mapper and orchestrator. Analytics reads the screen name
 * through getScreenName(). The orchestrator takes the view data, navigation and analytics from
 * this same scope through viewData() and get(), so the earlier registrations feed it.
 */
package com.galrebex.car.garage.ui.removeinvitessuccess

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun removeInvitesSuccessViewModule() =
    viewScope<RemoveInvitesSuccessView> {
        // The analytics registration below gets this string back through getScreenName().
        screenName { "removeInvitesSuccess_view" }

        navigation { RemoveInvitesSuccessNavigation(navigator = get()) }

        analytics { RemoveInvitesSuccessAnalytics(screenName = getScreenName(), analyticsTracker = get()) }

        viewDataMapper {
            AppointmentSummaryNavigation.map(Analytics2)
        }

        // The orchestrator also receives back presses.
        orchestrator<RemoveInvitesSuccessViewOrchestrator> {
            // The view's coroutine scope is passed straight through, while presentable, navigation
            // and analytics are resolved from this scope's registrations.
            AttemptLimitErrorOrchestrator.create(
                RemoveInvitesSuccessViewOrchestrator,
                presentable = viewData(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = viewCoroutineScope,
            )
        } bind BackPressHandler::class
    }
