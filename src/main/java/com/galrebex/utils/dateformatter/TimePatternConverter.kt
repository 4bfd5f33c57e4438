package com.galrebex.utils.dateformatter

/**
 * Utility for converting time format patterns between 12-hour and 24-hour formats
 *
 * Text that must be displayed literally is wrapped in single quotes, as Android
 * formatting requires. The converter changes only the time format specifiers and
 * leaves day/month patterns and quoted literals as they are.
 *
 * **Pattern Conversions:**
 * - 12-hour → 24-hour: `hh`, `h`, `KK`, `K` → `HH`; AM/PM markers (`a`) are removed
 * - 24-hour → 12-hour: `HH`, `H`, `kk`, `k` → `h`; an AM/PM marker is appended if missing
 *
 * **Literal Text Handling:**
 * Text to be displayed literally must be quoted with single quotes (e.g., `'at'`).
 * The converter distinguishes between:
 * - **Time format specifiers**: Converted (h, a, etc.)
 * - **Literal text in quotes**: Preserved as-is ('at', 'on', etc.)
 *
 * **Usage Examples:**
 * ```kotlin
 * // Simple conversion without literals
 * "h:mm a".convert(TimeFormat.TWENTY_FOUR_HOUR)                  // → "HH:mm"
 * "HH:mm".convert(TimeFormat.TWELVE_HOUR)                        // → "h:mm a"
 *
 * // With literals in quotes
 * "EEEE MMM dd 'at' h:mm a".convert(TimeFormat.TWENTY_FOUR_HOUR) // → "EEEE MMM dd 'at' HH:mm"
 * "EEEE dd MMM 'at' HH:mm".convert(TimeFormat.TWELVE_HOUR)       // → "EEEE dd MMM 'at' h:mm a"
 *
 * // Day and month patterns are preserved (no quotes needed)
 * "EEEE, MMM d, h:mm a".convert(TimeFormat.TWENTY_FOUR_HOUR)     // → "EEEE, MMM d, HH:mm"
 * "EEEE, d MMMM, HH:mm".convert(TimeFormat.TWELVE_HOUR)          // → "EEEE, d MMMM, h:mm a"
 * ```
 *
 * **Important:** When patterns contain literal text, wrap it in single quotes to prevent
 * conversion of letters like 'a' (AM/PM) or 'h' (12-hour format) within that text.
 */
sealed class TimePatternConverter {

    /**
     * Wraps a text segment in single quotes for literal display in Android formatting
     *
     * @receiver The text to quote
     * @return The text wrapped in single quotes
     */
    private fun String.quoteLiteral(): String = "'$this'"

    /**
     * Checks if an index in a split array represents plain text (not in quotes)
     *
     * When splitting a pattern by single quotes, even-indexed elements are plain text
     * that needs time format conversion, while odd-indexed elements are literal text
     * in quotes that should be preserved as-is.
     *
     * @receiver The index to check
     * @return true if this is plain text (even index), false if it's a literal (odd index)
     */
    private fun Int.isEvenIndex(): Boolean = this % 2 == 0

    /**
     * Optional post-processing hook called after pattern conversion completes.
     *
     * Default implementation returns the pattern unchanged. Subclasses can override
     * to perform finalization logic (e.g., adding AM/PM marker for 12-hour format).
     *
     * @receiver The converted pattern after all segments have been processed
     * @return The finalized pattern (default: unchanged)
     */
    protected open fun String.finalizePattern(): String = this

    /**
     * Converts a single segment of pattern text (outside quoted literals)
     *
     * Each subclass implements conversion logic for its specific strategy:
     * - Identifying format specifiers that need conversion (h vs H, etc.)
     * - Tracking format state if needed (e.g., whether AM/PM is present)
     *
     * @receiver The text segment to convert (not enclosed in quotes)
     * @return The converted segment with format specifiers transformed
     */
    protected abstract fun String.convertSegment(): String

    /**
     * Converts time format patterns to a specified format
     *
     * The pattern is split by single quotes; plain segments are converted via
     * [convertSegment], quoted segments are kept as literals. The joined and trimmed
     * result is passed to [finalizePattern].
     *
     * @param timePattern The original time pattern with quoted literals
     * @return The converted time pattern with proper format specifiers
     */
    fun convertPattern(timePattern: String): String {
        // Splitting on quotes puts unquoted text at even indices and quoted text at odd ones. For
        // example, "EEEE 'at' h" becomes ["EEEE ", "at", " h"]. A doubled quote yields an empty
        // odd segment, which is re-quoted as "''", so it survives the round trip.
        val parts = timePattern.split('\'')
        // Trimming runs before finalizePattern. Stripping "a" turns "h:mm a" into "HH:mm " and the
        // trim drops the trailing space. It also keeps the appended " a" from following stray
        // whitespace. Inner spaces stay: "h:mm a 'at' h:mm a" gives "HH:mm  'at' HH:mm".
        return parts
            .mapIndexed { index, segment ->
                if (index.isEvenIndex()) {
                    segment.convertSegment()
                } else {
                    // The split consumed the quote characters, so they are put back around the
                    // literal.
                    segment.quoteLiteral()
                }
            }
            .fold("") { acc, part -> acc + part }
            .trim()
            .finalizePattern()
    }

    /**
     * Converter that transforms format patterns to 12-hour format (h)
     *
     * This converter tracks whether an AM/PM marker (a) has been seen during conversion
     * and appends it at the end if missing.
     *
     * Also converts 24-hour format specifiers (HH, H, kk, k) to the 12-hour
     * specifier (h) if they are encountered.
     *
     * Why stateful: AM/PM marker detection requires tracking across all segments.
     */
    class TwelveHourConverter : TimePatternConverter() {
        /**
         * This flag is per instance and is never reset. convert therefore builds a fresh
         * TwelveHourConverter for each call, because a reused instance would skip the AM/PM marker
         * after its first pattern with one.
         */
        private var amPmSeen = false

        /**
         * Converts format specifiers to 12-hour format and tracks AM/PM marker
         *
         * Every run of 24-hour specifiers (HH, H, kk, k) is replaced by a single `h`;
         * 12-hour specifiers are left unchanged.
         *
         * @receiver The non-quoted text segment to convert
         * @return The converted segment with 12-hour format specifiers
         */
        override fun String.convertSegment(): String {
            // Convert 24-hour format specifiers (HH, H, kk, k) to 12-hour (h)
            val converted = twentyFourHourRegex.replace(this, "h")

            // Track whether AM/PM marker has been seen in any segment
            if (converted.contains("a")) {
                // Any "a" in unquoted text counts, and the flag stays true for the rest of the
                // pattern. Quoted literals never reach this check.
                amPmSeen = true
            }

            return converted
        }

        /**
         * Post-processes the complete pattern by appending AM/PM marker if needed
         *
         * After all segments have been converted, if no AM/PM marker was found,
         * it is appended with a space separator so the 12-hour format displays AM/PM.
         *
         * @receiver The complete converted pattern
         * @return The pattern with AM/PM marker appended if needed
         */
        override fun String.finalizePattern(): String {
            // For example, "HH:mm" converts to "h:mm", no marker is seen, and the result is "h:mm
            // a".
            return if (amPmSeen) {
                this
            } else {
                "$this a"
            }
        }
    }

    /**
     * Converter that transforms format patterns to 24-hour format (HH)
     *
     * This converter is stateless: each segment is converted independently. 12-hour
     * format specifiers (h, hh, KK, K) are converted to 24-hour (HH), and AM/PM markers
     * are stripped as 24-hour format does not use them.
     *
     * **Conversion examples:**
     * - `h:mm a` → `HH:mm`
     * - `hh:mm:ss a` → `HH:mm:ss`
     * - `h:mm a 'at' h:mm a` → `HH:mm  'at' HH:mm` (both occurrences converted)
     */
    object TwentyFourHourConverter : TimePatternConverter() {
        /**
         * Converts a text segment to 24-hour format and strips AM/PM markers.
         *
         * **Two-step conversion:**
         * 1. Replace every run of 12-hour format specifiers (h, hh, KK, K, hhh, ...) with HH
         * 2. Remove all AM/PM markers (a) using literal string replacement
         *
         * **Format specifier handling:**
         * - 12-hour → 24-hour: h→HH, hh→HH, KK→HH, K→HH
         * - 24-hour specifiers (HH, kk, k) pass through unchanged
         *
         * **AM/PM marker handling:**
         * - AM/PM markers (a) are stripped as they serve no purpose in 24-hour format
         *
         * @receiver The non-quoted text segment from the pattern
         * @return The converted segment with 24-hour format specifiers and no AM/PM markers
         */
        override fun String.convertSegment(): String {
            // Convert 12-hour format specifiers to 24-hour and strip the AM/PM markers,
            // which 24-hour format doesn't use
            return twelveHourRegex.replace(this, "HH").replace("a", "")
        }

        /**
         * This is a single object, so every TwentyFourHourConverter is this instance. Equality
         * reduces to a type check, and the constant hashCode stays consistent with it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TwentyFourHourConverter) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = 361792199

        override fun toString(): String = "To24hConverter"
    }

    companion object {
        /**
         * A whole run collapses to one replacement, so "h", "hh" and "KK" each become "HH".
         */
        private val twelveHourRegex = Regex("h+|K+")
        /**
         * A whole run becomes a single "h", so "HH:mm" becomes "h:mm" and "kk" becomes "h".
         */
        private val twentyFourHourRegex = Regex("H+|k+")

        /**
         * Converts a time format pattern to the specified format
         *
         * Creates a converter instance for the requested format and delegates
         * to the instance's convertPattern method.
         *
         * **Pattern syntax:**
         * - Time format specifiers (h, HH, a, etc.) are subject to conversion
         * - Plain text literals MUST be wrapped in single quotes (e.g., 'at')
         * - Day and month patterns (EEEE, MMM, dd) are preserved without modification
         *
         * **Example patterns:**
         * - `h:mm a` → `HH:mm`
         * - `hh:mm:ss a` → `HH:mm:ss`
         * - `h:mm a 'at' h:mm a` → `HH:mm  'at' HH:mm` (handles multiple occurrences)
         * - `EEEE, MMM d, h:mm a` → `EEEE, MMM d, HH:mm` (preserves non-time parts)
         *
         * @receiver The original time pattern to convert
         * @param format The target format (TWELVE_HOUR or TWENTY_FOUR_HOUR)
         * @return The converted time pattern
         */
        fun String.convert(format: TimeFormat): String {
            // The when covers every TimeFormat value, so adding a value forces a new branch here.
            val converter = when (format) {
                // A new instance is needed because this converter holds amPmSeen.
                TimeFormat.TWELVE_HOUR -> TwelveHourConverter()
                // The shared object can be reused because its conversion keeps no state between
                // segments or calls.
                TimeFormat.TWENTY_FOUR_HOUR -> TwentyFourHourConverter
            }
            return converter.convertPattern(this)
        }

        enum class TimeFormat {
            TWELVE_HOUR,
            TWENTY_FOUR_HOUR,
        }
    }
}
