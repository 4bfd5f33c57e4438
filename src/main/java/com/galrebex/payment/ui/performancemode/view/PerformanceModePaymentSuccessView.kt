/*
 * Shows the confirmation screen after a performance-mode payment, inside a bottom sheet that
 * receives text and onFindAuthorityClick unchanged. The scaffold state is created here and shared
 * by the sheet and the information box link: tapping the link launches a coroutine that expands
 * that same sheet. The content column centres the confirmation message between two weighted
 * spacers, then adds the optional information card and the close button at the bottom.
 */
package com.galrebex.payment.ui.performancemode.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.galrebex.payment.ui.common.CommonComponents
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextItem
import components.InformationCard
import kotlinx.coroutines.launch
import resources.FenriTixStrings
import theme.AppTheme

// Information text followed by a clickable link that triggers onClick.
@Composable
private fun PerformanceModeInformationBoxContent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val bodyTextStyle: TextStyle = AppTheme.typography.body
    // The appended space keeps the message from running straight into the link text that follows
    // it.
    val infoMessageMarkupText: LinkTextItem = LinkTextItem(
        stringResource(FenriTixStrings.meldaVio_performance_mode_info_box) + " ",
    )
    val linkText: String = stringResource(FenriTixStrings.meldaVio_how_to_reregister)

    // Only this item carries a tag, an annotation and a click handler, so only the link text
    // reacts to taps and calls onClick.
    val linkMarkupText: LinkTextItem = LinkTextItem(text = linkText, tag = "tag1", annotation = "Acme1") { onClick() }

    // Items render in list order: the message first, then the link.
    LinkText(listOf(infoMessageMarkupText, linkMarkupText), style = bodyTextStyle, modifier = modifier)
}

@Composable
fun PerformanceModePaymentSucceedView(
    text: String?,
    onCloseClick: () -> Unit,
    onFindAuthorityClick: (String) -> Unit,
    showInformationBox: Boolean,
) {
    // expand is a suspend call, so the click handler needs this composition-bound scope; launched
    // work is cancelled when the view leaves the composition.
    val scope = rememberCoroutineScope()
    // The sheet starts collapsed when the view enters the composition. BottomSheetState needs the
    // current density to convert its offsets.
    val density = LocalDensity.current
    // The remembered state is keyed on density, so a density change builds a new state, which
    // starts collapsed again.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = remember(density) {
            BottomSheetState(initialValue = BottomSheetValue.Collapsed, density = density)
        }
    )
    VolvoScaffold { paddingValues: PaddingValues ->
        PerformanceModePurchaseBottomSheet(
            scaffoldState,
            paddingValues,
            text,
            onFindAuthorityClick,
        ) { scaffoldPaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AppTheme.colors.background.primary.color)
                    .padding(scaffoldPaddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This spacer and the one after the message split the leftover height equally, so
                // the message sits centred in the space above the card and button.
                Spacer(modifier = Modifier.weight(1f))
                CommonComponents.ConfirmationMessage(
                    title = stringResource(FenriTixStrings.meldaVio_confirmation),
                    body = stringResource(FenriTixStrings.meldaVio_software_update_confirmation_message),
                )
                Spacer(modifier = Modifier.weight(1f))
                if (showInformationBox) {
                    InformationCard(modifier = Modifier) {
                        PerformanceModeInformationBoxContent(onClick = {
                            scope.launch {
                                // Suspends until the sheet has expanded.
                                scaffoldState.bottomSheetState.expand()
                            }
                        })
                    }
                }
                // Placed last so it stays at the bottom, below the card when the card is shown.
                CommonComponents.CloseButton(onCloseClick)
            }
        }
    }
}
