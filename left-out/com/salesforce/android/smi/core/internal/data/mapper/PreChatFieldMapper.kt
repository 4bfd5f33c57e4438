/*
 * Converts pre-chat form fields between the network domain types and the Room database rows, in
 * both directions, and ties each row to a conversation by its UUID. On the way in, a field keeps
 * only its choice list id, and the choice list values become separate rows through the value
 * mappers at the end. On the way out, a stored field joined with its values becomes either a
 * choice list field or a plain field, depending on whether that stored id is null. The list
 * helpers pass each element to the single-item mappers through mapList.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import java.util.UUID

/**
 * The choice list id is set only when the field is a ChoiceListField and is null for every other
 * field. The read path relies on that null to tell plain fields from choice list fields. The
 * list's values are not stored here.
 */
internal fun mapToDatabasePreChatField(
    input: PreChatField,
    conversationId: UUID,
) = DatabasePreChatField(
    name = input.name,
    order = input.order,
    labels = input.labels,
    type = input.type,
    required = input.required,
    maxLength = input.maxLength,
    userInput = input.userInput,
    errorType = input.errorType,
    isHidden = input.isHidden,
    parentConversationId = conversationId,
    choiceListId = (input as? ChoiceListField)?.choiceListId,
)

internal fun mapToDatabasePreChatFieldList(
    input: List<PreChatField>,
    conversationId: UUID,
) = mapList(input) { mapToDatabasePreChatField(it, conversationId) }

/**
 * Builds a plain field and drops any stored choice list id, so a choice list field read through
 * this overload loses its list. The joined overload below uses this one only when the id is null.
 */
internal fun mapToPreChatField(input: DatabasePreChatField) =
    InternalPreChatField(
        name = input.name,
        order = input.order,
        labels = input.labels,
        type = input.type,
        required = input.required,
        maxLength = input.maxLength,
        userInput = input.userInput,
        errorType = input.errorType,
        isHidden = input.isHidden,
    )

internal fun mapToChoiceList(input: List<DatabaseChoiceListValue>) = mapList(input) { mapToChoiceListValue(it) }

internal fun mapToChoiceListValue(input: DatabaseChoiceListValue): ChoiceListValue {
    return ChoiceListValue(
        order = input.order,
        choiceListValueName = input.choiceListValueName,
        choiceListValueId = input.choiceListValueId,
        isDefaultValue = input.isDefaultValue,
        label = input.label,
    )
}

/**
 * The same id is set on both the field and its nested ChoiceList, so the two always agree.
 */
internal fun mapToChoiceListField(
    databasePreChatField: DatabasePreChatField,
    choiceListValues: List<DatabaseChoiceListValue>,
    choiceListId: String,
) =
    InternalChoiceListField(
        name = databasePreChatField.name,
        order = databasePreChatField.order,
        labels = databasePreChatField.labels,
        type = databasePreChatField.type,
        required = databasePreChatField.required,
        maxLength = databasePreChatField.maxLength,
        choiceListId = choiceListId,
        userInput = databasePreChatField.userInput,
        errorType = databasePreChatField.errorType,
        isHidden = databasePreChatField.isHidden,
        choiceList = ChoiceList(
            choiceListId = choiceListId,
            choiceListValues = mapToChoiceList(choiceListValues),
        ),
    )

internal fun mapToPreChatField(input: DatabasePreChatFieldWithChoiceList): PreChatField {
    return if (input.databasePreChatField.choiceListId != null) {
        mapToChoiceListField(
            input.databasePreChatField,
            input.choiceListValues,
            input.databasePreChatField.choiceListId,
        )
    } else {
        mapToPreChatField(input.databasePreChatField)
    }
}

internal fun mapDatabasePreChatFieldToPreChatFieldList(input: List<DatabasePreChatFieldWithChoiceList>) =
    mapList(input) { mapToPreChatField(it) }

/**
 * The choiceListValueId argument is stored as the row's choiceListId, which links the value to its
 * list. The value's own id comes from the input.
 */
internal fun mapToDatabaseChoiceListValue(
    input: ChoiceListValue,
    choiceListValueId: String,
    conversationId: UUID,
) = DatabaseChoiceListValue(
    order = input.order,
    choiceListValueName = input.choiceListValueName,
    choiceListValueId = input.choiceListValueId,
    isDefaultValue = input.isDefaultValue,
    label = input.label,
    choiceListId = choiceListValueId,
    parentConversationId = conversationId,
)

internal fun mapToDatabaseChoiceListValueList(
    input: List<ChoiceListValue>,
    choiceListValueId: String,
    conversationId: UUID,
) = mapList(input) { mapToDatabaseChoiceListValue(it, choiceListValueId, conversationId) }
