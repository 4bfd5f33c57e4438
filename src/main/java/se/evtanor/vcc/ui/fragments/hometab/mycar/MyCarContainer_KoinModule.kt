/*
 * Wires the my car container screen's navigation, analytics, view data and presenter into one
 * dependency module; the other constructor arguments come from get().
 */
package se.evtanor.vcc.ui.fragments.hometab.mycar

import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData

// Scoped definitions for the my car container view
val myCarContainerViewModule = mvp<MyCarContainerView> {
    screenName { "mycar_container_view" }
    navigation { MyCarContainerNavigation(get()) }
    // Analytics takes the screen name through getScreenName() instead of repeating the literal.
    analytics { MyCarContainerAnalytics(getScreenName(), get()) }
    viewData { MyCarContainerViewData() }
    // The presenter gets its view data through getViewData() and two more injected dependencies.
    presenter { MyCarContainerPresenter(getViewData(), get(), get()) }
}
