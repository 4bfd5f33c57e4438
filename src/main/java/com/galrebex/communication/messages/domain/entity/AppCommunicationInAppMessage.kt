/*
 * Wraps an app inbox message and its campaign fields so one object can be shown in the inbox,
 * flagged, held as a campaign message and tracked for analytics. Most interface members are worked
 * out on each read from the constructor values: the body comes from subtitle, the icon, priority
 * and trigger from appInboxMessage, and the timestamp from date. The inbox flags come from the
 * InboxMessageView checks. id, date and state can change and are used by equals and hashCode.
 */
package com.galrebex.communication.messages.domain.entity

import inbox.InboxMessage.CampaignMessage
import inbox.InboxMessageFlags
import inbox.InboxMessageView
import inbox.InboxPayload
import inbox.MessageHolder
import inbox.MessageId
import app.analytics7.TrackableMessage
import messages.AppMessageInboxGroup
import messages.toInboxGroup

import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.MessageType

import java.time.LocalDateTime

class AppCommunicationInAppMessage(
    override var id: MessageId,
    var date: LocalDateTime,
    override val title: String?,
    val subtitle: String?,
    override var state: MessageState,
    override val label: MessageType,
    override val campaignId : Int?,
    val payload : InboxPayload,
    val inboxGroup : AppMessageInboxGroup?,
    val contentType: String?,
    val appInboxMessage: AppInboxMessage
): InboxMessageView,
    InboxMessageFlags,
    MessageHolder<CampaignMessage>,
    TrackableMessage {

    /**
     * Always equal to subtitle, since no separate body is stored.
     */
    override val body: String? get() = this.subtitle

    /**
     * Returns an empty string when inboxMetadata or its icon is null, so callers always get a
     * non-null value. Use hasIcon to tell a missing icon from a real one.
     */
    override fun getIcon(): String = appInboxMessage.inboxMetadata?.icon?.let{ it } ?: ""

    /**
     * False when the metadata is missing, when the icon is null or when the icon is an empty
     * string.
     */
    override fun hasIcon(): Boolean = !appInboxMessage.inboxMetadata?.icon.isNullOrEmpty()

    /**
     * False unless saveToInbox is true.
     */
    override val isHighPriority: Boolean get() = appInboxMessage.saveToInbox == true

    /**
     * Worked out by calling toInboxGroup on every read, with nothing cached.
     */
    override val message: CampaignMessage
        get() = toInboxGroup()

    /**
     * Reads through id, so it follows any reassignment of the mutable id.
     */
    override val messageId: String get() = id.value

    // The interface's own checks: an unseen message is active (counted as unread), a warning is
    // sticky, and a message older than thirty days is removable (left out of the inbox).
    override val isActive: Boolean get() = InboxMessageView.MessageChecks.isUnseen(this)

    override val isSticky: Boolean get() = InboxMessageView.MessageChecks.isWarning(this)

    override val isRemovable: Boolean get() = InboxMessageView.MessageChecks.isOlderThanThirtyDays(this)

    override val timestamp: LocalDateTime get() = date

    fun getTemplateId(): Int? = campaignId

    override fun toString(): String {
        return "AppCommunicationInAppMessage(id=$id, date=$date, title=$title, subtitle=$subtitle, state=$state, label=$label, campaignId=$campaignId, payload=$payload, inboxGroup=$inboxGroup, contentType=$contentType, appInboxMessage=$appInboxMessage)"
    }

    fun getPriority() : Double {
        // Passes through priorityLevel unchanged.
        return appInboxMessage.priorityLevel;
    }

    fun getTriggerType() : Trigger.Type {
        // The trigger type defaults to NONE when none was given.
        return appInboxMessage.trigger.type;
    }

    /**
     * Compares all eleven constructor values, so two messages with the same id but a different
     * state or date are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppCommunicationInAppMessage) return false

        if (id != other.id) return false
        if (date != other.date) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (state != other.state) return false
        if (label != other.label) return false
        if (campaignId != other.campaignId) return false
        if (payload != other.payload) return false
        if (inboxGroup != other.inboxGroup) return false
        if (contentType != other.contentType) return false
        if (appInboxMessage != other.appInboxMessage) return false

        return true
    }

    /**
     * Combines the same eleven values as equals, using 31 as the multiplier and 0 for each null
     * field. A new field must go into both methods. Because id, date and state can change, a
     * message stored as a hash key must not be mutated.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        result = 31 * result + payload.hashCode()
        result = 31 * result + (inboxGroup?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + appInboxMessage.hashCode()
        return result
    }
}
