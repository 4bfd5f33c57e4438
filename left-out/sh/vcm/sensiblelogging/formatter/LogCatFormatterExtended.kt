/*
 * Turns one log entry into a single aligned text line: the tag, then, when meta is present, a
 * bracketed thread name and a class:line plus method location, then the message and any key=value
 * parameters. Every column except the parameters passes through normalizeWidth, which cuts or pads
 * it to a fixed width so that columns line up from one line to the next.
 */
package sh.vcm.sensiblelogging.formatter

import logmodel.GetGuidesForGroupUseCase
import logmodel.ProtoMapper

object LogCatFormatterExtended : LogFormatter {

    /**
     * Without meta the thread and location columns are left out. The message is widened to 64 only
     * when parameters follow it, so the parameter column starts at the same offset on each line.
     */
    override fun format(line: ProtoMapper, meta: GetGuidesForGroupUseCase?): String {
        return if (meta != null) {
            formatTag(line) +
                " -- " +
                formatThread(meta) +
                " : " +
                formatLocation(meta) +
                " : " +
                formatMessage(line, line.parameters.isNotEmpty()) +
                (formatParameters(line)?.let { " : $it" } ?: "")
        } else {
            formatTag(line) +
                " -- " +
                formatMessage(line, line.parameters.isNotEmpty()) +
                (formatParameters(line)?.let { " : $it" } ?: "")
        }
    }

    private fun formatLocation(meta: GetGuidesForGroupUseCase): String =
        normalizeWidth(
            characterCount = 45,
            input = meta.className + ":" + meta.lineNumber + describeMethod(meta.methodName),
        )

    /**
     * Example: className Foo, lineNumber 12 and method bar give Foo:12.bar(…) before padding to
     * 45, while any method name containing lambda shows as Foo:12 () -> {}.
     */
    private fun describeMethod(name: String): String {
        return if (name.contains("lambda"))
            " () -> {}"
        else
            ".${name}(…)"
    }

    private fun formatThread(meta: GetGuidesForGroupUseCase): String =
        "[" +
            normalizeWidth(
                characterCount = 16,
                input = meta.threadName,
                normalizationAlignment = NormalizationAlignment.Right,
            ) +
            "]"

    private fun formatTag(line: ProtoMapper): String =
        normalizeWidth(
            characterCount = 14,
            input = line.tag,
        )

    /**
     * Useful example: `foo="1", bar="2", baz="three"`
     */
    private fun formatParameters(line: ProtoMapper): String? {
        // An empty map yields null rather than an empty string, which makes format drop the " : "
        // separator.
        return line.parameters
            .takeUnless { it.isEmpty() }
            ?.entries
            ?.joinToString { (k, v) -> "$k=\"$v\"" }
    }

    private fun formatMessage(line: ProtoMapper, normalizeLength: Boolean): String =
        if (normalizeLength)
            normalizeWidth(characterCount = 64, input = line.message)
        else
            line.message

    // Truncates with an ellipsis or pads to exactly characterCount characters.
    private fun normalizeWidth(
        characterCount: Int,
        input: String,
        normalizationWhiteSpace: String = "\u2007",
        ellipsis: String = "…",
        normalizationAlignment: NormalizationAlignment = NormalizationAlignment.Left,
    ): String {
        return when {
            // Keeps characterCount - 1 characters and adds the one-character ellipsis, so a
            // 17-character tag at width 14 becomes 13 characters plus …, still 14 wide.
            input.length > characterCount ->
                input.substring(0, characterCount - 1) + ellipsis

            input.length < characterCount ->
                when (normalizationAlignment) {
                    NormalizationAlignment.Left -> input + (normalizationWhiteSpace.repeat(characterCount - input.length))
                    // Used for thread names: "main" at width 16 gets 12 figure spaces in front of
                    // it.
                    NormalizationAlignment.Right -> (normalizationWhiteSpace.repeat(characterCount - input.length)) + input
                }

            else -> input
        }
    }

    enum class NormalizationAlignment {
        Left,
        Right,
    }
}
