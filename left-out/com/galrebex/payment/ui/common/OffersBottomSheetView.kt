/*
 * Picks the sheet view for a bottom-sheet content value: market info receives the country name, a
 * failed payment its resolved message string, and Empty or any other case renders nothing.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bottomsheet.BottomSheetContent

@Composable
fun OffersBottomSheetView(content: BottomSheetContent, onCloseBottomSheet: () -> Unit) =
    when (content) {
        is BottomSheetContent.Empty -> {}
        is BottomSheetContent.MarketInfo -> MarketInfoView(content.localizedCountryName, onCloseBottomSheet)
        is BottomSheetContent.PaymentFailed -> PaymentFailedView(stringResource(content.messageResId), onCloseBottomSheet)
        else -> {}
    }
