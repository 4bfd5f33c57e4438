/*
 * Turns an optional driver note into a non-null string; null input is accepted.
 */
package booking.usecases

fun interface NoteFormatter {
    companion object {}

    operator fun invoke(noteToDriver: String?): String
}
