/*
 * Renders a string as a double-quoted literal, escaping quotes, backslashes, backspace, tab,
 * newline and carriage return with a backslash. All other characters, including other control
 * characters, are copied unchanged.
 */
package app.util

fun String.quote(): String
{
    val sb: StringBuilder = java.lang.StringBuilder()
    sb.append('\"')
    val len:Int = this.length
    for (i: Int in 0 ..< len) {
        var ch: Char = this.get(i)
        when (ch) {
            '\"' -> {
                sb.append("\\\"")
                // continue skips the raw append below, so each escaped character is written only
                // once.
                continue
            }

            '\\' -> {
                sb.append("\\\\")
                continue
            }

            '\u0008' -> {
                    sb.append("\\b")
                    continue
            }
            '\t' -> {
                sb.append("\\t")
                continue
            }
            '\n' -> {
                sb.append("\\n")
                continue
            }
            '\r' -> {
                sb.append("\\r")
                continue
            }
            else -> {}
        }
        // This line is reached only for characters no branch escaped, e.g. the input a"b yields
        // "a\"b".
        sb.append(ch)
    }

    sb.append('\"')
    return sb.toString()
}
