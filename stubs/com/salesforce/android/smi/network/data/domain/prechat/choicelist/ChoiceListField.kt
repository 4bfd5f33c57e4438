// Stand-in for the in-app messaging SDK, which is not served here: a pre-chat field whose answer is
// picked from a choice list.
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels

interface ChoiceListField : PreChatField {
    val choiceListId: String

    /** The list of [choiceListId]; set once the remote configuration's lists are matched to the field. */
    var choiceList: ChoiceList
}

/** The SDK's own choice list field, as its mappers build it. */
data class InternalChoiceListField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override val choiceListId: String,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
    override val isEditable: Boolean = true,
    override var choiceList: ChoiceList = ChoiceList(choiceListId, emptyList()),
) : ChoiceListField
