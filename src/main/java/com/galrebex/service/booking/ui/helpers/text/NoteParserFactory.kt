package com.galrebex.service.booking.ui.helpers.text

import android.content.Context

/**
 * Creates a NoteParser with the necessary dependencies
 *
 * @param context Application context for string resource access
 * @return A configured NoteParser implementation
 */
fun createNoteParser(context: Context): NoteParser {
    return NoteParserImpl(context = context)
}
