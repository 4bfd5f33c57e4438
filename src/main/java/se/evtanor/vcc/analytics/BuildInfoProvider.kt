/*
 * Single-method supplier of BuildInfo whose empty companion hosts its factory extension.
 */
package se.evtanor.vcc.analytics

fun interface BuildInfoProvider {
    operator fun invoke(): BuildInfo

    companion object
}
