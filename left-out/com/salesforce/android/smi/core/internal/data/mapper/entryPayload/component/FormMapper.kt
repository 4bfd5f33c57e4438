/*
 * Converts form messages between the network domain models (formats, input sections, inputs, input
 * values, errors, record results, option items) and the Room database entities, in both
 * directions. The asEntity functions flatten a domain object into one row and leave its children
 * to be written by their own asEntity calls, linked by parentEntryId or a section id. The asModel
 * functions rebuild domain objects from the Room "WithRelated" rows. Typed input values are stored
 * as a string plus a Value.ValueType: toStringValue writes the string, and
 * stringValueToResponseValue parses it back.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.RecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.internal.util.safeToURI

import kotlin.jvm.JvmName

/**
 * Stores only the two title strings. Input sections are written separately through
 * InputSection.asEntity with the same parentEntryId.
 */
internal fun FormFormat.asEntity(parentEntryId: String) = when (this) {
    is FormFormat.InputsFormat -> DatabaseFormInputs(
        parentEntryId = parentEntryId,
        formTitle = formTitle.title,
        message = message.title
    )
}

/**
 * Keeps only the optionId of each selected option and drops any title, so an empty selection gives
 * an empty selectedOptions list.
 */
internal fun Input.SelectInput.asInputValue() = InputValue.SelectedOptionsInputValue(
    inputId = id,
    inputlabel = label,
    selectedOptions = value.map { OptionItem.SelectionsOptionItem(it.optionId) }
)

/**
 * Sections whose asModel returns null, because no input row was loaded for them, are dropped by
 * filterNotNull. parameterList is not stored, so it comes back empty here.
 */
internal fun DatabaseFormInputsWithRelated.asModel(): FormFormat.InputsFormat {
    return FormFormat.InputsFormat(
        formTitle = TitleItem.DefaultTitleItem(title = base.formTitle),
        message = TitleItem.DefaultTitleItem(title = base.message),
        inputSections = sections.mapList { it.asModel() }.filterNotNull(),
        parameterList = emptyList()
    )
}

/**
 * The JvmName is needed because both List receiver extensions erase to the same JVM signature. A
 * null list maps to an empty list, not null.
 */
@JvmName("databaseFormErrorAsModel")
internal fun List<DatabaseFormError>?.asModel(): List<FormError> {
    return this?.mapList { FormError(errorType = it.errorType, errorMessage = it.errorMessage, errorCode = it.errorCode) }
            ?: emptyList()
}

/**
 * Same pattern as the error mapper above: a null list of rows gives an empty list.
 */
@JvmName("databaseRecordResultAsModel")
internal fun List<DatabaseRecordResult>?.asModel(): List<RecordResult> {
    return this?.mapList { RecordResult(recordReferenceId = it.recordReferenceId, isCreated = it.isCreated, resultMessage = it.resultMessage) }
            ?: emptyList()
}

/**
 * Returns null when the string is null or does not parse for the given type. For example, "12.5"
 * with IntegerValue fails toIntOrNull and gives null, while "12" gives IntegerValue(12). A null
 * valueType, or any type not listed, falls through to TextValue.
 */
private fun stringValueToResponseValue(value: String?, valueType: Value.ValueType?) = when (valueType) {
    Value.ValueType.IntegerValue -> value?.toIntOrNull()?.let { Value.IntegerValue(it) }
    Value.ValueType.DoubleValue -> value?.toDoubleOrNull()?.let { Value.DoubleValue(it) }
    // safeToURI is called on the possibly null string; a null result yields no value.
    Value.ValueType.UrlValue -> value.safeToURI()?.let { Value.UrlValue(it) }
    // Date and date-time strings are wrapped as they are, with no format check.
    Value.ValueType.DateValue -> value?.let { Value.DateValue(value) }
    Value.ValueType.DateTimeValue -> value?.let { Value.DateTimeValue(value) }
    else -> value?.let { Value.TextValue(value) }
}

/**
 * Delegates to the private overload further down, which reads this input's value and
 * responseValueType.
 */
internal fun Input.TextInput.toResponseValue() = stringValueToResponseValue(this)

/**
 * Inverse of stringValueToResponseValue, used when writing a SingleInputValue row.
 * IntegerValue(42) becomes "42", which parses back to 42 when read with the IntegerValue type.
 */
internal fun Value.toStringValue() = when (this) {
    is Value.DateTimeValue -> dateTimeValue
    is Value.DoubleValue -> doubleValue.toString()
    is Value.IntegerValue -> integerValue.toString()
    is Value.TextValue -> textValue
    is Value.UrlValue -> urlValue.toString()
    is Value.DateValue -> dateValue
}

/**
 * The section's input is not part of this row. Input.asEntity takes a Long parentSectionId, so
 * inputs are keyed by the section's id rather than by the entry id.
 */
internal fun InputSection.asEntity(parentEntryId: String) = when (this) {
    is InputSection.SingleInputSection -> DatabaseSingleInputSection(
        parentEntryId = parentEntryId,
        nextSectionInputId = nextSectionInputId,
        submitForm = submitForm
    )
}

/**
 * Same delegation as the TextInput version, through the DatePickerInput overload.
 */
internal fun Input.DatePickerInput.toResponseValue() = stringValueToResponseValue(this)

/**
 * Maps four domain input kinds onto three row types. Option items are not written here but through
 * List<OptionItem>.asEntity.
 */
internal fun Input.asEntity(parentSectionId: Long) = when (this) {
    is Input.DatePickerInput -> DatabaseInput.DatabaseDatePickerInput(
        parentSectionId = parentSectionId,
        id = id,
        label = label.title,
        hintText = hintText,
        required = required,
        dateFormat = dateFormat,
        startDate = startDate,
        minimumDate = minimumDate,
        maximumDate = maximumDate
    )
    is Input.TextInput -> DatabaseInput.DatabaseTextInput(
        parentSectionId = parentSectionId,
        id = id,
        label = label.title,
        hintText = hintText,
        required = required,
        textInputType = textInputType,
        placeholder = placeholder,
        prefixText = prefixText,
        maximumCharacterCount = maximumCharacterCount,
        textContentType = textContentType,
        keyboardType = keyboardType
    )
    is Input.SelectInput -> DatabaseInput.DatabaseSelectInput(
        parentSectionId = parentSectionId,
        id = id,
        label = label.title,
        hintText = hintText,
        required = required,
        multipleSelection = multipleSelection
    )
    is Input.OptionPickerInput -> DatabaseInput.DatabaseSelectInput(
        parentSectionId = parentSectionId,
        id = id,
        label = label.title,
        hintText = hintText,
        required = required,
        multipleSelection = false,
        selectedOptionIndex = selectedOptionIndex,
        inputType = Input.InputType.OptionPickerInput
    )
}

/**
 * Re-parses the stored string with the stored valueType, so a row whose string no longer parses
 * yields null.
 */
internal fun DatabaseInputValue.toResponseValue() = stringValueToResponseValue(value, valueType)

/**
 * Returns null when none of the three related input rows is present.
 * DatabaseFormInputsWithRelated.asModel then drops that section.
 */
internal fun DatabaseSingleInputSectionWithRelated.asModel(): InputSection.SingleInputSection? {
    return when (base.sectionType) {
        InputSection.SectionType.SingleInputSection -> {
            // If more than one related row is present, the elvis order picks the select input
            // first, then the date picker, then the text input.
            selectInput?.asModel() ?: datePickerInput?.asModel() ?: textInput?.asModel()
        }
    }?.let {
        InputSection.SingleInputSection(
            input = it,
            nextSectionInputId = base.nextSectionInputId,
            submitForm = base.submitForm
        )
    }
}

/**
 * A private overload picked by parameter type. It feeds the input's own value and
 * responseValueType into the string parser.
 */
private fun stringValueToResponseValue(input: Input.TextInput) = stringValueToResponseValue(input.value, input.responseValueType)

/**
 * Gives null when the value is null or fails to parse for responseValueType. For example, "abc"
 * with IntegerValue produces no SingleInputValue for this input.
 */
internal fun Input.TextInput.asInputValue() = toResponseValue()?.let { InputValue.SingleInputValue(id, label, it) }

private fun stringValueToResponseValue(input: Input.DatePickerInput) = stringValueToResponseValue(input.value, input.responseValueType)

/**
 * Same rule as the text input: no SingleInputValue unless the date string is non-null for its
 * type.
 */
internal fun Input.DatePickerInput.asInputValue() = toResponseValue()?.let { InputValue.SingleInputValue(id, label, it) }

/**
 * Rebuilds the picker from its row. The entered value and responseValueType are not set from the
 * row here.
 */
internal fun DatabaseInput.DatabaseDatePickerInput.asModel() = Input.DatePickerInput(
    id = id,
    label = TitleItem.DefaultTitleItem(title = label),
    hintText = hintText,
    required = required,
    dateFormat = dateFormat,
    startDate = startDate,
    minimumDate = minimumDate,
    maximumDate = maximumDate
)

/**
 * Reverse of the TextInput branch of Input.asEntity, with the label string wrapped back into a
 * DefaultTitleItem.
 */
internal fun DatabaseInput.DatabaseTextInput.asModel() = Input.TextInput(
    id = id,
    label = TitleItem.DefaultTitleItem(title = label),
    hintText = hintText,
    required = required,
    textInputType = textInputType,
    placeholder = placeholder,
    prefixText = prefixText,
    maximumCharacterCount = maximumCharacterCount,
    textContentType = textContentType,
    keyboardType = keyboardType
)

/**
 * An option picker holds at most one chosen option, so the list has either one optionId or, when
 * value is null, none.
 */
internal fun Input.OptionPickerInput.asInputValue() = InputValue.SelectedOptionsInputValue(
    inputId = id,
    inputlabel = label,
    selectedOptions = value?.run { listOf(OptionItem.SelectionsOptionItem(optionId)) } ?: emptyList()
)

/**
 * Uses the stored inputType as the discriminator. Any other value gives a SelectInput. In both
 * branches the option items get the section id as their parentId.
 */
internal fun DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated.asModel(): Input = when (base.inputType) {
    Input.InputType.OptionPickerInput -> Input.OptionPickerInput(
        id = base.id,
        label = TitleItem.DefaultTitleItem(title = base.label),
        hintText = base.hintText,
        required = base.required,
        optionItems = optionItems.mapList { it.asModel(parentSectionId = base.parentSectionId) },
        selectedOptionIndex = base.selectedOptionIndex
    )
    else -> Input.SelectInput(
        id = base.id,
        label = TitleItem.DefaultTitleItem(title = base.label),
        hintText = base.hintText,
        required = base.required,
        optionItems = optionItems.mapList { it.asModel(parentSectionId = base.parentSectionId) },
        multipleSelection = base.multipleSelection
    )
}

/**
 * Keeps only TitleOptionItem entries. position is the index in the original list, taken before the
 * other kinds are filtered out, so it can have gaps: for [title, other, title] the stored
 * positions are 0 and 2.
 */
internal fun List<OptionItem>.asEntity(parentId: String) = mapIndexed { position, item ->
    when (item) {
        is OptionItem.TypedOptionItem.TitleOptionItem -> {
            DatabaseOptionItem(
                optionId = item.optionId,
                title = item.titleItem.title,
                formType = FormFormat.FormFormatType.Inputs,
                position = position,
                parentSectionId = parentId
            )
        }
        else -> null
    }
}.filterNotNull()

/**
 * Stores only the title and a fixed result type. Input values, errors and record results are
 * written by their own asEntity functions under the same parentEntryId.
 */
internal fun FormResponseFormat.InputsFormResponseFormat.asEntity(parentEntryId: String) = DatabaseFormResponse(
    parentEntryId = parentEntryId,
    resultType = FormResult.FormResultType.FormInputsResponse,
    formTitle = formTitle.title
)

/**
 * The numeric section id becomes the string parentId, and a null stored title becomes an empty
 * string.
 */
internal fun DatabaseOptionItem.asModel(parentSectionId: Long) = OptionItem.TypedOptionItem.TitleOptionItem(
    optionId = optionId,
    parentId = parentSectionId.toString(),
    titleItem = TitleItem.DefaultTitleItem(title = title.orEmpty())
)

/**
 * A selected-options value stores neither valueType nor value. Its chosen options are read back
 * from the related selectedOptions rows in the list asModel below.
 */
internal fun InputValue.asEntity(parentEntryId: String) = when (this) {
    is InputValue.SelectedOptionsInputValue -> {
        DatabaseInputValue(
            parentEntryId = parentEntryId,
            inputValueType = inputValueType,
            inputValueId = inputId,
            inputValueLabel = inputlabel?.title,
            valueType = null,
            value = null
        )
    }
    is InputValue.SingleInputValue -> {
        // A single value is stored as its type plus the string from toStringValue, and is parsed
        // back on read.
        DatabaseInputValue(
            parentEntryId = parentEntryId,
            inputValueType = inputValueType,
            inputValueId = inputId,
            inputValueLabel = inputlabel?.title,
            valueType = value.valueType,
            value = value.toStringValue()
        )
    }
}

/**
 * A null list gives an empty list. mapNotNull drops SingleInputValue rows whose stored string no
 * longer parses for its stored type.
 */
internal fun List<DatabaseInputValueWithRelated>?.asModel() = this?.mapNotNull {
    when (it.base.inputValueType) {
        InputValue.InputValueType.SingleInputValue -> {
            it.base.toResponseValue()?.let { responseValue ->
                InputValue.SingleInputValue(
                    inputId = it.base.inputValueId,
                    inputlabel = it.base.inputValueLabel?.let { label -> TitleItem.DefaultTitleItem(title = label) },
                    value = responseValue
                )
            }
        }
        // Rebuilt from the related selectedOptions rows, keeping only each optionId, in the same
        // way as the domain-side asInputValue functions.
        InputValue.InputValueType.SelectedOptionsInputValue -> {
            InputValue.SelectedOptionsInputValue(
                inputId = it.base.inputValueId,
                inputlabel = it.base.inputValueLabel?.let { label -> TitleItem.DefaultTitleItem(title = label) },
                selectedOptions = it.selectedOptions.map { selectedOptions -> OptionItem.SelectionsOptionItem(optionId = selectedOptions.optionId) }
            )
        }
    }
}.orEmpty()

/**
 * Reverse of the record-result list asModel above, adding the owning entry id.
 */
internal fun RecordResult.asEntity(parentEntryId: String) = DatabaseRecordResult(
    parentEntryId = parentEntryId,
    recordReferenceId = recordReferenceId,
    isCreated = isCreated,
    resultMessage = resultMessage
)

/**
 * Reverse of the form-error list asModel above, adding the owning entry id.
 */
internal fun FormError.asEntity(parentEntryId: String) = DatabaseFormError(
    parentEntryId = parentEntryId,
    errorType = errorType,
    errorMessage = errorMessage,
    errorCode = errorCode
)
