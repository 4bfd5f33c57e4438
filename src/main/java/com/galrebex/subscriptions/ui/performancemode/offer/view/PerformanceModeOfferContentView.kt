/*
 * Shows the performance mode offer screen from a view-data state: a loading indicator while
 * loading, or an offer layout inside a bottom sheet when content is ready. The entry composable
 * picks the branch. The content branch owns a coroutine scope and a sheet state that starts
 * collapsed, and the optional next button opens the sheet through them. The bottom primary button
 * only forwards to onNextClicked, and back and find-authority taps go straight to the caller.
 */
package com.galrebex.subscriptions.ui.performancemode.offer.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.galrebex.subscriptions.ui.performancemode.offer.PerformanceModeOfferBottomSheet
import common.AppointmentAnalytics
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import strings.PublicChargingStrings
import theme.Spacing
import uistate.PerformanceModeOfferViewData
import app.ui.loading.LoadingIndicator
import widgets.PrimaryButton

@Composable
fun PerformanceModeOfferContentView(
    innerPaddingValues: PaddingValues,
    uiState: PerformanceModeOfferViewData,
    onBackPressed: () -> Unit,
    onNextClicked: () -> Unit,
    onFindAuthorityClick: (String) -> Unit,
) {
    // Any state other than Loading or Content falls to the empty branch and draws nothing.
    when (uiState) {
        is PerformanceModeOfferViewData.Loading -> LoadingIndicator(
            modifier = Modifier.fillMaxSize(),
        )

        is PerformanceModeOfferViewData.Content -> DataView(
            values = innerPaddingValues,
            state = uiState,
            onBackPressed = onBackPressed,
            onNextClicked = onNextClicked,
            onFindAuthorityClick = onFindAuthorityClick,
        )

        else -> {}
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DataView(
    values: PaddingValues,
    state: PerformanceModeOfferViewData.Content,
    onBackPressed: () -> Unit,
    onNextClicked: () -> Unit,
    onFindAuthorityClick: (String) -> Unit,
) {
    // The scope is tied to this composable, so a pending expand coroutine is cancelled when the
    // view leaves composition.
    val scope = rememberCoroutineScope()
    // The scaffold state is remembered across recompositions, and the current density lets the
    // sheet convert its dp-based measurements to pixels.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
            density = LocalDensity.current,
        ),
    )

    // The sheet receives the content title as modelName plus the find-authority callback, and the
    // lambda below is the screen laid out behind it.
    PerformanceModeOfferBottomSheet(
        sheetState = sheetState,
        innerPaddingValues = values,
        modelName = state.title,
        onFindAuthorityClick = onFindAuthorityClick,
        content = {
            OfferHeader(onBackPressed = onBackPressed)

            OfferTitle()

            OfferDescription()

            OfferInfo()

            Spacer(modifier = Modifier.height(Spacing.large.vertical))

            if (state.showNextButton) {
                // This button exists only when showNextButton is true; otherwise the info block is
                // followed directly by the filler spacer.
                AppointmentAnalytics(Modifier) {
                    // Expands the bottom sheet when tapped
                    val onClick: () -> Unit = remember(scope, sheetState) {
                        {
                            // expand() is a suspending call that waits for the sheet animation, so
                            // it must run in a launched coroutine rather than inside the click
                            // handler itself.
                            scope.launch {
                                sheetState.bottomSheetState.expand()
                            }
                        }
                    }
                    // Keying remember on scope and sheetState gives the button the same click
                    // lambda on every recomposition until either of them changes.
                    OfferNextButton(onClick = onClick)
                }
            }

            Spacer(modifier = Modifier.weight(1.0f))

            PrimaryButton(
                stringResource(PublicChargingStrings.hmiCore_next),
                onNextClicked,
                "renew_btn",
            )
        },
    )
}
