/*
 * Shows a bottom sheet over screen content supplied by the caller. The outer composable fills the
 * sheet with PerformanceModeContent and turns its dismiss action into a collapse of the shared
 * scaffold state. The inner composable sets the shape, a zero peek height and outer padding. The
 * caller owns the BottomSheetScaffoldState, so it decides when the sheet expands.
 */
package com.galrebex.payment.ui.performancemode.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.BottomSheetScaffold
import kotlinx.coroutines.launch
import theme.AppTheme

@Composable
fun PerformanceModePurchaseBottomSheet(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    modifier: PaddingValues = PaddingValues(),
    mUIText: String?,
    onFindAuthorityClick: (String) -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // collapse() on the material sheet state is a suspend function, so the dismiss handler
    // launches it in a scope tied to this composition, and the animation stops if the composable
    // leaves.
    val scope = rememberCoroutineScope()
    PerformanceModePurchaseBottomSheetScaffold(
        modifier,
        bottomSheetScaffoldState,
        sheetContent = {
            PerformanceModeContent(
                mUIText = mUIText,
                onDismiss = { scope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() } },
                findOutMoreCallback = onFindAuthorityClick
            )
        },
        content = { paddingValues -> content(paddingValues) }
    )
}

@Composable
fun PerformanceModePurchaseBottomSheetScaffold(
    modifier: PaddingValues,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // The PaddingValues parameter named modifier becomes padding around the whole scaffold, and
    // the corner radius rounds only the two top corners.
    BottomSheetScaffold(
        scaffoldState = bottomSheetScaffoldState,
        sheetContent = sheetContent,
        sheetShape = RoundedCornerShape(
            topStart = AppTheme.dimensions.sheetCornerRadius,
            topEnd = AppTheme.dimensions.sheetCornerRadius
        ),
        sheetPeekHeight = 0.dp,
        content = content,
        modifier = Modifier.padding(modifier)
    )
}
