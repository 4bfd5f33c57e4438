/*
 * Callback invoked with the selected drop-off option, which its type makes non-null.
 */
package booking.usecases

import com.galrebex.servicebooking.domain.model.DropOffOptionModel

fun interface DropOffHandler {
    companion object

    fun onDropOffSelected(transportOption: DropOffOptionModel)
}
