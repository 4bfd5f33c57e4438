// Stand-in for the in-app messaging SDK, which is not served here: one field of a form message, with the members
// the form screen and FormMapper use. `value` holds what the user entered or picked; the form screen writes it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import android.util.Patterns
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface Input {
    val id: String
    val label: TitleItem
    val hintText: String?
    val required: Boolean?
    val inputType: InputType

    /** Why the current value can't be sent; null where it can. */
    fun validate(): ValidationError?

    enum class InputType {
        TextInput,
        DatePickerInput,
        SelectInput,
        OptionPickerInput,
    }

    /** Why an entered value is refused; each kind of input adds its own. */
    sealed interface ValidationError

    enum class InputValidationError : ValidationError {
        Required,
    }

    class TextInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val textInputType: TextInputType? = null,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: TextContentType? = null,
        val keyboardType: TextKeyboardType? = null,
    ) : Input {
        override val inputType: InputType get() = InputType.TextInput
        var value: String? = null

        /** Required text must be there; text may not pass the maximum, and must be an address or a link where the field asks for one. */
        override fun validate(): ValidationError? {
            val text = value.orEmpty().trim()
            return when {
                text.isEmpty() -> if (required == true) InputValidationError.Required else null
                maximumCharacterCount != null && text.length > maximumCharacterCount -> TextInputValidationError.MaxCharacters
                (textContentType == TextContentType.EmailAddress || keyboardType == TextKeyboardType.EmailAddress) &&
                    !Patterns.EMAIL_ADDRESS.matcher(text).matches() -> TextInputValidationError.EmailAddress
                (textContentType == TextContentType.URL || keyboardType == TextKeyboardType.URL) &&
                    !Patterns.WEB_URL.matcher(text).matches() -> TextInputValidationError.URL
                else -> null
            }
        }

        enum class TextInputType {
            Singleline,
            Multiline,
        }

        enum class TextKeyboardType {
            Default,
            AsciiCapable,
            NumbersAndPunctuation,
            URL,
            NumberPad,
            PhonePad,
            NamePhonePad,
            EmailAddress,
            DecimalPad,
            Twitter,
            WebSearch,
        }

        enum class TextContentType {
            Name,
            NamePrefix,
            GivenName,
            MiddleName,
            FamilyName,
            NameSuffix,
            Nickname,
            JobTitle,
            OrganizationName,
            Location,
            FullStreetAddress,
            StreetAddressLine1,
            StreetAddressLine2,
            AddressCity,
            AddressState,
            AddressCityAndState,
            Sublocality,
            CountryName,
            PostalCode,
            TelephoneNumber,
            EmailAddress,
            URL,
            CreditCardNumber,
            Username,
            Password,
            NewPassword,
            OneTimeCode,
        }

        enum class TextInputValidationError : ValidationError {
            EmailAddress,
            MaxCharacters,
            URL,
        }
    }

    class DatePickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
    ) : Input {
        override val inputType: InputType get() = InputType.DatePickerInput

        /** The picked date, written in [dateOrTimeFormat]. */
        var value: String? = null

        /** The pattern of the dates: the server's, else an ISO date. */
        val dateOrTimeFormat: String get() = dateFormat ?: DEFAULT_DATE_FORMAT

        override fun validate(): ValidationError? =
            if (required == true && value.isNullOrBlank()) InputValidationError.Required else null

        /** True when the pattern holds a time of day, so a time is picked too. */
        fun isDateTimeValue(): Boolean = dateOrTimeFormat.any { it == 'H' || it == 'h' || it == 'm' }

        private companion object {
            const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"
        }
    }

    class SelectInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        val multipleSelection: Boolean = false,
    ) : Input {
        override val inputType: InputType get() = InputType.SelectInput

        /** The picked options. */
        var value: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList()

        override fun validate(): ValidationError? =
            if (required == true && value.isEmpty()) SelectInputValidationError.RequiredOneOrMore else null

        enum class SelectInputValidationError : ValidationError {
            RequiredOneOrMore,
        }
    }

    class OptionPickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        val selectedOptionIndex: Int? = null,
    ) : Input {
        override val inputType: InputType get() = InputType.OptionPickerInput

        /** The picked option; at first the one the server preselected. */
        var value: OptionItem.TypedOptionItem.TitleOptionItem? = selectedOptionIndex?.let(optionItems::getOrNull)

        override fun validate(): ValidationError? =
            if (required == true && value == null) InputValidationError.Required else null
    }
}
