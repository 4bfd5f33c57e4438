package com.galrebex.communication.messages.room.db

import androidx.room.RoomDatabase
import dao.DaoActionData
import dao.DaoCampaignData
import dao.DaoFormData
import dao.DaoInboxMessageContentData
import dao.DaoInboxMessageData
import dao.DaoInboxTemplateData
import dao.DaoViewData

/**
 * Room generates the concrete subclass, including the bodies of the DAO accessors below, from this
 * abstract class.
 */
internal abstract class InAppMessagesDatabase : RoomDatabase() {
    abstract fun inboxDao(): DaoInboxMessageData
    abstract fun templateDao(): DaoInboxTemplateData
    abstract fun messageDao(): DaoInboxMessageContentData
    abstract fun actionDao(): DaoActionData
    abstract fun campaignDao(): DaoCampaignData
    abstract fun formDao(): DaoFormData
    abstract fun viewDao(): DaoViewData

    companion object
}
