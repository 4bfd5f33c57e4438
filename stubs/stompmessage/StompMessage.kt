// Stand-in for the STOMP library's frame (no registry serves that library): one STOMP frame, written
// to and read from the text of a web-socket message.
package stompmessage

class StompMessage(
    val command: String,
    val headers: List<Pair<String, String>>,
    val body: String?,
) {
    fun findHeader(name: String): String? = headers.firstOrNull { it.first == name }?.second

    /** The frame as STOMP puts it on the wire: command, headers, a blank line, the body and a NUL. */
    fun compile(): String = buildString {
        append(command).append('\n')
        headers.forEach { (name, value) -> append(name).append(':').append(value).append('\n') }
        append('\n')
        body?.let { append(it) }
        append('\u0000')
    }

    companion object {
        /** Reads a frame; a heart-beat (only line ends) gives null. */
        fun parse(frame: String): StompMessage? {
            val text = frame.trimEnd('\u0000').trimStart('\r', '\n')
            if (text.isEmpty()) return null
            val headEnd = text.indexOf("\n\n").let { if (it < 0) text.length else it }
            val lines = text.substring(0, headEnd).split('\n').map { it.trimEnd('\r') }
            val headers = lines.drop(1).filter { ':' in it }.map { it.substringBefore(':') to it.substringAfter(':') }
            val body = if (headEnd + 2 <= text.length) text.substring(headEnd + 2) else null
            return StompMessage(lines.first(), headers, body)
        }
    }
}
