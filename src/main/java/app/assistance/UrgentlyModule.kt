package app.assistance

import androidx.fragment.app.Fragment
import app.android.extensions.isNetworkAvailable
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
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
        // Everything below is declared in UrgentlyFragment's view scope.
        viewScope<UrgentlyFragment> {
            declareScopedString {
                ""
            }
            declareRoutingScopedItem {
                UrgentlyNavigator(
                    backNavigation = get(),
                    navigation = get(),
                    phoneNavigation = get()
                )
            }
            declareRoutingScopedItem {
                UrgentlyAnalyticsScreen(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }

            declareViewModel {
                UrgentlyContract.createViewModel()
            }

            declareOrchestrator {
                // requireArguments throws when the fragment has no arguments, and urlFrom throws
                // when the url is missing. This fragment must therefore be created through
                // newInstance.
                val args = get<Fragment>().requireArguments()
                // These arguments are positional, so their order must match AssistanceView.create.
                // The url goes last.
                AssistanceView.create(
                    resolvePresentable(),
                    get(),
                    get(),
                    ErrorHandler(
                        errorDialogs = ErrorDialogs(
                            activity = get(),
                            signInHandler = get(),
                            screenConfig = ScreenConfig(
                                screenName = getAnalyticsScreenName(),
                                baseAnalytics = get()
                            )
                        ),
                        screenAnalytics = ScreenAnalytics(
                            screenName = getAnalyticsScreenName(),
                            baseAnalytics = get()
                        ),
                        isNetworkAvailable = {
                            isNetworkAvailable(androidContext())
                        },
                    ),
                    get(),
                    UrgentlyFragment.urlFrom(args)
                )
            } bind Orchestrator::class
        }
    }
