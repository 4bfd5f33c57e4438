/*
 * Log lines from print pass through a coroutine channel to a background loop, started at
 * construction, that gathers them into batches and appends each batch to a file on the IO
 * dispatcher. Each entry is formatted as one line and appended to vca_1.log. Once that file grows
 * past 8 MiB it is renamed to vca_2.log. Write errors are logged through the Sentry logcat adapter
 * and are not rethrown.
 */
package com.galrebex.logging.domain.channel

import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import logchannel.Channel
import logfilter.LogFilter
import logline.LogLine
import sh.vcm.sensiblelogging.formatter.LogFormatter

/**
 * A channel that prints to a file.
 */
class FileOutputChannel(
    private val scope: CoroutineScope,
    parentDirectoryPath: String,
    private val formatter: LogFormatter,
    override val filter: LogFilter,
) : Channel() {

    private val logDirectory = File(parentDirectoryPath, "se.evtanor.vcc.logs")
    override val isEnabled: Boolean = true
    override val bufferSize: Int = 2
    
    /**
     * Each print launches its own sending coroutine, so a full buffer suspends that coroutine
     * rather than the caller.
     */
    private val logChannel = kotlinx.coroutines.channels.Channel<LogLine>(kotlinx.coroutines.channels.Channel.BUFFERED)

    init {
        scope.launch {
            // The directory is created inside the loop coroutine before the first batch is
            // written.
            logDirectory.mkdirs()
            while (isActive) {
                val batch = waitAndReceiveBatch()
                processBatch(batch)
            }
        }
    }

    override fun print(line: LogLine) {
        scope.launch { logChannel.send(line) }
    }

    private fun rotateLogFile() {
        val firstLogFile = File(logDirectory, "vca_1.log")
        val secondLogFile = File(logDirectory, "vca_2.log")

        // The threshold is 8 × 1024 × 1024 = 8,388,608 bytes. A missing file reports length 0, so
        // no rotation happens then.
        val shouldRotate = firstLogFile.length() > (1024 * 1024 * 8L)
        if (shouldRotate) {
            firstLogFile.renameTo(secondLogFile)
        }
    }

    private suspend fun processBatch(items: MutableList<LogLine>) {
        if (items.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                writeEntries(items)
                rotateLogFile()
            }
        }
    }

    // Collects up to MAX_BATCH_SIZE lines, or whatever arrived before the timeout
    private suspend fun waitAndReceiveBatch(): MutableList<LogLine> {
        val items = mutableListOf<LogLine>()
        // The list is outside the timeout block, so the lines received before 3000 ms elapse are
        // kept. An idle period yields an empty list, which processBatch skips.
        withTimeoutOrNull(BATCH_TIMEOUT_MS) {
            while (true) {
                if (items.size >= MAX_BATCH_SIZE) break
                items.add(logChannel.receive())
            }
        }
        return items
    }

    private fun writeEntries(items: List<LogLine>) {
        val logFile = File(logDirectory, "vca_1.log")
        try {
            // The true flag on FileOutputStream opens the file in append mode, so each batch adds
            // to the existing contents.
            SentryFileOutputStream.Factory.create(FileOutputStream(logFile, true), logFile, true).use { stream ->
                val formattedLog = items.joinToString("") { item -> "${formatter.format(item, null)}\n" }
                stream.write(formattedLog.toByteArray())
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(FileOutputChannel::class.simpleName, "Failed to write logs", e)
        }
    }

    companion object {
        private const val BATCH_TIMEOUT_MS = 3000L
        private const val MAX_BATCH_SIZE = 50
    }
}
