/*
 * Registers, for each BenefitsPresentationFragment scope, the screen name, navigation, analytics,
 * a shared view-data holder and the presenter, so that resolving the presenter pulls in the other
 * definitions from the same scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.mvp

import analytics.Analytics
import analytics.AnalyticsService
import com.galrebex.parch.Orchestrator as Presenter
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.getVccAnalytics
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.view.fragments.BenefitsPresentationFragment

val serviceBookingEntryPointKoinModule = module {
  // Definitions inside are created once per fragment scope and reused within it, so each new
  // fragment scope gets fresh instances.
  scope<BenefitsPresentationFragment> {
    screenName { ScreenNames.BENEFITS_PRESENTATION_FRAGMENT.value }

    declareServiceBookingNavigation()

    scoped {
      val navController = get<Navigator>()
      val dependencies = get<BenefitsDependencies>()
      BenefitsNavigation(navController, dependencies)
    }

    scoped {
      // Binding to Analytics lets lookups by that type receive this same scoped instance.
      BenefitsAnalytics(getVccAnalytics(), get<AnalyticsService>())
    } bind Analytics::class

    // Both slots of the holder share the same view data instance
    scoped<ViewDataHolder<BenefitsPresentationViewData, BenefitsPresentationViewData>> {
      // Feature must be resolvable from this scope or a parent when the holder is first requested.
      val feature = get<Feature>()
      val viewData = BenefitsPresentationViewData(feature)
      ViewDataHolder<BenefitsPresentationViewData, BenefitsPresentationViewData>().apply {
        observable = viewData
        presentable = viewData
      }
    }

    scoped {
      BenefitsPresentationPresenter(
          viewData = viewData(),
          navigation = get(),
          analytics = get(),
      )
    } bind Presenter::class
  }
}
