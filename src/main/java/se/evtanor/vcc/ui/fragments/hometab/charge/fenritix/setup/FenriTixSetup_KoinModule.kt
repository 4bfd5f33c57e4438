/*
 * Defines a Koin scope for the setup fragment that creates its navigation, analytics, view data
 * holder and presenter once per scope. The presenter resolves the other three from that same
 * scope, so it shares their instances.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.setup

import com.galrebex.parch.Orchestrator as Presenter
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.NavigationHost
import com.galrebex.presentation.Navigator
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker as AnalyticsTracker
import uc.ScreenAnalytics

val fenriTixSetupModule = module {
    scope<FenriTixSetupFragment> {

        // The analytics definition below reads this name through screenName().
        screenName { "public_charging_setup_view" }

        scoped {
            FenriTixSetupNavigation(
                get<Navigator>(),
                get<NavigationHost>()
            )
        }

        // Also bound as ScreenAnalytics, so lookups by that type resolve this same scoped
        // instance.
        scoped {
            FenriTixSetupAnalytics(
                screenName(),
                get<AnalyticsTracker>()
            )
        } bind ScreenAnalytics::class

        // The same view data instance is passed twice to the holder
        scoped {
            FenriTixSetupViewData().run {
                ViewDataHolder<FenriTixSetupViewData, FenriTixSetupViewData>().also { it.observable = this; it.presentable = this }
            }
        }

        // Also resolvable as Orchestrator, imported here under the Presenter alias.
        scoped {
            FenriTixSetupPresenter(
                viewData<FenriTixSetupViewData>(),
                get<FenriTixSetupAnalytics>(),
                get<FenriTixSetupNavigation>()
            )
        } bind Presenter::class
    }

}
