package app.mimenex

import app.resources2.StringResourceIds

/**
 * State for displaying notes in a Text field, dialog Closure
 * @param notesTitle add label for notes
 * @param notesDescription add notes content for a trip
 * @param maxCharCount max limit characters can be added in notes field
 * @param totalCharCount Current characters added
 **/
data class NotesDialogUi(
    val notesTitle: Int,
    val notesDescription: String,
    val maxCharCount: Int,
    val totalCharCount: Int
) {
    companion object {
        /**
         * Content is empty and both counts are 0, so totalCharCount matches the description. The
         * title is still a real string resource id.
         */
        val EMPTY = NotesDialogUi(
            notesTitle = StringResourceIds.journal_edit_note_description,
            notesDescription = "",
            maxCharCount = 0,
            totalCharCount = 0
        )
    }
}
