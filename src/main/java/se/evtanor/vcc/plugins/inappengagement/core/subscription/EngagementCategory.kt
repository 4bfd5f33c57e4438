package se.evtanor.vcc.plugins.inappengagement.core.subscription

/**
 * One content category of the in-app engagement service. A category the user has not chosen
 * either way is subscribed when [enabledByDefault] is set.
 */
data class EngagementCategory(
    val id: String,
    val displayName: String?,
    val description: String?,
    val enabledByDefault: Boolean
)
