package se.evtanor.vcc.plugins.inappengagement.core.subscription

/**
 * One engagement content category and whether the user receives it.
 */
class EngagementSubscription(
    val id: String,
    val displayName: String?,
    val description: String?,
    var enabled: Boolean
)
