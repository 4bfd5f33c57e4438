/*
 * Declares the intro screen's dependencies: two screen names, then navigation, analytics and view
 * data, and finally a presenter built from them. The presenter reads its VIN from the fragment's
 * arguments, so the fragment must be created through newInstance.
 */
package se.evtanor.vcc.ui.fragments.postlogin.nonconnectedintro

import androidx.fragment.app.Fragment

import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.presentation.scopeFirebaseScreenName
import com.galrebex.presentation.scopeScreenName
import com.galrebex.parch.dependencyinjection.screenName

val nonConnectedIntroViewModule = mvp<NonConnectedIntroView> {
    screenName { "non_connected_intro_view" }
    firebaseScreenName { "non connected intro" }
    navigation { NonConnectedIntroNavigation(get(), get()) }
    analytics { AnalyticsTest(scopeScreenName(), get(), scopeFirebaseScreenName()) }
    viewData { NonConnectedIntroViewData() }
    presenter {
        // get() resolves each dependency by type, so the second and third arguments receive the
        // navigation and analytics defined above. requireArguments throws if the fragment has no
        // Bundle, and getVin throws if the Bundle lacks the VIN.
        NonConnectedIntroViewPresenter(
            getViewData(),
            get(),
            get(),
            NonConnectedIntroView.getVin(get<Fragment>().requireArguments()),
        )
    }
}
