/*
 * Declares a Koin module that wires the data-sharing screen for VocmoPairingDataSharingFragment,
 * supplying a screen name, navigation, analytics, view data and a presenter. The presenter is
 * built from the view data and injected collaborators. It also gets a vin read from the fragment's
 * arguments and the ICUP_BETA feature switch state, both evaluated when the presenter is created.
 */
package se.evtanor.vcc.ui.vocmopairing.datasharing

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorAnalytics
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.presentation.screenHelper
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.vocconfigurationapi.model.FeatureType
import featureswitches.FeatureSwitches
import org.koin.dsl.module

val vocmoPairingDataSharingKoinModule = module(moduleDeclaration = mvp<VocmoPairingDataSharingFragment> {
    screenName { "activate_data_sharing_invitation_view" }
    navigation {
        // Back navigation and the screen helper both come from the container.
        DataSharingNavigation(
            backNavigation = get(),
            screenHelper = get(),
        )
    }
    analytics {
        DataSharingAnalytics(
            screenHelper = screenHelper(),
            analyticsTracker = get()
        )
    }
    viewData {
        // A fresh, empty view data object that the presenter receives through viewData().
        DataSharingViewData()
    }
    presenter {
        // The error handler is assembled inline: dialog errors, screen analytics and error
        // analytics each take screenHelper() and an injected analytics tracker. requireArguments()
        // throws if the fragment has no arguments bundle, so the fragment must be created with its
        // arguments before this presenter is resolved.
        VocmoPairingDataSharingPresenter(
            viewData = viewData(),
            analytics = get(),
            navigation = get(),
            errorHandler = ErrorHandler(
                defaultErrorPresentation = DialogErrorPresentation(
                    activity = get(),
                    dialogManager = get(),
                    screenAnalytics = ScreenAnalytics(
                        screenHelper = screenHelper(),
                        analyticsTracker = get()
                    )
                ),
                errorAnalytics = ErrorAnalytics(
                    screenHelper = screenHelper(),
                    analyticsTracker = get()
                ),
                context = get(),
            ),
            vin = VocmoPairingDataSharingFragment.vinFrom(get<Fragment>().requireArguments()),
            showICupBetaScreen = FeatureSwitches.from(this).isEnabled(FeatureType.ICUP_BETA),
            servicesApiProvider = get()
        )
    }
})
