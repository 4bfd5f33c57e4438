/*
 * Callback that receives a single Boolean saveIt flag and returns nothing.
 */
package booking.usecases

fun interface SaveHandler {
    companion object

    fun onSave(saveIt: Boolean)
}
