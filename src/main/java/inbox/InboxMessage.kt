package inbox

/**
 * Both variants expose id; only CampaignMessage carries a payload.
 */
sealed interface InboxMessage {
    val id: MessageId

    data class CampaignMessage(
        override val id: MessageId,
        val campaignId: Int?,
        val payload: InboxPayload
    ) : InboxMessage

    data class OtaMessage(
        val notificationType: String,
        override val id: MessageId,
    ) : InboxMessage
}
