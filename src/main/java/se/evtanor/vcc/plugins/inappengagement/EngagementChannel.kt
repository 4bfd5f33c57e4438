package se.evtanor.vcc.plugins.inappengagement

/**
 * The app's channel to the in-app engagement service. It is open while the service runs for a
 * signed-in user; content subscriptions are read only through an open channel.
 */
interface EngagementChannel {
    fun isOpen(): Boolean
}
