/*
 * Ties a screen name and event tracker to ScreenAnalytics for the nickname screen, adding no
 * behavior.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class InputNicknameAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
