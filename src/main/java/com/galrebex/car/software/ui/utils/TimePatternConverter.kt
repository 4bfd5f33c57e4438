package com.galrebex.car.software.ui.utils

/**
 * Converts time patterns between 12h and 24h.
 *
 * To use, simply create a subclass and override `convertSegment`.
 *
 * If any modifications are needed at the end of the conversion, override `finalizePattern`
 * function.
 */
public sealed class TimePatternConverter {

    /**
     * Method that should contain the logic for converting a given pattern.
     *
     * A [segment] is defined by splitting by a single apostrophe (').
     *
     * ```kotlin
     * override fun convertSegment(segment: String): String {
     *     return segment.replace("hh", "h")
     * }
     * ```
     *
     * @param segment part of the pattern that lies outside quotes (even segment index).
     * @return the converted segment.
     */
    protected abstract fun convertSegment(segment: String): String

    /**
     * Method that is called right before returning the final value of [convertPattern].
     *
     * @return the receiver as is, or a modified pattern depending on what the converter does.
     */
    protected open fun String.finalizePattern(): String = this

    /**
     * Wraps the string in apostrophes.
     */
    protected fun String.quote(): String {
        return "'" + this + "'"
    }

    /**
     * Whether a segment index lies outside quotes, i.e. is even.
     */
    protected fun Int.isOutsideQuotes(): Boolean {
        // split on an apostrophe alternates unquoted and quoted text, starting unquoted, so even
        // indices are always outside quotes.
        return this % 2 == 0
    }

    /**
     * Main method for generating the new pattern.
     *
     * ```kotlin
     * fun convertFor(pattern: String, isAmPm: Boolean): String {
     *     return if (isAmPm) {
     *         TwelveHourConverter().convertPattern(pattern)
     *     } else {
     *         To24hConverter.convertPattern(pattern)
     *     }
     * }
     * ```
     *
     * @param timePattern the pattern to be converted.
     * @return a new pattern depending on the converter type.
     */
    fun convertPattern(timePattern: String): String {
        // For example, "h 'Uhr'" splits into ["h ", "Uhr", ""], so only the segments at index 0
        // and 2 are converted.
        return timePattern
            // split by apostrophe (quoted timeMarkers)
            .split('\'')
            // convert non-apostrophe (unquoted timeMarkers) version mapped to indices
            // even indices mean timeMarkers should be converted, whereas odd means they should
            // NOT be converted.
            .mapIndexed { index, segment ->
                if (index.isOutsideQuotes()) {
                    convertSegment(segment)
                } else {
                    // split drops the apostrophes, so quoted literals are wrapped again to stay
                    // literal in the output pattern.
                    segment.quote()
                }
            }.joinToString("")
            .trim()
            .finalizePattern()
    }

    /**
     * A [TimePatternConverter] used to convert a pattern to 12h if it isn't already.
     */
    private class TwelveHourConverter : TimePatternConverter() {
        /**
         * This flag is set while segments are converted and is never reset, so an instance serves
         * one pattern only. That is why convertFor creates a new converter per call.
         */
        private var containsAmPm: Boolean = false

        /**
         * Appends the "a" AM/PM marker to the end of the pattern if no segment contained it.
         */
        override fun String.finalizePattern(): String {
            // For example, "HH:mm" becomes "h:mm", and since no "a" was seen, the result is "h:mm
            // a".
            return if (containsAmPm) this else "$this a"
        }

        /**
         * Replaces all 24h hour markers with a single "h".
         *
         * Also checks if the segment has the 'a' timeMarker for AM/PM set and if so,
         * sets [containsAmPm] to `true`.
         */
        override fun convertSegment(segment: String): String {
            val replaced = segment.replace(twentyFourHourRegex, "h")
            // check if there is already a 'a' marker before
            // adding or else it will continue adding after each segment.
            if (replaced.contains("a")) {
                containsAmPm = true
            }
            return replaced
        }
    }

    /**
     * A [TimePatternConverter] used to convert a pattern to 24h if it isn't already.
     */
    private data object To24hConverter : TimePatternConverter() {
        /**
         * Replaces all 12h hour markers with "HH" and removes the "a" AM/PM marker.
         */
        override fun convertSegment(segment: String): String {
            // Removing "a" leaves the separating space, so "h:mm a" becomes "HH:mm ".
            // convertPattern trims this to "HH:mm" before finalizePattern.
            return segment.replace(twelveHourRegex, "HH").replace("a", "")
        }
    }

    public companion object {
        private val twelveHourRegex = """h+|K+""".toRegex()
        private val twentyFourHourRegex = """H+|k+""".toRegex()
        public fun convertFor(pattern: String, format: TimeFormat): String {
            return when (format) {
                // A fresh instance is needed because TwelveHourConverter keeps state.
                // To24hConverter holds none, so one shared object is enough.
                TimeFormat.TWELVE_HOUR -> TwelveHourConverter().convertPattern(pattern)
                TimeFormat.TWENTY_FOUR_HOUR -> To24hConverter.convertPattern(pattern)
            }
        }

        public enum class TimeFormat {
            TWELVE_HOUR,
            TWENTY_FOUR_HOUR,
        }
    }
}
