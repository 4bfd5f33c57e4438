/*
 * Boolean check the launcher factory invokes to pick a launcher.
 */
package app.dordevik

fun interface DordeVikAvailability {
    operator fun invoke(): Boolean
}
