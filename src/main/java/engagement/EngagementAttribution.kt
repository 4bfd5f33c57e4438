package engagement

/**
 * Hands the user's attributes to the in-app engagement service, which targets its content by
 * them.
 */
interface EngagementAttribution {
    fun update(attributes: Map<String, Any?>)
}
