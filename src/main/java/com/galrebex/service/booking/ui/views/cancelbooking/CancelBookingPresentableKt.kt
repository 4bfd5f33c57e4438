/*
 * Factory that returns the internal implementation behind the presentable interface.
 */
package com.galrebex.service.booking.ui.views.cancelbooking

internal fun CancelBookingContract.Companion.createPresentable(): CancelBookingContract.CancelBookingPresentable =
    CancelBookingPresentableImpl()
