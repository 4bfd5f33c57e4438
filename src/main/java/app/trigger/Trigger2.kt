/*
 * A single-call interface, usable as a lambda; the empty companion allows companion extensions.
 */
package app.trigger

fun interface Trigger2 {

    fun fire()

    companion object
}
