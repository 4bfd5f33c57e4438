/*
 * Declares a Koin module scoped to FactoryResetGuideView2 that supplies the factory reset guide's
 * screen names, navigation, analytics, view data mapper and orchestrator. The orchestrator
 * definition pulls navigation and analytics back out of the container by type with get(), together
 * with the view's presentable and coroutine scope, so the blocks here feed one another when the
 * view is created.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.module

fun factoryResetGuideViewModule() = module {

    viewScope<FactoryResetGuideView2> {
        // The same label serves as both the screen name and the Firebase screen name, and the
        // analytics block below reads them back through getScreenName and getFirebaseScreenName.
        screenName { "factory reset guide" }
        firebaseScreenName { "factory reset guide" }

        navigation {
            FactoryResetGuideNavigation(
                backNavigation = get(),
            )
        }

        analytics {
            FactoryResetGuideAnalytics(
                screenName = getScreenName(),
                firebaseScreenName = getFirebaseScreenName(),
                analyticsTracker = get(),
            )
        }

        viewDataMapper {
            FactoryResetGuidePresentation.createViewDataMapper()
        }

        orchestrator<FactoryResetGuideViewOrchestrator> {
            val presentation = getPresentable<FactoryResetGuidePresentation.Presentable>()
            FactoryResetGuideViewOrchestrator(
                presentable = presentation,
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = getViewCoroutineScope(),
            )
        }
    }
}
