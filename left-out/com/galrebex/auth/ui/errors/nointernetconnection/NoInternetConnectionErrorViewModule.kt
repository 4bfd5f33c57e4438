/*
 * Registers the Koin bindings for the no-internet-connection error screen inside a scope tied to
 * NoInternetConnectionErrorView. The screen name, navigation, analytics and view-data mapper are
 * declared first. The orchestrator factory then resolves navigation and analytics from the same
 * scope, reads the authenticator process from the fragment's arguments and combines them. The
 * orchestrator is also bound as BackPressHandler.
 */
package com.galrebex.auth.ui.errors.nointernetconnection

import androidx.fragment.app.Fragment
import com.galrebex.auth.ui.common.getAuthenticatorProcess
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun noInternetConnectionErrorViewModule() =
    module {
        viewScope<NoInternetConnectionErrorView> {
            firebaseScreenName { "login error no internet" }
            navigation {
                NoInternetConnectionErrorNavigation(
                    get(),
                    get()
                )
            }
            analytics {
                NoInternetConnectionErrorAnalytics(
                    getFirebaseScreenName(),
                    get()
                )
            }
            viewDataMapper { NoInternetConnectionErrorViewData.createMapper() }
            orchestrator {
                val navigation = get<NoInternetConnectionErrorNavigation>()
                val analytics = get<NoInternetConnectionErrorAnalytics>()
                val coroutineScope = coroutineScope
                // requireArguments throws IllegalStateException if the fragment has no arguments,
                // so this screen must be opened with an arguments bundle.
                val authenticatorProcess = get<Fragment>().requireArguments().let {
                    getAuthenticatorProcess(it)
                }

                NoInternetConnectionErrorOrchestrator.create(
                    navigation,
                    analytics,
                    coroutineScope,
                    authenticatorProcess
                )
            } bind BackPressHandler::class
        }
    }
