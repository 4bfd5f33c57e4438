/*
 * Registers the Koin bindings for the change-login guide screen, all held in the scope tied to a
 * GuideChangeLoginIDContract.View. Within that scope it defines the screen name, the analytics
 * objects, a shared view-data holder and the presenter, which draws its view data, navigation and
 * analytics from the same scope.
 */
package se.evtanor.vcc.ui.fragments.signin.guide

import com.galrebex.parch.Orchestrator as Presenter
import com.galrebex.parch.PresentationViewModel as ViewData
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.screenTracker
import ne.AnalyticsTracker
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val guideChangeLoginIDKoinModule: Module = module {
        // Each scoped block is built at most once per scope instance and dropped when that scope
        // closes.
        scope<GuideChangeLoginIDContract.View> {

            screenName {
                "guide_change_account_view"
            }

            scoped {
                FeedbackAnalytics(get(), get(), get())
            }

            scoped {
                // Also bound as AnalyticsTracker, so lookups by that type get this instance.
                ConfigureUserMarketUseCase(screenTracker(), get())
            } bind AnalyticsTracker::class

            scoped {
                // One instance is used for both parts of the view data
                val eventFactory = EventFactory()
                ViewData<EventFactory, EventFactory>().apply { observable = eventFactory; presentable = eventFactory }
            }

            scoped {
                // Also bound as Presenter, so lookups by that type resolve here.
                GuideChangeLoginIDPresenter(
                    viewData = getViewData(),
                    navigation = get(),
                    analytics = get()
                )
            } bind Presenter::class

        }

    }
