/*
 * Reads a user's stored attributes from the network client and records notification, category and
 * consent attributes through the engagement attribution recorder. readAttributes turns the
 * client's success or failure into an Outcome, and the private extensions convert the returned
 * DTO, parsing each notification attribute string as JSON. The setters share no state and each
 * records one named attribute as soon as it is called.
 */
package se.evtanor.vcc.plugins.inappengagement.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import mu.Outcome
import nu.EngagementAttribution
import nu.EngagementAttribute
import ou.ErrorReason
import ru.UserInformationRepository
import se.evtanor.vcc.plugins.inappengagement.core.UserAttributes
import se.evtanor.vcc.plugins.inappengagement.data.network.FeedbackAnalytics
import se.evtanor.vcc.plugins.inappengagement.data.network.UserNetworkClient
import se.evtanor.vcc.plugins.inappengagement.data.network.dto.UserAttributesDto
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.data.NotificationAttributes

internal class UserInformationRepositoryImpl(
    private val userNetworkClient: UserNetworkClient,
    private val engagementAttribution: EngagementAttribution,
) : UserInformationRepository {

    override suspend fun readAttributes(forUserId: String): Outcome<UserAttributes> {
        return when (val result = userNetworkClient.getUserById(forUserId)) {
            is FeedbackAnalytics.Success -> {
                // A successful fetch can still end as Failure(Missing) when the user carries no
                // attributes object.
                result.value.attributes.toUserAttributes()
            }
            is FeedbackAnalytics.Failure -> {
                // The client's network error type is dropped here, so a transport error, a failed
                // response and an empty payload all become the same Network reason.
                Outcome.Failure(ErrorReason.Network())
            }
        }
    }

    /**
     * Each setter records its values under a fixed key; the readers of those keys are elsewhere.
     */
    override fun setNotificationAttributes(states: List<String>) {
        engagementAttribution.record(EngagementAttribute.ofList("notification_attributes", states))
    }

    override fun setOptedInCategories(categories: List<String>) {
        engagementAttribution.record(EngagementAttribute.ofList("opted_in_categories", categories))
    }

    override fun setMarketingConsent(consent: Boolean) {
        engagementAttribution.record(EngagementAttribute.ofBoolean("marketing_consent", consent))
    }

    override fun setOptedOutCategories(categories: List<String>) {
        engagementAttribution.record(EngagementAttribute.ofList("opted_out_categories", categories))
    }

    private fun UserAttributesDto?.toUserAttributes(): Outcome<UserAttributes> =
        if (this != null) {
            // Null lists become empty lists, so a user with no opted-in categories yields an empty
            // list rather than null.
            Outcome.Success(
                UserAttributes(
                    optedInCategories = optedInCategories ?: emptyList(),
                    optedOutCategories = optedOutCategories ?: emptyList(),
                    notificationAttributes = notificationAttributes.parseNotificationAttributes() ?: emptyList(),
                ),
            )
        } else {
            Outcome.Failure(ErrorReason.Missing())
        }

    private fun List<String>?.parseNotificationAttributes(): List<NotificationAttributes>? =
        this?.mapNotNull {
            try {
                // A new Gson instance is created for every entry.
                Gson().fromJson(it, NotificationAttributes::class.java)
            } catch (_: JsonSyntaxException) {
                // Invalid JSON string, ignore this attribute
                null
            }
        }
}
