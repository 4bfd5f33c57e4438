package se.evtanor.vcc.servicebooking.domain.mappers

import androidx.annotation.StringRes

/**
 * Describes how a UI string is built: a literal, a resource, or a resource formatted with one or
 * two arguments, the second optional. Because it is sealed, an exhaustive when over it must list
 * all six cases.
 */
internal sealed class TextContent {

    /**
     * Used when external formatted string is known eg emailAddress
     */
    data class StaticString(val text: String) : TextContent()

    /**
     * Used when a string resource is known eg R.string.some_resource
     */
    data class Static(@StringRes val textId: Int) : TextContent()

    /**
     * Used when external content is needed to create a string resource
     */
    data class Dynamic(
        @StringRes val textId: Int,
        val dynamicText: String,
        val secondDynamicText: String = ""
    ) : TextContent()

    /**
     * Used to display a dynamic text with no data - simply the formatting context is needed eg a span
     */
    data class DynamicFormat(
        @StringRes val textId: Int,
        val dynamicFormatText: DynamicFormatText,
        val secondDynamicFormatText: DynamicFormatText = DynamicFormatText.empty()
    ) : TextContent()

    /**
     * Used to display a dynamic resource with no data - simply the formatting context is needed eg a span
     */
    data class DynamicFormatRes(
        @StringRes val textId: Int,
        val dynamicFormatResource: DynamicFormatResource
    ) : TextContent()

    /**
     * Mocked text content, eg dummy dates
     */
    internal data class Mocked(
        val mockContent: String
    ) : TextContent()
}
