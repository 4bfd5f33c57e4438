/*
 * Wires the guides feed screen into a Koin scope keyed by GuidesFeedArguments, with the screen
 * name read from the hosting fragment's arguments. Each definition is scoped, so one scope gets
 * one presenter, navigation and analytics instance.
 */
package se.evtanor.vcc.ui.fragments.postlogin.onboarding.guides.list

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.analyticsScreen
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind
import org.koin.dsl.module

internal val guidesFeedKoinModule = module {
    scope<GuidesFeedArguments> {
        screenName {
            GuidesFeedArguments.fromBundle(get<Fragment>().requireArguments())
        }
        scoped { GuidesFeedNavigation(get(), get()) }
        scoped { GuidesFeedAnalytics(analyticsScreen(), get()) } bind AnalyticsTracker::class
        scoped {
            GuidesFeedViewData().run {
                ViewDataHolder<GuidesFeedViewData, GuidesFeedViewData>().apply {
                    // The same GuidesFeedViewData instance is set as both observable and
                    // presentable.
                    observable = this@run; presentable = this@run
                }
            }
        }
        scoped {
            // Bound to BackPressHandler as well, so back-press lookups in this scope resolve to
            // this presenter.
            GuidesFeedPresenter(viewData = getViewData(), analytics = get(), navigation = get())
        } bind BackPressHandler::class
    }
}
