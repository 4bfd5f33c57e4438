package se.evtanor.vcc.utils.format

import java.text.MessageFormat

class MessageFormatter {

    private val tag: String = MessageFormatter::class.java.simpleName

    fun formatMessage(pattern: String?, vararg arguments: Any?): String {
        // MessageFormat treats a single quote as a quoting character; doubling makes every quote
        // in the pattern print literally, and braces inside quotes are still substituted.
        val formattedPattern = pattern?.replace("'", "''")

        // Arguments are inserted as they are, so their quotes are not doubled.
        return MessageFormat.format(formattedPattern, *arguments)
    }

    /**
     * Returns the part of the string before the marker, or from the marker on.
     * @return the substring, or an empty string if the marker is not found.
     */
    fun substringAroundMarker(
        marker: String?,
        originalString: String?,
        beforeMarker: Boolean
    ): String {
        if (marker == null || marker.isEmpty() || originalString == null || originalString.isEmpty()) {
            return ""
        }

        // Only the first occurrence counts. For marker "#" in "ab#cd#e": before gives "ab",
        // otherwise "#cd#e", marker included.
        val index = originalString.indexOf(marker)
        if (index >= 0) {
            // A marker at index 0 with beforeMarker returns "", the same as not found.
            return if (beforeMarker) {
                originalString.substring(0, index)
            } else {
                originalString.substring(index)
            }
        }

        return ""
    }
}
