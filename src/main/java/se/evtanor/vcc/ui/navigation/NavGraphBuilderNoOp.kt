/*
 * Holds a lambda that does nothing and accepts any receiver.
 */
package se.evtanor.vcc.ui.navigation

val NavGraphBuilderNoOp: Any.() -> Unit = {}
