package se.evtanor.vcc.plugins.inappengagement.leanplum.userattributes

import com.leanplum.Leanplum
import engagement.EngagementAttribution

/**
 * Hands the user's attributes to Leanplum. Leanplum takes attributes only once it has started (the
 * bootstrapper hands it the user's attributes at start), so earlier updates are not sent.
 */
internal class LeanplumAttribution : EngagementAttribution {
    override fun update(attributes: Map<String, Any?>) {
        if (Leanplum.hasStarted()) {
            Leanplum.setUserAttributes(attributes)
        }
    }
}
