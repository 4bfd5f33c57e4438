package com.galrebex.service.booking.ui.views.userpreferreddealer

import booking.model.DealerModel
import kotlinx.coroutines.flow.e0_2

public interface UserPreferredDealerContract {
    /**
     * Joins data and actions so one object can drive the whole screen.
     */
    public interface Orchestrator : ViewData, ViewActions
    /**
     * An empty companion lets factories be added as extensions, such as
     * createUserPreferredDealerViewData.
     */
    public companion object

    public interface ViewActions {
        public fun selectDealer(dealer: DealerModel)
    }

    public interface ViewData {
        public fun dealerName(): e0_2<String>

        public fun dealerAddress(): e0_2<String>

        public fun isNextEnabled(): Boolean

        public fun dealerPhoneNumber(): e0_2<String>

        public fun dealerOpeningHours(): e0_2<String>

        public fun dealerEmail(): e0_2<String>

        public fun dealerTitle(): e0_2<String>
    }
}
