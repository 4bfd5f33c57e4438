/*
 * Converts an in-app message into a campaign inbox message by copying its id, campaign id and
 * payload.
 */
package messages

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import inbox.InboxMessage

/**
 * This only delegates, so both functions give identical results.
 */
fun AppCommunicationInAppMessage.toInboxGroup(): InboxMessage.CampaignMessage = toInboxGroupItem()

fun AppCommunicationInAppMessage.toInboxGroupItem(): InboxMessage.CampaignMessage = InboxMessage.CampaignMessage(
    id = id,
    campaignId = campaignId,
    payload = payload,
)
