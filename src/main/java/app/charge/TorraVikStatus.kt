/*
 * Holds an unsigned torraVik value and whether saving it is in progress.
 */
package app.charge

data class TorraVikStatus(val torraVik: UInt, val isSaveInProgress: Boolean)
