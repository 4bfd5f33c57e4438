/*
 * Stand-in for the in-app engagement SDK (an in-house library over Leanplum that no registry serves): its
 * error tracker. The SDK reports to its own analytics; this stand-in writes the failure to the log.
 */
package common

import android.util.Log

class EngagementErrorTracker {
    fun trackCategoryLoadFailure() {
        Log.w("EngagementErrorTracker", "Engagement categories could not be loaded")
    }
}
