// Stand-in for the Salesforce chat SDK (not served here): the fields of the pre-chat form, as
// ChatController builds them; each is sent with the chat as user data under its agent label.
package com.salesforce.android.chat.ui.model

import com.salesforce.android.chat.core.model.ChatUserData

class PreChatPickListField private constructor(
    val label: String,
    agentLabel: String,
    val isRequired: Boolean,
    val options: List<Option>,
) : ChatUserData(agentLabel, null, true) {
    class Option(val label: String, val value: String)

    class Builder {
        private var required = false
        private val options = mutableListOf<Option>()

        fun required(required: Boolean): Builder = apply { this.required = required }

        fun addOption(option: Option): Builder = apply { options += option }

        fun build(label: String, agentLabel: String): PreChatPickListField =
            PreChatPickListField(label, agentLabel, required, options.toList())
    }
}

class PreChatTextInputField private constructor(
    val label: String,
    agentLabel: String,
    val isRequired: Boolean,
    val inputType: Int,
) : ChatUserData(agentLabel, null, true) {
    class Builder {
        private var required = false
        private var inputType = 0

        fun required(required: Boolean): Builder = apply { this.required = required }

        fun inputType(inputType: Int): Builder = apply { this.inputType = inputType }

        fun build(label: String, agentLabel: String): PreChatTextInputField =
            PreChatTextInputField(label, agentLabel, required, inputType)
    }
}
