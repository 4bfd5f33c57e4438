/*
 * Declares the dependencies of the DanaosWebView view scope: its screen names, navigation,
 * analytics, a view-data mapper and an orchestrator, with most of their inputs resolved from the
 * container through get(). The orchestrator also takes the page URL and contract id read from the
 * hosting fragment's arguments.
 */
package com.galrebex.fenritix.ui.danaos.whitelable.webview

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.fenritix.domain.usecase.getDanaosAuthCredentialsForTestingUseCase
import org.koin.dsl.bind

fun danaosWebViewModule() = viewScope<DanaosWebView> {

        screenName { "danaosWeb_view" }
        firebaseScreenName { "map tab" }

        navigation {
            DanaosWebViewNavigation(
                screenHelper = get(),
                navigator = get()
            )
        }

        analytics {
            // The names declared above are read back here through getScreenName and
            // getFirebaseScreenName, so analytics reports under those same two names.
            DanaosWebViewAnalytics(
                screenName = getScreenName(),
                firebaseScreenName = getFirebaseScreenName(),
                analyticsTracker = get()
            )
        }

        viewDataMapper {
            DanaosWebViewContract.createViewDataMapper()
        }

        // The orchestrator is also registered as the back-press handler of this view
        orchestrator {

            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle, so the fragment must be created with its page and contract id already set.
            // The credentials use case is passed as the imported value itself rather than resolved
            // with get().
            DanaosWebViewOrchestrator.create(
                presentableDetails = getPresentable(),
                appointmentSummaryOrchestratorFactory = get(),
                analyticsTracker = get(),
                storeScope = getCoroutineScope(),
                fenriTixConfig = get(),
                pageUrl = DanaosWebView.getPage(get<Fragment>().requireArguments()),
                contractId = DanaosWebView.getContractId(get<Fragment>().requireArguments()),
                getSelectedEnvironmentFlowUseCase = get(),
                getFenriTixEligibilityStateUseCase = get(),
                authenticationConfig = get(),
                getDanaosAuthCredentialsUseCase = getDanaosAuthCredentialsForTestingUseCase,
                getUserTokenUseCase = get(),
            )
        } bind BackPressHandler::class

}
