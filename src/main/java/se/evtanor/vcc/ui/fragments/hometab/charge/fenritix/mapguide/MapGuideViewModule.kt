/*
 * Builds the Koin module that wires the map guide screen inside the MapGuideView scope. Analytics
 * reuses the screen name registered in the same scope. The orchestrator reads its tutorial type
 * from the fragment's arguments.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.mapguide

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module

fun mapGuideViewModule(): Module = module {
    viewScope<MapGuideView> {
        screenName { "mapGuide_view" }
        navigation { MapGuideNavigation(get(), get()) }
        analytics { MapGuideAnalytics(getScreenName(), get()) }
        viewDataMapper { MapGuideContract.createViewDataMapper() }
        orchestrator {
            // requireArguments throws when the fragment has no arguments, so the fragment must be
            // created with a bundle, as newInstance does.
            MapGuideOrchestrator.create(
                presentable(),
                get(),
                get(),
                getCoroutineScope(),
                MapGuideView.getTutorialType(get<Fragment>().requireArguments())
            )
        }
    }
}
