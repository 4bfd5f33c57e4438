// Stand-in for the in-app messaging SDK, which is not served here: the choice lists of a deployment's
// pre-chat form, as the SDK's mappers in src/main/java build them from the remote configuration and from
// the Room rows, and as the pre-chat selection field shows them.
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

/** One value a choice list offers; [choiceListValueName] is what the field stores, [label] what it shows. */
data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
)

data class ChoiceList(
    val choiceListId: String,
    val choiceListValues: List<ChoiceListValue>,
)

/** The value [childChoiceListValueId] is offered only when [parentChoiceListValueId] is chosen. */
data class ChoiceListValueDependency(
    val childChoiceListValueId: String,
    val parentChoiceListValueId: String,
)

data class ChoiceListConfiguration(
    val choiceList: List<ChoiceList>,
    val choiceListValueDependency: List<ChoiceListValueDependency>,
)
