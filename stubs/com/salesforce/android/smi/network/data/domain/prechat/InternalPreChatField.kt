// Stand-in for the in-app messaging SDK, which is not served here: the SDK's own pre-chat field, as
// its mappers in src/main/java build it from the remote configuration and from the Room rows.
package com.salesforce.android.smi.network.data.domain.prechat

data class InternalPreChatField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
    override val isEditable: Boolean = true,
) : PreChatField
