/*
 * Splits the preferred dealer screen into data streams and user actions; Orchestrator joins both
 * so one object can serve the screen.
 */
package com.galrebex.service.booking.ui.views.userpreferreddealer

import booking.model.DealerModel
import kotlinx.coroutines.flow.Flow

public interface UserPreferredDealerContract {
    public interface Orchestrator : ViewData, ViewActions
    public companion object {}

    public interface ViewActions {
        public fun selectDealer(dealer: DealerModel)
    }

    public interface ViewData {
        public fun dealerName(): Flow<String>

        public fun dealerAddress(): Flow<String>

        /**
         * Returns a plain value rather than a Flow, so callers read it once instead of observing
         * it.
         */
        public fun isNextEnabled(): Boolean

        public fun dealerPhoneNumber(): Flow<String>

        public fun dealerOpeningHours(): Flow<String>

        public fun dealerEmail(): Flow<String>

        public fun dealerTitle(): Flow<String>
    }
}
