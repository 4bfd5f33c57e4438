/*
 * Registers, for each fragment instance, the pieces the screen needs: a screen name, navigation
 * over the injected navigator, and analytics tagged with that screen name. It also registers a
 * view data mapper built from the showSteps argument, and the orchestrator wired to navigation,
 * analytics and the view coroutine scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module

/**
 * Everything below is scoped to one ScheduleChargeCymeNix instance.
 */
fun scheduleChargeCymeNixModule(): Module = viewScope<ScheduleChargeCymeNix> {
    screenName { "charge_schedule_info_view" }

    navigation {
        ScheduleChargeGuidanceNavigation(
            navigator = get()
        )
    }

    analytics {
        ScheduleChargeGuidanceAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get()
        )
    }

    viewDataMapper {
        // requireArguments throws when the fragment has no arguments, so the fragment must be
        // created with arguments set, as newInstance does.
        val showSteps = ScheduleChargeCymeNix.readShowSteps(get<Fragment>().requireArguments())
        ScheduleChargeCymeNixDataMapper.create(showSteps)
    }

    orchestrator<ScheduleChargeCymeNixOrchestrator> {
        ScheduleChargeCymeNixOrchestrator.create(
            get(),
            get(),
            viewCoroutineScope()
        )
    }
}
