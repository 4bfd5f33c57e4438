package se.evtanor.vcc.common.inappengagement

import se.evtanor.vcc.managers.ServerSettings

/**
 * Builds the attribute maps the sign-in receiver hands to the in-app engagement service.
 */
object EngagementAttributeFactory {

    /**
     * The sign-in state held by the server settings, under the same "loggedIn" key that the
     * engagement bootstrapper clears to false on sign-out.
     */
    fun forServerSettings(serverSettings: ServerSettings): Map<String, Any?> =
        mapOf("loggedIn" to serverSettings.hasValidSession())

    /**
     * The user's attributes as they are, or null when there is none to send, so the attributes
     * already sent stay in place.
     */
    fun forUserAttributes(attributes: Map<String, Any?>): Map<String, Any?>? =
        attributes.takeIf { it.isNotEmpty() }
}
