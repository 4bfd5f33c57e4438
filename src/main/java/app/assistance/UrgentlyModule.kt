/*
 * Koin module that wires UrgentlyFragment inside a scope tied to that fragment: navigator,
 * analytics screen, view model and the AssistanceView orchestrator. The orchestrator takes the URL
 * from the fragment's arguments through urlFrom and receives an ErrorHandler assembled here from
 * dialogs, analytics and a network check.
 */
package app.assistance

import androidx.fragment.app.Fragment
import app.android.extensions.isNetworkAvailable
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

fun urgentlyModule() =
    module {
        viewScope<UrgentlyFragment> {
            declareScopedString {
                ""
            }
            navigation {
                // Named arguments let the order differ from the constructor; each get() is
                // resolved by parameter type.
                UrgentlyNavigator(
                    backNavigation = get(),
                    navigation = get(),
                    phoneNavigation = get()
                )
            }
            analytics {
                UrgentlyAnalyticsScreen(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }

            declareViewModel {
                UrgentlyContract.createViewModel()
            }

            orchestrator {
                // requireArguments throws when the fragment has no arguments Bundle, and urlFrom
                // throws when the Bundle lacks the URL key.
                val args = get<Fragment>().requireArguments()
                AssistanceView.createAssistanceView(
                    resolvePresentable(),
                    get(),
                    get(),
                    ErrorHandler(
                        presentation = ErrorDialogs(
                            context = get<Fragment>().requireActivity(),
                            signInOutNavigation = get(),
                            analytics = ScreenConfig(
                                screenName = getAnalyticsScreenName(),
                                baseAnalytics = get()
                            )
                        ),
                        analytics = ScreenAnalytics(
                            screenName = getAnalyticsScreenName(),
                            baseAnalytics = get()
                        ),
                        hasNetworkConnectivity = {
                            androidContext().isNetworkAvailable()
                        },
                    ),
                    get(),
                    UrgentlyFragment.urlFrom(args)
                )
            } bind Orchestrator::class
        }
    }
