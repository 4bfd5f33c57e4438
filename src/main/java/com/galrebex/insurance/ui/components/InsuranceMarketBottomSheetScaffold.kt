package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.BottomSheetScaffold as VolvoBottomSheetScaffold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.offers.offerMarketInfoView
import theme.AppTheme

/**
 * Shows the screen content under a top bar with the market name. Tapping the bar opens the sheet,
 * using the caller's coroutine scope.
 */
@Composable
fun InsuranceMarketBottomSheetScaffold(
    paddingValues: PaddingValues,
    bottomSheetState: BottomSheetScaffoldState,
    coroutineScope: CoroutineScope,
    marketCountryName: String?,
    content: @Composable (PaddingValues) -> Unit
) {
    val theme = AppTheme
    // Only the top corners are rounded, the bottom ones stay square
    val alwaysRoundedCornerShape = RoundedCornerShape(
        topStart = theme.spacing.xs,
        topEnd = theme.spacing.xs
    )
    // A null country name is shown as empty text. The sheet is the market info; it has no peek
    // height, so it shows only when the terms' market link expands it, and its close button
    // collapses it again.
    VolvoBottomSheetScaffold(
        sheetContent = {
            offerMarketInfoView(
                localizedCountryName = marketCountryName ?: "",
                onCloseClicked = {
                    coroutineScope.launch {
                        // collapse() suspends while the sheet animates, so it has to run inside a
                        // coroutine launched from the click.
                        bottomSheetState.bottomSheetState.collapse()
                    }
                }
            )
        },
        modifier = Modifier.padding(paddingValues),
        scaffoldState = bottomSheetState,
        sheetShape = alwaysRoundedCornerShape,
        sheetElevation = 0.dp,
        sheetPeekHeight = 0.dp,
        content = content,)

}
