/*
 * Enumerates a single region constant that carries its string identifier.
 */
package se.evtanor.vcc.hse.model

enum class ICLRegion(val str: String) {
    USWEST("uswest2")
}
