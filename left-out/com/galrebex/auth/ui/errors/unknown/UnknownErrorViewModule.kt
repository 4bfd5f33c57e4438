/*
 * Builds a Koin module that wires the dependencies for UnknownErrorView inside its view scope: the
 * screen name, a navigation helper, an analytics object, a view data mapper and an orchestrator.
 * The orchestrator is built last from the fragment's arguments and from objects resolved in the
 * same scope. The view data mapper is not passed to it.
 */
package com.galrebex.auth.ui.errors.unknown

import androidx.fragment.app.Fragment
import com.galrebex.application.buildinfo.domain.usecases.getBuildType
import com.galrebex.auth.ui.common.ViewArguments
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.lockError
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.presentation.errorhandling.getBaseErrorAnalyticsMapper
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun unknownErrorViewModule(): Module = module {
    viewScope<UnknownErrorView> {
        // The analytics block reads this name back through getFirebaseScreenName(), so both use
        // the same screen name.
        firebaseScreenName { "login error unknown error" }

        navigation {
            AttemptLimitErrorOrchestrator(
                navigator = get(),
                screenHelper = get()
            )
        }

        analytics {
            Analytics2(
                name = getFirebaseScreenName(),
                analyticsTracker = get(),
                baseErrorAnalyticsMapper = getBaseErrorAnalyticsMapper()
            )
        }

        viewDataMapper {
            ChargingSummaryOrchestrator.toLocked(AppointmentSummaryViewDataMapper)
        }

        // The orchestrator is also registered as the view's back press handler.
        orchestrator {
            // Both values are read from the same fragment arguments bundle. requireArguments()
            // throws IllegalStateException if the fragment was created without one, so callers
            // must supply the failure details when opening this screen.
            val errorProperties = UnknownErrorView.readFailure(get<Fragment>().requireArguments())
            val viewArguments = ViewArguments.fromBundle(get<Fragment>().requireArguments())
            // The get() calls are resolved from the view scope when the orchestrator is created.
            UnknownErrorOrchestrator.getVehicleMarketUseCase(
                error = lockError(),
                attemptLimitErrorOrchestrator = get(),
                analytics2 = get(),
                viewCoroutineScope = viewCoroutineScope(),
                signOutUseCase = get(),
                errorProperties = errorProperties,
                viewArguments = viewArguments,
                buildType = getBuildType()
            )
        } bind BackPressHandler::class
    }
}
