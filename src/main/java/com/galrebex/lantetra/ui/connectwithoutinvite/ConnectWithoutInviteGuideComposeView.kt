/*
 * Renders a guide screen for linking without an invite: a one-step full-screen wizard that lists
 * three instructions and offers a scan-QR action and an "already have a profile" action, plus a
 * bottom sheet shown on top of it. Both composables read two state flows from the view data.
 * overlayVisible decides whether the sheet is composed at all, and hasPhysicalHomeButton picks the
 * icon and title of the first list item in both the step and the sheet. Every user action goes
 * straight to the orchestrator as a method reference. No UI state is kept here, so the sheet opens
 * and closes only when overlayVisible changes.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import bottomsheet.VolvoModalBottomSheet
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.lantetra.ui.connectwithoutinvite.ConnectWithoutInviteContract.ConnectWithoutInviteViewData
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import app.icons.Display24
import app.icons.Home24
import app.icons.Plus24
import app.icons.getCar24
import app.icons.Profile24
import app.icons.QrCodeScanner24
import app.navigation5.NavigationOptions
import app.resources2.StringResourceIds
import theme.AppTheme
import wizard.VolvoFullScreenWizardView
import wizard.WizardSheetStepData

/**
 * Top-level entry point. It recomposes whenever either collected flow emits, and then rebuilds the
 * wizard step and, if needed, the sheet.
 */
@Composable
fun ConnectWithoutInviteGuideComposeView(
    orchestrator: ConnectWithoutInviteOrchestrator,
    viewData: ConnectWithoutInviteViewData,
) {
    // collectAsState subscribes to the flow for as long as this composable is in composition. The
    // delegated read always gives the latest emitted value.
    val overlayVisible by viewData.overlayVisible.collectAsState()
    // This flag reaches the helpers under the parameter name visible. Changing how it is read here
    // changes the first item of both the main step and the sheet.
    val hasPhysicalHomeButton by viewData.hasPhysicalHomeButton.collectAsState()

    // currentStep is fixed at 1 and the list holds exactly one step. Adding a step means growing
    // this list and deciding how currentStep should change, since nothing here moves it.
    VolvoFullScreenWizardView(
        currentStep = 1,
        wizardSheetStepsData =
            listOf(
                connectWithoutInviteGuideMainView(
                    visible = hasPhysicalHomeButton,
                    orchestrator = orchestrator,
                ),
            ),
    )

    // The sheet is composed after the wizard, so it draws over it. When the flag turns false, the
    // sheet leaves composition and its remembered sheet state is thrown away, so each reopening
    // starts from a fresh state.
    if (overlayVisible) {
        // The same hasPhysicalHomeButton value is passed here, so the sheet's first item always
        // matches the main step's icon choice.
        ProfileExists(
            visible = hasPhysicalHomeButton,
            orchestrator = orchestrator,
        )
    }
}

/**
 * This is the bottom sheet reached from the main step's secondary button. Its content holds a
 * single scan-QR action, which calls its own handler (onAlreadyHaveProfileScanCodeClicked) rather than
 * onScanCodeClicked. Below it the sheet lists four fixed items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfileExists(
    visible: Boolean,
    orchestrator: ConnectWithoutInviteOrchestrator,
) {
    // Swiping the sheet down or tapping outside it only calls onAlreadyHaveProfileDismissed. For
    // the sheet to actually disappear, overlayVisible has to become false through the
    // orchestrator.
    VolvoModalBottomSheet(
        onDismissRequest = orchestrator::onAlreadyHaveProfileDismissed,
        sheetState = rememberModalBottomSheetState(),
    ) {
        // The heading is the only element with explicit horizontal theme padding; the button and
        // list below set none here.
        VolvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontal),
            text = stringResource(id = StringResourceIds.accountLink_codriver_profileExists_h),
            style = VolvoTheme.typography.heading,
        )
        // No button type is given, so this button uses the component's default type, unlike the
        // footer's second button, which is set to Secondary.
        VolvoButton(
            text = stringResource(id = StringResourceIds.accountLink_scanQr),
            onClick = orchestrator::onAlreadyHaveProfileScanCodeClicked,
        )
        // The items are stacked from the top and centred horizontally, in a fixed order.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VolvoListItemV2(
                data =
                    ListItemV2Data(
                        leadingContent =
                            LeadingContent.Icon(
                                IconData(
                                    painter =
                                        rememberVectorPainter(
                                            image =
                                                when {
                                                    // The icon is chosen from the flag: true gives
                                                    // Display24 and false gives Home24. For example, a
                                                    // device with a physical home button gets the
                                                    // display icon.
                                                    visible -> IconSet.Display24
                                                    else -> IconSet.Home24
                                                },
                                        ),
                                ),
                            ),
                        textContent =
                            ListItemV2TextContent(
                                title =
                                    stringResource(
                                        id =
                                            when {
                                                // When true, the title reuses
                                                // classicV2_guide_page2_item1, the same string as
                                                // the main step's first item, so editing that string
                                                // changes both places. When false, it uses the
                                                // sheet's own item1 text.
                                                visible ->
                                                    StringResourceIds.classicV2_guide_page2_item1
                                                else -> StringResourceIds.accountLink_codriver_profileExists_item1
                                            },
                                    ),
                            ),
                    ),
            )

            // The car icon comes from calling getCar24() rather than reading a property like the
            // other icons. It is the same call used in the main step's second item.
            VolvoListItemV2(
                data =
                    ListItemV2Data(
                        leadingContent =
                            LeadingContent.Icon(
                                IconData(
                                    painter = rememberVectorPainter(image = IconSet.getCar24()),
                                ),
                            ),
                        textContent =
                            ListItemV2TextContent(
                                title = stringResource(id = StringResourceIds.accountLink_codriver_profileExists_item2),
                            ),
                    ),
            )

            // The profile icon is paired with the sheet's third fixed string; it does not depend
            // on the flag.
            VolvoListItemV2(
                data =
                    ListItemV2Data(
                        leadingContent =
                            LeadingContent.Icon(
                                IconData(
                                    painter = rememberVectorPainter(image = IconSet.Profile24),
                                ),
                            ),
                        textContent =
                            ListItemV2TextContent(
                                title = stringResource(id = StringResourceIds.accountLink_codriver_profileExists_item3),
                            ),
                    ),
            )

            // The last item uses the QR scanner icon, matching the scan action that sits above the
            // list.
            VolvoListItemV2(
                data =
                    ListItemV2Data(
                        leadingContent =
                            LeadingContent.Icon(
                                IconData(
                                    painter = rememberVectorPainter(image = IconSet.QrCodeScanner24),
                                ),
                            ),
                        textContent =
                            ListItemV2TextContent(
                                title = stringResource(id = StringResourceIds.accountLink_codriver_profileExists_item4),
                            ),
                    ),
            )
        }
    }
}

@Composable
internal fun connectWithoutInviteGuideMainView(
    visible: Boolean,
    orchestrator: ConnectWithoutInviteOrchestrator,
) = WizardSheetStepData(
    stepName = stringResource(id = StringResourceIds.accountLink_codriver_noInvite_h),
    content = {
        Column(
            modifier = Modifier.padding(top = AppTheme.dimensions.horizontalPaddingBigger),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This applies the same flag-driven icon swap as the sheet's first item. The false
            // branch uses noInvite_item1 here instead of the sheet's profileExists text.
            VolvoListItemV2(
                data =
                    ListItemV2Data(
                        leadingContent =
                            LeadingContent.Icon(
                                IconData(
                                    painter =
                                        rememberVectorPainter(
                                            image =
                                                when {
                                                    // For example, visible = false gives Home24, the
                                                    // same fallback icon the sheet uses.
                                                    visible -> IconSet.Display24
                                                    else -> IconSet.Home24
                                                },
                                        ),
                                ),
                            ),
                        textContent =
                            ListItemV2TextContent(
                                title =
                                    stringResource(
                                        id =
                                            when {
                                                // Only the true branch is shared with the sheet. The
                                                // false branch is specific to the no-invite step.
                                                visible ->
                                                    StringResourceIds.classicV2_guide_page2_item1
                                                else -> StringResourceIds.accountLink_codriver_noInvite_item1
                                            },
                                    ),
                            ),
                    ),
            )

            // The second item is always the car icon with noInvite_item2, whatever the flag is.
            VolvoListItemV2(
                data =
                    ListItemV2Data(
                        leadingContent =
                            LeadingContent.Icon(
                                IconData(
                                    painter = rememberVectorPainter(image = IconSet.getCar24()),
                                ),
                            ),
                        textContent =
                            ListItemV2TextContent(
                                title = stringResource(id = StringResourceIds.accountLink_codriver_noInvite_item2),
                            ),
                    ),
            )

            // The third item uses the plus icon with noInvite_item3 and is the last entry, because
            // the main step lists three items while the sheet lists four.
            VolvoListItemV2(
                data =
                    ListItemV2Data(
                        leadingContent =
                            LeadingContent.Icon(
                                IconData(
                                    painter = rememberVectorPainter(image = IconSet.Plus24),
                                ),
                            ),
                        textContent =
                            ListItemV2TextContent(
                                title = stringResource(id = StringResourceIds.accountLink_codriver_noInvite_item3),
                            ),
                    ),
            )
        }
    },
    footer = {
        VolvoDoubleButton(
            wide = false,
            firstButtonParameters =
                VolvoButtonParameters(
                    text = stringResource(id = StringResourceIds.accountLink_scanQr),
                    onClick = orchestrator::onScanCodeClicked,
                ),
            secondButtonParameters =
                VolvoButtonParameters(
                    text = stringResource(id = StringResourceIds.accountLink_codriver_noInvite_cta2),
                    onClick = orchestrator::onAlreadyHaveProfileClicked,
                    type = ButtonType.Secondary,
                ),
        )
    },
    navigationOptions =
        NavigationOptions(
            actionButtons = listOf(NavigationButton.closeIcon(orchestrator::onCloseClicked)),
            hasBack = true,
        ),
    onDismiss = orchestrator::onBackPressed,
)
