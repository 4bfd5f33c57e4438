/*
 * Koin module that wires the contact screen's dependencies inside a view scope keyed on
 * ContactVolvoAnalyticsTest. The fragment's arguments are converted to a configuration in three
 * places: for the navigation dependencies, for the orchestrator's session and for the session
 * holder's session. The analytics data reads back the screen name declared at the top. The
 * orchestrator factory also gets a booking repository built inline from error handling and a
 * connectivity check. The fragment must carry arguments, because requireArguments() throws
 * IllegalStateException when there are none.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.fenritix.danaos.supportsDanaos
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getTracker
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.LuxeBookingRepository
import com.galrebex.presentation.getResourceProvider
import com.galrebex.presentation.support.session.toConfiguration
import network.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import session.SupportSessionProvider

val contactVolvoKoinModule = module {

    viewScope<ContactVolvoAnalyticsTest> {
        // getScreenName() in the analytics block reads this value, so renaming it changes what the
        // tracker reports.
        screenName { "contact_volvo_view" }

        navigation {
            // The configuration comes from the fragment's own arguments at resolution time, so
            // this block fails if the scope is created for a fragment started without arguments.
            ContactVolvoViewModelDependencies(
                navigator = get(),
                phoneNavigation = get(),
                emailNavigation = get(),
                androidScreenHelper = get(),
                contactVolvoStringProvider = get(),
                contactVolvoResourceProvider = get(),
                configuration = get<Fragment>().requireArguments().toConfiguration(),
            )
        }
        analytics {
            ContactVolvoAnalyticsViewData(
                screenName = getScreenName(),
                analyticsTracker = get(),
            )
        }
        viewDataMapper { ContactVolvoViewDataMapper.create() }
        orchestrator {
            // The booking repository is built here rather than resolved with get(), so it is not
            // shared through the graph. Its error handler and error mapper each take their own
            // resource provider and tracker. The session is requested from SupportSessionProvider
            // with the same configuration the holder below uses.
            ContactVolvoOrchestratorFactory.build(
                tracker = getTracker(),
                viewModelDependencies = get(),
                analyticsViewData = get(),
                luxeBookingRepository = LuxeBookingRepository(
                    errorPresentation = DialogErrorPresentation(
                        activity = get(),
                        activityNavigation = get(),
                        apiErrorHandler = ContactVolvoErrorHandler(
                            messageProvider = getResourceProvider(),
                            tracker = get(),
                        ),
                    ),
                    apiErrorMapper = ContactVolvoErrorMapper(
                        messageProvider = getResourceProvider(),
                        tracker = get(),
                    ),
                    // Reports whether the device currently has network connectivity.
                    networkAvailable = { NetworkUtils.checkIfNetworkIsConnected(androidContext()) },
                ),
                session = get<SupportSessionProvider>()
                    .getSession(get<Fragment>().requireArguments().toConfiguration()),
                supportSessionHolder = get(),
                contactInfoProvider = get(),
                repository = get(),
                supportsDanaos = supportsDanaos,
                getEligibilityState = get(),
                fenriTixConfig = get(),
                viewCoroutineScope = viewCoroutineScope,
            )
        }
        scoped {
            // The brand and model repositories use getOrNull(), so the holder is still created
            // when neither is registered; it then receives null for them.
            ContactVolvoSupportSessionHolder(
                context = androidContext(),
                session = get<SupportSessionProvider>()
                    .getSession(get<Fragment>().requireArguments().toConfiguration()),
                brandRepository = getOrNull(),
                modelRepository = getOrNull(),
            )
        }
    }
}
