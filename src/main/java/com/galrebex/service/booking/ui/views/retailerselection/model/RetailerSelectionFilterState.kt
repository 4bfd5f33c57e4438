/*
 * Declares the three filter states a retailer selection can be in; no behavior is attached.
 */
package com.galrebex.service.booking.ui.views.retailerselection.model

enum class RetailerSelectionFilterState {
    CAR_LOCATION,
    USER_LOCATION,
    NONE,
}
