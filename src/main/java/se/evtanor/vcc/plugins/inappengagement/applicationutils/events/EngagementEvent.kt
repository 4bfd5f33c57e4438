/*
 * Pairs each engagement event with a broadcast Intent whose action names it.
 */
package se.evtanor.vcc.plugins.inappengagement.applicationutils.events

import android.content.Intent

enum class EngagementEvent(val intent: Intent) {
    CONFIGURATION_CHANGED(Intent("ENGAGEMENT_CONFIGURATION_CHANGED"))
}
