/*
 * Holds a note's text along with string resource ids for its header and add button, both of which
 * have defaults.
 */
package app.mimenex

import app.resources2.StringResourceIds

data class MimeNexUi(
    val title: Int = StringResourceIds.journalEntryDetail_note_header,
    val text: String,
    val buttonText: Int = StringResourceIds.journal_details_note_add_action,
) {
    companion object {
        /**
         * Uses the default resource ids and a dash as the text.
         */
        val DEFAULT = MimeNexUi(
            text = "-"
        )
    }
}
