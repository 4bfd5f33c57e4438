/*
 * Builds the Koin dependencies for each Cam360DetailView scope: the "addon_view" screen name,
 * analytics, navigation, a view data mapper and an orchestrator. The orchestrator is created last
 * from the container's navigation and analytics, the view's coroutine scope and the VIN from the
 * fragment's arguments.
 */
package com.galrebex.subscriptions.ui.cam360.detail

import androidx.fragment.app.Fragment
import com.galrebex.markets.domain.usecase.vocSubscriptionUrlProvider
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun cam360SubscriptionModule() = module {
    viewScope<Cam360DetailView> {
        screenName {
            "addon_view"
        }
        analytics {
            Cam360DetailAnalytics(
                getScreenName(),
                get(),
            )
        }
        navigation {
            Cam360DetailNavigation(
                get(),
                get(),
            )
        }
        viewDataMapper {
            Cam360DetailViewDataMapper()
        }
        // The bind lets this definition also resolve wherever a BackPressHandler is requested.
        orchestrator {
            with(Cam360DetailOrchestrator) {
                // The VIN is read when the orchestrator is built: requireArguments throws if the
                // Fragment has no arguments, and getVin throws IllegalArgumentException if the VIN
                // key is missing.
                create(
                    navigation = get(),
                    analytics = get(),
                    coroutineScope = viewCoroutineScope(),
                    vin = Cam360DetailView.getVin(get<Fragment>().requireArguments()),
                    getVocSubscriptionUrl = vocSubscriptionUrlProvider(),
                )
            }
        } bind BackPressHandler::class
    }
}
