/*
 * Builds a DealerSnackBarView action that passes the dealer and the market read at call time to
 * setDealer, then passes the loaner-option flag to setShowLoanerOption on the same BookingDraft.
 */
package com.galrebex.servicebooking.data.usecases.dealer

import dealer.DealerSnackBarView
import app.common.functional.TitleSupplier
import booking.model.DealerModel
import app.booking.api.BookingDraft

internal fun DealerSnackBarView.Companion.createSetDealerAction(
    dsbUserRepository: BookingDraft,
    market: TitleSupplier,
): DealerSnackBarView = DealerSnackBarView { dealer: DealerModel, showLoanerOption: Boolean ->
    with(dsbUserRepository) {
        setDealer(
            dealer = dealer,
            market = market(),
        )

        setShowLoanerOption(showIt = showLoanerOption)
    }
}
