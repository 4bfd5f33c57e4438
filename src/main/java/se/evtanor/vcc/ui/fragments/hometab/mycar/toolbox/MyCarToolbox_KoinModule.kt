/*
 * Registers the toolbox screen's view state, presenter, analytics, data holder and navigation
 * coordinator for dependency injection, with the presenter receiving the view state through
 * getViewData().
 */
package se.evtanor.vcc.ui.fragments.hometab.mycar.toolbox

import androidx.fragment.app.Fragment
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.scoped
import se.evtanor.vcc.R

val myCarToolboxViewModule = mvp<MyCarToolboxView> {
    screenName { "mycar_toolbox_view" }
    // The build type is read once, when the view state is created, by invoking the use case.
    viewData { MyCarToolboxViewState(get(), getBuildTypeUseCase().invoke()) }
    presenter { MyCarToolboxPresenter(getViewData(), get(), get(), get(), get()) }
    analytics { MyCarToolboxAnalytics(getScreenName(), get()) }
    // getOrNull passes null instead of failing when the first two dependencies are not registered.
    scoped { MyCarToolboxData(getOrNull(), getOrNull(), get()) }
    navigation {
        // requireParentFragment throws if the fragment has no parent, and screens are placed in
        // content_frame using the parent fragment's own parent fragment manager.
        MyCarToolboxCoordinator(
            navigator = get(),
            screenHelper = AndroidScreenHelper.create(
                get(),
                (get<Fragment>()).requireParentFragment().parentFragmentManager,
                R.id.content_frame
            ),
            dialogHelper = get(),
            supportNavigation = getOrNull(),
            contactVolvoStringProvider = get(),
            data = get()
        )
    }
}
