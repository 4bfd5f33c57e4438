/*
 * Callback given a dealer and a Boolean flag controlling the snack bar.
 */
package dealer

import booking.model.DealerModel

fun interface DealerSnackBarView {

    fun showDealerSnackBar(dealer: DealerModel, showSnackBar: Boolean)

    companion object
}
