package com.galrebex.servicebooking.domain.types

/**
 * Holds free text, a label or nothing, and reading text or label before it is set throws.
 */
sealed class TextValue {
    class TextContent : TextValue() {
        lateinit var text: String
    }

    class LabelContent : TextValue() {
        lateinit var label: String
    }

    object EmptyTextValue : TextValue()
}
