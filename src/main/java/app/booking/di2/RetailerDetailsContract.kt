/*
 * Splits the retailer details screen into a writable side, used by the orchestrator, and a
 * read-only side of StateFlows, used by the view. One model type joins both, so a single object
 * serves each side.
 */
package app.booking.di2

import kotlinx.coroutines.flow.StateFlow
import booking.model.DealerModel

internal interface RetailerDetailsContract {

    interface RetailerDetailsActions {
        fun setName(name: String)
        fun setDealer(dealer: DealerModel)
        fun setPhone(phoneNumber: String)
        fun setEmail(email: String)
        fun setBookingAvailable(bookingAvailable: Boolean)
        fun setSelected(selected: Boolean)
        fun setEnabled(enabled: Boolean)
        /**
         * These give the orchestrator the current email and phone, which it reads through value
         * when passing them on.
         */
        fun getEmail(): StateFlow<String>
        fun getPhone(): StateFlow<String>
    }

    interface RetailerDetailsState {
        fun getName(): StateFlow<String>
        fun getEmail(): StateFlow<String>
        fun getPhone(): StateFlow<String>
        fun getEnabled(): StateFlow<Boolean>
        fun getSelected(): StateFlow<Boolean>
        fun getBookingAvailable(): StateFlow<Boolean>
        fun getDealerInformation(): StateFlow<String>
    }

    interface RetailerDetailsModel : RetailerDetailsState, RetailerDetailsActions

    /**
     * A named companion, so factory extensions such as createRetailerDetailsModel can hang off the
     * contract type.
     */
    companion object Defaults
}
