/*
 * Registers the guide feed's objects in a Koin scope tied to GuideFeedFragment. The screen name is
 * read from the fragment's arguments and passed to GuideScreen, which is also bound as
 * EventTracker. The presenter receives the view data through resolvePresentable, along with the
 * analytics and DelegatingBackNavigation, and it is bound as Orchestrator.
 */
package app.guide

import androidx.fragment.app.Fragment
import app.di7.resolvePresentable
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.PresentationViewModel
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Guide feed module
 */
val guideModule = module {
    scope<GuideFeedFragment> {
        defineGuideModule(this)
    }
}

fun defineGuideModule(mvp: ScopeDSL) {
    // requireArguments throws when the fragment has no Bundle; a Bundle without the name key falls
    // back to getScreenName's default.
    mvp.screenName { get<Fragment>().requireArguments().let { GuideFeedFragment.getScreenName(it) } }
    mvp.scoped {
        DelegatingBackNavigation(get())
    }

    mvp.scoped {
        GuideScreen(getScreenName(), get())
    }.bind(EventTracker::class)

    // The same view data instance backs both roles of the presentation view model
    mvp.scoped {
        val viewData = GuideFeedViewData()
        PresentationViewModel<GuideFeedViewData, GuideFeedViewData>().apply {
            presentable = viewData
            observable = viewData
        }
    }

    mvp.scoped {
        // Because it is scoped, every lookup within one fragment scope returns this same
        // presenter.
        GuideFeedPresenter(viewData = resolvePresentable(), analytics = get(), navigation = get())
    }.bind(Orchestrator::class)


}
