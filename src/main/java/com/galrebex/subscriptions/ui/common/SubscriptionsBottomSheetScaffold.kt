/*
 * Wraps Material's BottomSheetScaffold so its sheet stays fully hidden when collapsed, the
 * scaffold is inset by the given padding, and the sheet has rounded top corners taken from the
 * theme.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * The caller owns bottomSheetScaffoldState, so the sheet is shown or hidden through that state.
 * The content lambda gets the scaffold's own inner padding.
 */
@Composable
fun SubscriptionsBottomSheetScaffold(
    paddingValues: PaddingValues,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // A peek height of 0.dp leaves nothing of the sheet visible when collapsed. Only the top
    // corners use the theme radius; the bottom corners stay square.
    BottomSheetScaffold(
        sheetContent = sheetContent,
        modifier = Modifier.padding(paddingValues),
        scaffoldState = bottomSheetScaffoldState,
        sheetPeekHeight = 0.dp,
        content = content,
        sheetShape = RoundedCornerShape(
            topStart = VolvoTheme.dimensions.sheetCornerRadius,
            topEnd = VolvoTheme.dimensions.sheetCornerRadius,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
    )
}
