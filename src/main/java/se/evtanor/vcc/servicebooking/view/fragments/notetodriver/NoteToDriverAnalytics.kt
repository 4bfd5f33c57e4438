/*
 * Screen analytics for the note-to-driver sheet; the tracker parameter becomes ScreenAnalytics'
 * baseAnalytics.
 */
package se.evtanor.vcc.servicebooking.view.fragments.notetodriver

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class NoteToDriverAnalytics(
    screenName: String,
    tracker: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = tracker)
