/*
 * Stores ConversationEntryStatus as its Int value for Room and reads it back through fromValue; as
 * a @ProvidedTypeConverter, it must be handed to the database builder.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

@ProvidedTypeConverter
internal object ConversationEntryStatusConverter {
    @TypeConverter
    @JvmStatic
    fun intToStatus(value: Int): ConversationEntryStatus = ConversationEntryStatus.fromValue(value)

    @TypeConverter
    @JvmStatic
    fun statusToInt(status: ConversationEntryStatus): Int = status.value
}
