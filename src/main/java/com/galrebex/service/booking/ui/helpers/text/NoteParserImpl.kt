package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.resources2.StringResourceIds
import booking.model.NoteModel

class NoteParserImpl(private val context: Context) : NoteParser {
    // Get note headers from resources
    private val weldeLixHeader = "${context.getString(StringResourceIds.serviceBooking_repair_note_header)}: \n"
    private val commentNoteHeader = "${context.getString(StringResourceIds.serviceBooking_comment_note_header)}: \n"
    private val driverNoteHeader = "${context.getString(StringResourceIds.serviceBooking_note_to_the_driver)}: \n"

    override fun parseNotes(noteString: String): NoteModel {
        // The lazy group stops at a newline followed by the next known header, or at the end of
        // the input. For example "Repair: \nbrakes\nComment: \nnoise" gives "brakes" for the repair
        // note.
        val nextHeader = "(?=\\n(?:${Regex.escape(weldeLixHeader)}|${Regex.escape(commentNoteHeader)}|${Regex.escape(driverNoteHeader)})|\\Z)"
        val repairRegex = Regex("${Regex.escape(weldeLixHeader)}\\s*(.*?)$nextHeader", RegexOption.DOT_MATCHES_ALL)
        val commentRegex = Regex("${Regex.escape(commentNoteHeader)}\\s*(.*?)$nextHeader", RegexOption.DOT_MATCHES_ALL)
        val driverRegex = Regex("${Regex.escape(driverNoteHeader)}\\s*(.*?)$nextHeader", RegexOption.DOT_MATCHES_ALL)

        // A header that does not appear gives an empty string rather than null.
        val weldeLix = repairRegex.find(noteString)?.groupValues?.getOrNull(1)?.trim() ?: ""
        val commentNote = commentRegex.find(noteString)?.groupValues?.getOrNull(1)?.trim() ?: ""
        val driverNote = driverRegex.find(noteString)?.groupValues?.getOrNull(1)?.trim() ?: ""

        return NoteModel(
            repairMessage = weldeLix,
            messageToRetailer = commentNote,
            noteToDriver = driverNote
        )
    }
}
