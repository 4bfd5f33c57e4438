/*
 * Room converter between MessageFormat.FormatType and a String column. The type is spread over
 * five enums, so writing stores a string taken from the constant and reading tries each enum in
 * turn.
 */
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

@ProvidedTypeConverter
internal object FormatTypeConverter {
    @TypeConverter
    @JvmStatic
    fun stringToType(value: String): MessageFormat.FormatType {
        // The first enum that accepts the string wins, starting with StaticContentFormatType, so a
        // name shared by two enums always reads back as the earlier one. A string that no enum
        // accepts throws, which fails the row read.
        return StaticContentFormat.StaticContentFormatType.enumValueOfOrNull(value)
            ?: ChoicesFormat.ChoicesFormatType.enumValueOfOrNull(value)
            ?: ChoicesResponseFormat.ChoicesResponseFormatType.enumValueOfOrNull(value)
            ?: FormFormat.FormFormatType.enumValueOfOrNull(value)
            ?: FormResponseFormat.FormResponseFormatType.enumValueOfOrNull(value)
            ?: throw Exception("Unsupported format type string: $value")
    }

    @TypeConverter
    @JvmStatic
    fun typeToString(type: MessageFormat.FormatType): String {
        // The when has no else, so it must cover every FormatType. A new enum must also be added
        // to the chain above, and nothing enforces that. FormResponseFormatType stores scopedName
        // instead of name.
        return when (type) {
            is ChoicesFormat.ChoicesFormatType -> type.name
            is ChoicesResponseFormat.ChoicesResponseFormatType -> type.name
            is StaticContentFormat.StaticContentFormatType -> type.name
            is FormFormat.FormFormatType -> type.name
            is FormResponseFormat.FormResponseFormatType -> type.scopedName
        }
    }
}
