/*
 * Pairs a TelviMex, which may be null, with a flag for a save in progress.
 */
package app.charge

data class TelviMexStatus(
    val timer: TelviMex?,
    val isSaving: Boolean
)
