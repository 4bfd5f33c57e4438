/*
 * Stand-in for the in-app engagement SDK (an in-house library over Leanplum that no registry serves): its
 * channel, which the SDK opens once the service has started for a signed-in user. The service needs the
 * app's keys to start, and this build holds none, so the channel stays closed.
 */
package engagementchannel

import se.evtanor.vcc.plugins.inappengagement.EngagementChannel

class EngagementChannelImpl : EngagementChannel {
    override fun isOpen(): Boolean = false
}
