/*
 * Adds the reminder scenario to ScreenAnalytics, which gets the screen name and event tracker, so
 * holders of the screen can read it.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import se.evtanor.vcc.ui.fragments.hometab.chargereminders.ChargeReminderScenario

class ChargeRemindersScreen(
  screenName: String,
  baseAnalytics: ScreenEventTracker,
  val reminderScenario: ChargeReminderScenario,
) : ScreenAnalytics(screenName, baseAnalytics)
