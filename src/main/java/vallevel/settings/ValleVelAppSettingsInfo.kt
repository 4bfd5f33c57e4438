/*
 * Pairs a year-and-model string with a journal-log-enabled flag.
 */
package vallevel.settings

data class ValleVelAppSettingsInfo(
    val yearAndModel: String,
    val isJournalLogEnabled: Boolean
)
