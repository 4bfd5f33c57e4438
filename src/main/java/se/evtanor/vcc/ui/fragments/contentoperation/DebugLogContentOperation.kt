/*
 * Builds a debug screen that shows the tail of the app's log files under a header which, when
 * tapped, asks for the list to scroll to its end. buildViewModel adds the header and the log
 * lines, shows the toolbar and back button, and only then signals the delegate. readLogLines reads
 * every file from LogFiles synchronously during the build, and addLogLines keeps only the last
 * lines of the combined result. Taps go through recyclerViewItemAction, which forwards a
 * scrollToBottom event to viewActions.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryNavigation
import ig0.ChargingSummaryOrchestrator

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.channels.FileChannel

import og0.LogFiles
import logging.Logger as Logger2

import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier

import app.presenter.BackHandler
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper as ComponentTag

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder

import we0.ViewActionSink

/**
 * viewActions may be null. A header tap is then still reported as handled, but no scroll event is
 * sent.
 */
class DebugLogContentOperation(
        private val context: Context,
        private var delegate: ContentOperationDelegate,
        private val viewActions: ViewActionSink<BackHandler>?
) : ContentOperation, ChargingSummaryOrchestrator {

    private val TAG = DebugLogContentOperation::class.java.simpleName

    /**
     * These names serve both as row-key prefixes and as group names, so log rows get keys such as
     * "logContent42".
     */
    enum class RowOrder {
        logHeader,
        logContent
    }

    override fun buildViewModel(viewURI: String, viewModelBuilder: AppointmentSummaryNavigation, error: Error?) {
        addLogSection(viewModelBuilder)
        configurePage(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }
    /**
     * Joins the lines of all log files in the order LogFiles returns them. A "\n" is added back to
     * each line because lineSequence strips line endings. An empty file list gives an empty
     * result.
     */
    fun readLogLines(): ArrayList<String> {
        val lines = ArrayList<String>()
        val fileList: List<File> = LogFiles.getInstance().getLogFiles()
        if (fileList.isNotEmpty()) {
            for (file in fileList) {
                var stream: FileInputStream? = null
                var byteInputStream: ByteArrayInputStream? = null
                var reader: BufferedReader? = null
                var inputStreamReader: InputStreamReader? = null
                try {
                    stream = FileInputStream(file)
                    val jChannel = stream.channel
                    // Copies the whole file into memory through a read-only mapping. It is then
                    // decoded with the platform default charset, since the InputStreamReader is
                    // given none.
                    val buffer = jChannel.map(FileChannel.MapMode.READ_ONLY, 0, jChannel.size())
                    val bytes = ByteArray(jChannel.size().toInt())
                    buffer.get(bytes)
                    byteInputStream = ByteArrayInputStream(bytes)
                    inputStreamReader = InputStreamReader(byteInputStream)
                    reader = BufferedReader(inputStreamReader)
                    reader.use {
                        it.lineSequence().forEach { line ->
                            lines.add(line + "\n")
                        }
                    }
                } catch (e: Exception) {
                    Logger2.info(TAG, "Catched exception")
                    Logger2.error(TAG, e)
                } finally {
                    // This runs whether or not reading failed, so the file stream is closed even
                    // when mapping throws. Errors while closing are only logged.
                    try {
                        stream?.close()
                        byteInputStream?.close()
                        reader?.close()
                        inputStreamReader?.close()
                    } catch (e: IOException) {
                        Logger2.error(TAG, e)
                    }
                }
            }
        }
        return lines
    }

    fun addLogSection(builder: AppointmentSummaryNavigation) {
        addLogHeader(builder)
        addLogLines(builder)
    }

    fun configurePage(builder: AppointmentSummaryNavigation) {
        builder
                .setToolbarVisible(true)
                .setBackButtonVisible(true)
    }

    /**
     * size is the last index, not the count. With 1500 lines, size is 1499 and startLine is 499,
     * so indices 499..1499 give 1001 rows. With 500 lines, every line is shown starting from 0.
     * With no lines, size is -1 and the range 0..-1 adds nothing.
     */
    fun addLogLines(builder: AppointmentSummaryNavigation) {
        val logLines = readLogLines()

        // Only the most recent lines of the log are shown
        val size = logLines.size - 1
        val startLine: Int = if (size - 1000 > 0) {
            size - 1000
        } else {
            0
        }
        // Using indexes into the full list keeps each row key unique and the rows in file order.
        for (index: Int in startLine..size) {
            builder
                    .addComponent("${RowOrder.logContent}$index")
                    .setComponentIdentifier(ComponentIdentifier.DebugText)
                    .setGroup(RowOrder.logContent.toString())
                    .setLabel(logLines[index])
        }
    }

    /**
     * The header's SCROLL_TO_BOTTOM action is what recyclerViewItemAction matches to trigger
     * scrolling.
     */
    fun addLogHeader(builder: AppointmentSummaryNavigation) {
        builder
                .addComponent("${RowOrder.logHeader}")
                .setComponentIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .setGroup(RowOrder.logHeader.toString())
                .setEmphasized(true)
                .setLabel("Debug log")
                .setAction(ActionBuilder()
                        .setIdentifier(DeprecatedActionIdentifier.SCROLL_TO_BOTTOM)
                        .build()
                )
    }

    override fun recyclerViewItemAction(componentWrapper: ComponentTag?): Boolean {
        var handled = false
        // Every action name on the tapped component is checked. A null wrapper or target leaves
        // handled false.
        componentWrapper?.let { tag ->
            tag.target()?.let {componentData ->
                for (actionName: String in componentData.actionNames()) {
                    if (actionName == DeprecatedActionIdentifier.SCROLL_TO_BOTTOM.name) {
                        viewActions?.sendEvent {
                            scrollToBottom()
                        }
                        handled = true
                    }
                }
            }
        }
        return handled
    }

    /**
     * Activity results and menu items are not used here, so both report false, meaning not
     * handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }
}
