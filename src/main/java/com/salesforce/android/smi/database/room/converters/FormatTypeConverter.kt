/*
 * Converts a message format type to the text stored in a Room column and back. Writing uses each
 * enum constant's name, except for form-response types, which use scopedName. Reading tries each
 * format-type enum in a fixed order and returns the first one that matches, and throws when none
 * does.
 */
package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import kotlin.jvm.JvmStatic

/**
 * Helper class for converting [MessageFormat.FormatType] to **String** and back to
 * be stored inside the database.
 */
internal object FormatTypeConverter {
    @JvmStatic
    @TypeConverter
    fun typeToString(
        type: MessageFormat.FormatType,
    ): String {
        // The when has no else branch, so adding a new FormatType subtype stops this from
        // compiling until a branch is added here.
        return when (type) {
            is StaticContentFormat.StaticContentFormatType -> type.name
            is FormFormat.FormFormatType -> type.name
            is FormResponseFormat.FormResponseFormatType -> type.scopedName
            is ChoicesFormat.ChoicesFormatType -> type.name
            is ChoicesResponseFormat.ChoicesResponseFormatType -> type.name
        }
    }

    @JvmStatic
    @TypeConverter
    fun stringToType(
        value: String,
    ): MessageFormat.FormatType {
        // The lookup order is static content, choices, choices response, form, then form response.
        // If two of these enums share a constant name, the earlier enum in this chain wins. A
        // string that matches none of them throws instead of returning null, so a bad stored value
        // fails the row read.
        return StaticContentFormat.StaticContentFormatType.enumValueOfOrNull(value)
            ?: ChoicesFormat.ChoicesFormatType.enumValueOfOrNull(value)
            ?: ChoicesResponseFormat.ChoicesResponseFormatType.enumValueOfOrNull(value)
            ?: FormFormat.FormFormatType.enumValueOfOrNull(value)
            ?: FormResponseFormat.FormResponseFormatType.enumValueOfOrNull(value)
            ?: throw Exception("Unsupported format type string: $value")
    }
}
