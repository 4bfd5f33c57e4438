/*
 * Registers the dependency graph for the contact page fragment with Koin, grouping a screen name,
 * navigation, analytics, view data, a presenter and a resource mapper under one mvp block.
 * Navigation, the presenter's session and the resource mapper's session all read the support
 * configuration from the fragment's arguments. The fragment must therefore carry arguments before
 * these definitions resolve. The presenter pulls its orchestrator through getViewData and its
 * other collaborators through get.
 */
package com.galrebex.presentation.support.ui.contactvolvopage

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorDialogTracker
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ErrorTracker
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.presentation.screen
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.presentation.support.session.supportConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import supportsession.SupportSessionFactory

internal val contactVolvoPageKoinModule =
    module {
        // Everything declared inside this block belongs to the ContactVolvoPageFragment type
        // parameter.
        mvp<ContactVolvoPageFragment> {
            // A fixed tag for this screen.
            screenName { "contact_volvo_view" }
            navigation {
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle, so resolving this navigation fails for a fragment created without one.
                ContactVolvoPageNavigation(
                    pageNavigator = get(),
                    supportNavigator = get(),
                    activityNavigator = get(),
                    screenHelper = get(),
                    resources = get(),
                    screenTracker = get(),
                    configuration = get<Fragment>().requireArguments().supportConfiguration,
                )
            }
            analytics {
                ContactVolvoPageAnalytics(
                    screen = screen,
                    analyticsTracker = get(),
                )
            }
            // The orchestrator is declared as view data rather than a plain dependency, and the
            // presenter below fetches it with getViewData.
            viewData {
                ConnectChargingCardViewOrchestrator()
            }
            presenter {
                // The error handler pairs a dialog presentation with an error tracker, and both
                // are tagged with the same screen value. Its session comes from the factory using
                // the arguments' support configuration.
                ContactVolvoPagePresenter(
                    connectChargingCardViewOrchestrator = getViewData(),
                    analytics = get(),
                    navigator = get(),
                    errorHandler =
                        ErrorHandler(
                            presentation =
                                DialogErrorPresentation(
                                    activity = get(),
                                    style = get(),
                                    tracker =
                                        ErrorDialogTracker(
                                            screen = screen,
                                            tracker = get(),
                                        ),
                                ),
                            errorTracker =
                                ErrorTracker(
                                    screen = screen,
                                    analyticsTracker = get(),
                                ),
                            context = get(),
                        ),
                    session =
                        get<SupportSessionFactory>()
                            .fromConfiguration(get<Fragment>().requireArguments().supportConfiguration),
                    stringMapper = get(),
                    contactInfoProvider = get(),
                )
            }
            // The mapper builds its own session from the factory with a separate fromConfiguration
            // call. getOrNull yields null when no definition exists, so the two mappers may be
            // absent.
            scoped {
                ContactVolvoPageResourceMapper(
                    context = androidContext(),
                    session =
                        get<SupportSessionFactory>()
                            .fromConfiguration(get<Fragment>().requireArguments().supportConfiguration),
                    supportBCP47LanguageTagMapper = getOrNull(),
                    textDirectionMapper = getOrNull(),
                )
            }
        }
    }
