package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import kotlin.jvm.JvmStatic

/**
 * Helper class for converting [ConversationEntryStatus] to **Int** and back to
 * be stored inside the database.
 */
internal object ConversationEntryStatusConverter {
    /**
     * Must stay the inverse of intToStatus. Renumbering a status value changes how rows already
     * stored are read back.
     */
    @JvmStatic
    @TypeConverter
    fun statusToInt(status: ConversationEntryStatus): Int = status.value

    @JvmStatic
    @TypeConverter
    fun intToStatus(value: Int): ConversationEntryStatus = ConversationEntryStatus.fromValue(value)
}
