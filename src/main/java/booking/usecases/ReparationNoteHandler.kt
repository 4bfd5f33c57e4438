/*
 * Functional interface that consumes a reparation note string and returns no value.
 */
package booking.usecases

fun interface ReparationNoteHandler {
    companion object {}

    operator fun invoke(reparationNote: String)
}
