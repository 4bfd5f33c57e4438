/*
 * Builds a Koin module that registers the add-email screen's dependencies inside a view scope for
 * AddEmailView. The scope supplies the screen name, navigation, analytics, a view-data mapper, an
 * orchestrator and a view state. Analytics reads the screen name, and the orchestrator uses the
 * mapper from the same scope. Navigation and the orchestrator read their route and VIN from the
 * hosting fragment's arguments.
 */
package com.galrebex.payment.ui.addemail

import androidx.fragment.app.Fragment
import com.galrebex.markets.domain.usecase.getMarketsUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.module
import viewstate.AddEmailViewState

fun addEmailViewModule() = module {

    viewScope<AddEmailView> {

        screenName { "add_email_view" }

        navigation {
            // requireArguments throws IllegalStateException if the fragment has no arguments, so
            // AddEmailView must be opened with them.
            AppointmentSummaryNavigation(
                navigator = get(),
                contactVolvoStringProvider = get(),
                androidScreenHelper = get(),
                previousRoute = AddEmailView.getPreviousRoute(get<Fragment>().requireArguments())
            )
        }

        // The screen name comes from the value registered above, "add_email_view".
        analytics { AddEmailAnalytics(getScreenName(), get()) }

        viewDataMapper { scope -> AddEmailContract.createViewDataMapper(get(), scope) }

        orchestrator {
            // The orchestrator gets the mapper from this scope, the VIN from the same fragment
            // arguments, and the view's coroutine scope.
            AddEmailOrchestrator.factory(
                getViewDataMapper(),
                get(),
                get(),
                getMarketsUseCase(),
                get(),
                AddEmailView.getVin(get<Fragment>().requireArguments()),
                getViewCoroutineScope()
            )
        }

        scoped { AddEmailViewState() }
    }
}
