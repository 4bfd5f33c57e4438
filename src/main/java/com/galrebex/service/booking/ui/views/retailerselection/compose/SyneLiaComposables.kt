/*
 * Ready-made composable lambdas for the retailer selection screens. One writes the phone-booking
 * string inside a row, and the other builds SyneLiaBottomSheet with placeholder retailer items.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import booking.model.DealerModel
import retailer.selection.ui.RetailerClusterItem
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText

object SyneLiaComposables {
    /**
     * It has a RowScope receiver, so it can only be called inside a Row, such as a slot that takes
     * row content.
     */
    val phoneBookingLambda:
        @Composable()
        (RowScope.() -> Unit) =
        @Composable {
            volvoText(text = stringResource(StringResourceIds.serviceBooking_booking_by_phone))
        }
    /**
     * Two separate RetailerClusterItem instances are built with empty title and snippet and the
     * same dealer email, then passed as the favourite and the selected retailer.
     */
    val detailsPreviewLambda:
            @Composable()
            () -> Unit =
        {
            SyneLiaBottomSheet(
                favouriteRetailer =
                    RetailerClusterItem(
                        title = "",
                        snippet = "",
                        dealer = DealerModel(email = "retailer@retailer.com"),
                    ),
                selectedRetailer =
                    RetailerClusterItem(
                        title = "",
                        snippet = "",
                        dealer = DealerModel(email = "retailer@retailer.com"),
                    ),
            )
        }
}
