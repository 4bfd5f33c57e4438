/*
 * Describes one pre-chat form field as received in JSON. The sealed interface has two shapes,
 * ChoiceList and Default, and each is read and written by its own Moshi adapter.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

sealed interface NetworkPreChatField {

    val name: String
    val order: Int
    val labels: NetworkPreChatLabels?
    val required: Boolean
    val type: NetworkPreChatFieldType
    val maxLength: Int

    @JsonClass(generateAdapter = true)
    class ChoiceList(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val required: Boolean,
        override val maxLength: Int,
        val choiceListId: String,
    ) : NetworkPreChatField {
        /**
         * Its adapter neither reads nor writes a type key, so ChoiceList always reports the
         * ChoiceList type. Only Default takes its type from the data.
         */
        override val type: NetworkPreChatFieldType = NetworkPreChatFieldType.ChoiceList
    }

    @JsonClass(generateAdapter = true)
    class Default(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val type: NetworkPreChatFieldType,
        override val required: Boolean,
        override val maxLength: Int,
    ) : NetworkPreChatField
}
