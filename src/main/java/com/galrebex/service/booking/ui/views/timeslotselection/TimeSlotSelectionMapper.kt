/*
 * Supplies the factory, called on the contract's companion, that builds the screen's view model as
 * a TimeSlotSelectionViewDataMapper and passes the navigation flag through unchanged.
 */
package com.galrebex.service.booking.ui.views.timeslotselection

import com.galrebex.service.booking.ui.views.timeslotselection.TimeSlotSelectionContract.TimeSlotSelectionViewModel

/**
 * Creates the view data mapper.
 */
public fun TimeSlotSelectionContract.Companion.createViewDataMapper(
    supportsComposeNavigation: Boolean,
): TimeSlotSelectionViewModel {
    return TimeSlotSelectionViewDataMapper(
        supportsComposeNavigation = supportsComposeNavigation,
    )
}
