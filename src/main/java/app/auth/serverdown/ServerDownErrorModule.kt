/*
 * Registers, in a scope keyed by ServerDownErrorViewDestination, what the server-down screen uses:
 * its screen name, navigator, analytics, a fixed view data mapper and the orchestrator. The
 * orchestrator gets the navigator and analytics bound here plus a view coroutine scope, and the
 * destination's auto sign-in flag picks the credential text sent with its analytics events.
 */
package app.auth.serverdown

import auth.ui.common.describeCredentialType
import com.galrebex.navigation.destinations.signin.ServerDownErrorViewDestination
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.module

internal val serverDownErrorModule: Module
    get() = module {
        parchScope<ServerDownErrorViewDestination> {
            screenName { "login error server fail" }

            navigation<ServerDownNavigator> { ServerDownNavigator(get(), get()) }
            analytics<ServerDownAnalytics> {
                ServerDownAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }

            // The mapper always yields ServerDownContract.Default.
            viewDataMapper { ServerDownContract.Default }
            orchestrator {
                val destination = get<ServerDownErrorViewDestination>()
                ServerDownOrchestrator.createServerDownOrchestrator(
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get(),
                    authenticatorProcess = describeCredentialType(destination.isAutoSignIn)
                )
            }
        }
    }
