/*
 * Registers a Koin module that wires the server-down error screen: inside the view scope of
 * ServerDownErrorView it supplies a screen name, navigation, analytics, view data and the
 * orchestrator, each resolved from that same scope.
 */
package com.galrebex.auth.ui.errors.serverdown

import androidx.fragment.app.Fragment
import com.galrebex.auth.ui.common.getAuthenticatorProcess
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun serverDownErrorViewModule(): Module = module {
    viewScope<ServerDownErrorView> {
        firebaseScreenName { "login error server fail" }
        navigation { ServerDownErrorNavigation(get(), get()) }
        // Analytics receives the screen name declared just above, so its tracking uses that same
        // name.
        analytics { ServerDownErrorAnalytics(getFirebaseScreenName(), get()) }
        viewDataMapper { ServerDownErrorViewData.create() }
        // Also bound as BackPressHandler, so this same orchestrator definition answers back
        // presses; requireArguments throws if the fragment has no arguments.
        orchestrator {
            // The authenticator process is read from the hosting fragment's arguments
            ServerDownErrorViewOrchestrator.create(
                get(),
                get(),
                getViewCoroutineScope(),
                get<Fragment>().requireArguments().getAuthenticatorProcess()
            )
        } bind BackPressHandler::class
    }
}
