/*
 * Sealed choices-response format with one kind, Selections, implemented by
 * ChoicesResponseSelectionsFormat holding the selected options.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonClass

/**
 * Base type for a ChoicesResponseFormat
 */
public sealed interface ChoicesResponseFormat : MessageFormat {
    public val formatType: ChoicesResponseFormatType

    /**
     * The kinds of ChoicesResponseFormat.
     */
    public enum class ChoicesResponseFormatType: MessageFormat.FormatType {
        Selections;

        public companion object :
            MessageFormat.FormatType.EnumValueTypeHelper<ChoicesResponseFormatType> {
            override fun enumValueOfOrNull(name: String): ChoicesResponseFormatType? =
                values().firstOrNull { it.name == name }
        }
    }

    /**
     * ChoicesResponseFormat that represents the selections types
     */
    @JsonClass(generateAdapter = true)
    public class ChoicesResponseSelectionsFormat(
        public val selectedOptions: List<OptionItem.SelectionsOptionItem>
    ) : ChoicesResponseFormat {

        override val formatType: ChoicesResponseFormatType = ChoicesResponseFormatType.Selections
    }

}
