package com.galrebex.torravan.utils

import androidx.compose.runtime.Composable
import resources.StringResources

/**
 * Resources are resolved only when format runs inside composition, not when the TextData is
 * created.
 */
interface TextData {
    @Composable
    fun format(): String

    /** The call form asString() that UiText's callers use; the same as format(). */
    @Composable
    fun asString(): String = format()

    /** The call form resolve() that UiText's callers use; the same as format(). */
    @Composable
    fun resolve(): String = format()

    companion object {
        fun plural(resId: Int, count: Int, vararg args: TextData): TextData =
            PluralText(
                resId,
                count,
                args.toList(),
            )

        /**
         * Each plain string is wrapped with literal, so it formats like any other argument.
         */
        fun pluralStrings(resId: Int, count: Int, vararg args: String): TextData =
            PluralText(
                resId,
                count,
                args.map { literal(it) },
            )

        fun resource(resourceId: Int): TextData = ResourceText(resourceId)

        fun resourceWith(resId: Int, vararg args: TextData): TextData =
            ResourceText(
                resId,
                args.toList(),
            )

        fun fromResourceWithArgs(resId: Int, vararg args: TextData): TextData = resourceWith(resId, *args)

        fun resourceWithStrings(resId: Int, vararg args: String): TextData =
            ResourceText(
                resId,
                args.map { literal(it) },
            )

        fun literal(value: String): TextData = StringText(value)

        fun fromString(string: String): TextData = literal(string)

        fun fromRes(resId: Int): TextData = resource(resId)

        fun fromResource(id: Int, vararg args: String): TextData = resourceWithStrings(id, *args)

        fun fromResource(id: Int, quantity: Int, vararg args: String): TextData = pluralStrings(id, quantity, *args)

        fun fromFormattedResource(id: Int, vararg args: String): TextData = resourceWithStrings(id, *args)

        fun fromStringRes(id: Int, vararg args: String): TextData = resourceWithStrings(id, *args)

        fun fromStringResource(id: Int): TextData = resource(id)

        fun asTextData(id: Int): TextData = resource(id)

        fun fromText(text: String): TextData = literal(text)

        fun of(text: String): TextData = literal(text)

        fun of(id: Int): TextData = resource(id)

        // The nested-type call forms UiText's callers use (UiText.StringResource(id), ...); each
        // builds the resource or literal form above.
        fun StringResource(resId: Int): TextData = resource(resId)

        fun Resource(resId: Int): TextData = resource(resId)

        fun DynamicString(value: String): TextData = literal(value)

        fun Plain(value: String): TextData = literal(value)

        /**
         * Creates a composite TextData (allows multiple strings joined by a
         * separator)
         *
         * @param parts list of composable strings.
         * @param separator separator inserted between each string from the [parts].
         */
        fun composite(parts: Array<TextData>, separator: CharSequence = " "): TextData = CompositeTextData(parts.toList(), separator)

        // The parts joined by a space, as the arrival-time formatter calls it.
        fun joinTexts(textDatas: Array<TextData>): TextData = composite(textDatas)
    }

    data class StringText(val string: String) : TextData {
        @Composable
        override fun format(): String {
            return string
        }
    }

    data class ResourceText(val resId: Int, val args: List<TextData> = emptyList()) : TextData {
        /** The factory names FormattedText's callers use; each is ResourceText(id). */
        companion object {
            fun of(resId: Int) = ResourceText(resId)

            fun fromResource(resId: Int) = ResourceText(resId)

            fun resourceId(text: Int) = ResourceText(text)
        }

        @Composable
        override fun format(): String {
            val template = StringResources.stringResource(resId)
            // Arguments are formatted before substitution, so nested TextData values resolve
            // recursively.
            val formatArgs = args.map { it.format() }.toTypedArray()
            return formatMessage(template, *formatArgs)
        }
    }

    data class PluralText(
        val pluralResId: Int,
        val count: Int,
        val args: List<TextData>,
    ) : TextData {
        @Composable
        override fun format(): String {
            // count only selects the plural form. It is not a format argument unless it is also
            // passed in args.
            val template = StringResources.pluralStringResource(pluralResId, count)
            val formatArgs = args.map { it.format() }.toTypedArray()
            return formatMessage(template, *formatArgs)
        }
    }

    data class CompositeTextData(val args: List<TextData>, val separator: CharSequence) : TextData {
        @Composable
        override fun format(): String = args.map { it.format() }.joinToString(separator)
    }
}
