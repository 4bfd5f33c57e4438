/*
 * Shows a bottom sheet scaffold whose sheet holds the performance mode content and whose body is a
 * scrollable column holding the caller's content. The sheet's collapse action runs in a coroutine
 * scope tied to this composition, and the find-authority callback is passed through unchanged.
 */
package com.galrebex.subscriptions.ui.performancemode.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.payment.ui.performancemode.view.PerformanceModeContent
import kotlinx.coroutines.launch
import com.galrebex.subscriptions.ui.common.SubscriptionsBottomSheetScaffold
import theme.AppTheme

@Composable
fun PerformanceModeOfferBottomSheet(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    innerPaddingValues: PaddingValues,
    title: String?,
    onFindAuthorityClick: (String) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The scope lets the suspending collapse call start from a plain click callback, and it is
    // cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()

    // Arguments go by position: padding, scaffold state, the sheet's content, then the body, which
    // receives the scaffold's padding values.
    SubscriptionsBottomSheetScaffold(
        innerPaddingValues,
        bottomSheetScaffoldState,
        {
            // The second argument launches a collapse of this scaffold's sheet, so the content can
            // close the sheet without holding the state itself.
            PerformanceModeContent(title, { scope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() } }, onFindAuthorityClick)
        },
        { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(
                        color = AppTheme.colors.background.secondary.value,
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content,
            )
        },
    )
}
