/*
 * Wires the policy update load view's MVP pieces: a fixed screen name, navigation, analytics, view
 * data and a presenter. Analytics gets its screen name from resolveScreenName(). The presenter
 * takes its view data from getViewData() and its navigation and analytics from get().
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate

import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.presentation.getScreenName as resolveScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData

val policyUpdateLoadViewModule = mvp<PolicyUpdateLoadView> {
    // Both lambda parameters are ignored, so every resolution yields the same constant name.
    screenName { _, _ -> "policy_update_load_cn_view" }
    navigation { PolicyUpdateNavigation(get(), get()) }
    analytics { PolicyUpdateAnalytics(resolveScreenName(), get()) }
    viewData { PolicyUpdateLoadViewData() }
    // Navigation is resolved before analytics, then passed in constructor order.
    presenter {
        // Named arguments bind each dependency to its parameter whatever order the constructor
        // declares them in.
        PolicyUpdateLoadPresenter(viewData = getViewData(), navigation = get(), analytics = get())
    }
}
