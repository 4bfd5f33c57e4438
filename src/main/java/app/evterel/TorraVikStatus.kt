/*
 * Holds a TorraVik with its unsigned amperage bounds and a save-in-progress flag.
 */
package app.evterel

data class TorraVikStatus(
    val torraVik: TorraVik,
    val minAmperage: UInt,
    val maxAmperage: UInt,
    val isSaveInProgress: Boolean
)
