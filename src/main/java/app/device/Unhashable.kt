/*
 * Any hashCode call throws NullPointerException; equals keeps Any's identity check.
 */
package app.device

class Unhashable {
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
