/*
 * Callback that receives the selected query location model, which its type makes non-null.
 */
package booking.usecases

import com.galrebex.servicebooking.domain.model.QueryLocationModel

fun interface LocationHandler {
    companion object

    fun onLocationSelected(location: QueryLocationModel)
}
