/*
 * Renders a log entry as one plain line: a millisecond timestamp, level and tag, then optionally
 * the thread, class and method from meta, then the message with parameters written as [key]:value.
 * Any throwable's message and full stack trace follow at the end.
 */
package sh.vcm.sensiblelogging.formatter

import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logmodel.GetGuidesForGroupUseCase
import logmodel.ProtoMapper

object SimpleFormatter : LogFormatter {

    /**
     * SimpleDateFormat keeps mutable state, so every use in format locks on this one shared
     * instance.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)

    override fun format(line: ProtoMapper, meta: GetGuidesForGroupUseCase?): String {
        val exception = line.throwable?.let {
            " exception[${it.message}]\n${it.stackTraceOf()}"
        } ?: ""

        return if (meta != null) {
            "${synchronized(dateFormat) { dateFormat.format(Date(line.timestamp)) }} [${line.level.name}] [${line.tag}] " +
                "${meta.threadName} ${meta.className}:${meta.methodName}" +
                "    -    " +
                "${line.message} ${line.parameters.entries.joinToString { "[${it.key}]:${it.value}" }}" +
                exception
        } else {
            "${synchronized(dateFormat) { dateFormat.format(Date(line.timestamp)) }} [${line.level.name}] [${line.tag}]" +
                "    -    " +
                "${line.message} ${line.parameters.entries.joinToString { "[${it.key}]:${it.value}" }}" +
                exception
        }
    }

    /**
     * Prints the trace into an in-memory writer and returns the collected text.
     */
    private fun Throwable.stackTraceOf(): String = StringWriter().let {
        printStackTrace(PrintWriter(it))
        it.toString()
    }
}
