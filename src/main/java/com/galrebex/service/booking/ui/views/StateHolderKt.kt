/*
 * Returns a new ServiceBookingStateStoreImpl on each call, typed only as StateStore.
 */
package com.galrebex.service.booking.ui.views

fun ServiceBookingContract.Companion.createStateHolder(): ServiceBookingContract.StateStore {
    return ServiceBookingStateStoreImpl()
}
