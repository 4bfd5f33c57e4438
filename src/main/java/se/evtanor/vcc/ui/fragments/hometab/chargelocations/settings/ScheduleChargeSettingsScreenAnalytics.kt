/*
 * Screen analytics for the schedule-charge settings screen that also carry the scenario the screen
 * was opened with, which the Koin module reads from the fragment arguments.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import com.galrebex.presentation.volvo.ScreenAnalytics
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario
import app.tracking.ScreenEventTracker

class ScheduleChargeSettingsScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    val scheduleScenario: GarleTiaScenario
) :
    ScreenAnalytics(
        screenName,
        baseAnalytics
    )
