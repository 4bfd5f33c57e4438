// Stand-in for the in-app messaging SDK, which is not served here: the typed value of a form answer (FormMapper
// stores it as text with its ValueType and reads it back).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import java.net.URI

sealed interface Value {
    val valueType: ValueType

    enum class ValueType {
        TextValue,
        IntegerValue,
        DoubleValue,
        UrlValue,
        DateValue,
        DateTimeValue,
    }

    data class TextValue(val textValue: String) : Value {
        override val valueType: ValueType get() = ValueType.TextValue
    }

    data class IntegerValue(val integerValue: Int) : Value {
        override val valueType: ValueType get() = ValueType.IntegerValue
    }

    data class DoubleValue(val doubleValue: Double) : Value {
        override val valueType: ValueType get() = ValueType.DoubleValue
    }

    data class UrlValue(val urlValue: URI) : Value {
        override val valueType: ValueType get() = ValueType.UrlValue
    }

    data class DateValue(val dateValue: String) : Value {
        override val valueType: ValueType get() = ValueType.DateValue
    }

    data class DateTimeValue(val dateTimeValue: String) : Value {
        override val valueType: ValueType get() = ValueType.DateTimeValue
    }
}
