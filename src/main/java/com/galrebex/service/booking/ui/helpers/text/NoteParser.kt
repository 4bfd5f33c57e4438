package com.galrebex.service.booking.ui.helpers.text

import booking.model.NoteModel

/**
 * Splits one combined booking note into its sections, and a section missing from the string comes
 * back empty.
 */
interface NoteParser {
    /**
     * Parses the combined notes string and returns a structured note object
     * @param noteString The combined notes string from a booking
     * @return NoteModel containing separated repair, comment, and driver notes
     */
    fun parseNotes(noteString: String): NoteModel
}
