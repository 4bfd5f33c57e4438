/*
 * Declares the dependency-injection scope for PrivacySettingsView, giving its screen names,
 * navigation, analytics, view-data mapper and orchestrator. Each block builds one object,
 * resolving its collaborators with get() from the same scope. The orchestrator block gathers
 * fragment arguments, the scope and grant use cases, an error handler and the view data, and is
 * also registered as a BackPressHandler.
 */
package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.contactVolvoViewScopeHelper
import com.galrebex.settings.legal.domain.scopesgrants.getGrantsUseCase
import com.galrebex.settings.legal.domain.scopesgrants.getScopesUseCase
import com.galrebex.settings.legal.ui.privacysettings.edit.EditPrivacySettingsView
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind

fun privacySettingsViewModule(
) = viewScope<PrivacySettingsView> {
    // getScreenName() in the analytics block reads this value back, so renaming it changes what
    // analytics receives.
    screenName { "privacy_settings" }
    firebaseScreenName { "privacy settings" }

    navigation {
        Analytics2(
            get(),
            get(),
            get(),
        )
    }

    analytics {
        AnalyticsTest(
            getScreenName(),
            get(),
            getFirebaseScreenName()
        )
    }

    // The mapper is given PrivacySettingsViewState.initial as its starting state.
    viewDataMapper {
        EditAppointmentSummaryViewMapper(PrivacySettingsViewState.initial)
    }

    // requireArguments() throws IllegalStateException when the fragment has no arguments bundle,
    // so this orchestrator can only be built for a fragment opened with arguments that
    // EditPrivacySettingsView.readArguments can read. Because the networkStateChecker is a lambda,
    // connectivity is checked each time it is invoked, not once at creation. The trailing bind
    // lets the same orchestrator also be resolved as a BackPressHandler.
    orchestrator {
        PrivacySettingsOrchestrator.create(
            presentable(),
            get (),
            get (),
            get(),
            EditPrivacySettingsView.readArguments(get<Fragment>().requireArguments()),
            get(),
            getScopesUseCase(),
            getGrantsUseCase(),
            ErrorHandler(
                presentation = DialogErrorPresentation(
                    activity = get(),
                    activityNavigation = get(),
                    handler = ContactVolvoErrorHandler(
                        viewScopeHelper = contactVolvoViewScopeHelper(),
                        tracker = get()
                    )
                ),
                mapper = ContactVolvoErrorMapper(
                    viewScopeHelper = contactVolvoViewScopeHelper(),
                    tracker = get()
                ),
                networkStateChecker = {
                    androidContext().isNetworkAvailable()
                }
            ),
            viewData()
        )
    } bind BackPressHandler::class
}
