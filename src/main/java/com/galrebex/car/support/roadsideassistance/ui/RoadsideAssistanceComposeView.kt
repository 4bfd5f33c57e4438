/*
 * Builds the roadside assistance screen in Jetpack Compose: a scrollable block of headers, help
 * text, registration number and VIN sits above a request button pinned to the bottom. The button
 * opens a modal bottom sheet with a call action and, when an online link is present, an
 * online-assistance action. Screen state is read from the flows in viewData, and user actions are
 * handed to the orchestrator through showCallOptions and showOnlineLink. While isLoading is true,
 * a dimmed overlay with a progress indicator is drawn over the content.
 */
package com.galrebex.car.support.roadsideassistance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import bottomsheet.VolvoModalBottomSheetLayout as AppModalBottomSheetLayout
import torravan.buttons.VolvoButtonParameters as ButtonParameters
import torravan.buttons.VolvoDoubleButton as DoubleButton
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoPageHeader as PageHeader
import kotlinx.coroutines.launch
import app.ui.listheader.VolvoListHeader as ListHeader
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as AppText
import app.theme.bold
import theme.AppTheme as Theme

/**
 * Wraps LoadingIndicator; its one caller is the loading overlay at the end of
 * RoadsideAssistanceComposeView.
 */
@Composable
private fun CircularProgressIndicatorView() {
    LoadingIndicator()
}

@Composable
private fun ScreenHeader() {
    // The same headerSpacing is used above and below the header, so the title and subtitle block
    // is spaced evenly from the screen top and from the section header.
    PageHeader(
        modifier = Modifier.padding(top = Theme.spacing.headerSpacing, bottom = Theme.spacing.headerSpacing),
        text = stringResource(StringResourceIds.assistance_title),
        subtitle = stringResource(StringResourceIds.assistance_subtitle),
        alignment = HeaderAlignment.Start,
    )
}

@Composable
private fun SectionHeader() {
    // Reuses the assistance_title string that the page header also shows, and draws a divider
    // under it.
    ListHeader(headerText = stringResource(StringResourceIds.assistance_title), showDivider = true)
}

@Composable
private fun AssistanceText() {
    // The top padding is sectionSpacing, not itemSpacing, so the body text sits further from the
    // section header than the rows inside a section sit from each other.
    AppText(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = Theme.spacing.horizontalMargin,
            top = Theme.spacing.sectionSpacing,
            end = Theme.spacing.horizontalMargin,
        ), text = stringResource(StringResourceIds.assistance_text), style = Theme.typography.body)
}

@Composable
private fun RegistrationNoText(registrationNumber: String?) {
    // The divider above the registration row takes sectionSpacing on top; the VIN divider below
    // takes only itemSpacing, which groups the two rows as one block.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Theme.spacing.horizontalMargin,
                top = Theme.spacing.sectionSpacing,
                end = Theme.spacing.horizontalMargin,
            ),
        color = Theme.colors.border.primary
    )
    //Registration no
    AppText(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = Theme.spacing.horizontalMargin,
            top = Theme.spacing.itemSpacing,
            end = Theme.spacing.horizontalMargin,
        ), text = stringResource(StringResourceIds.assistance_registrationNo), style = Theme.typography.body)
    // The value falls back to "-" when registrationNumber is null. For example, null shows "-",
    // and "ABC123" shows as is. Bold styling sets the value apart from the label above it.
    AppText(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = Theme.spacing.horizontalMargin,
            top = Theme.spacing.itemSpacing,
            end = Theme.spacing.horizontalMargin,
        ),
        text = registrationNumber ?: "-",
        style = Theme.typography.body.bold()
    )
}

@Composable
private fun VINText(vin: String?) {
    // Same horizontal margins as the other rows, so the dividers line up with the text.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Theme.spacing.horizontalMargin,
                top = Theme.spacing.itemSpacing,
                end = Theme.spacing.horizontalMargin,
            ),
        color = Theme.colors.border.primary
    )
    //VIN
    AppText(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = Theme.spacing.horizontalMargin,
            top = Theme.spacing.itemSpacing,
            end = Theme.spacing.horizontalMargin,
        ), text = stringResource(StringResourceIds.assistance_VIN), style = Theme.typography.body)

    // The test tag lets UI tests find the VIN value; the registration value has no tag. A null vin
    // shows "-".
    AppText(modifier = Modifier
        .withTestTagAsResourceId("vin_txt")
        .fillMaxWidth()
        .padding(
            start = Theme.spacing.horizontalMargin,
            top = Theme.spacing.itemSpacing,
            end = Theme.spacing.horizontalMargin,
        ),
        text = vin ?: "-",
        style = Theme.typography.body.bold()
    )
}

@Composable
private fun AccidentSectionHeader() {
    // A second list header with a divider starts the accident section below the vehicle details.
    ListHeader(headerText = stringResource(StringResourceIds.assistance_accidentSectionTitle), showDivider = true)
}

@Composable
private fun AccidentText() {
    // Uses itemSpacing on top because the section header already gives the separation.
    AppText(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = Theme.spacing.horizontalMargin,
            top = Theme.spacing.itemSpacing,
            end = Theme.spacing.horizontalMargin,
        ), text = stringResource(StringResourceIds.assistance_accident_text), style = Theme.typography.body)
}

@Composable
fun CallAssistanceLayout(onClickAssistance: () -> Unit) {
    // Does not open anything itself: the caller decides what a press does, and in this screen it
    // shows the bottom sheet.
    PrimaryButton(
        text = stringResource(StringResourceIds.assistance_request_assistance_button),
        onClick = onClickAssistance
    )
}

@Composable
fun BottomSheetContent(
    onlineLink: String?,
    onCallButtonClick: () -> Unit,
    onOnlineAssistanceButtonClick: () -> Unit,
) {
    // Uses a fixed 16.dp padding, not a theme spacing value.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The second button's enabled and visible flags come from the same check: a null or empty
        // onlineLink hides and disables it, and any non-empty link shows it. The first button is
        // always available and triggers onCallButtonClick.
        DoubleButton(
            firstButtonParameters = ButtonParameters(
                text = stringResource(StringResourceIds.assistance_confirmRequest_ok_new_flow),
                type = ButtonType.Primary,
                testTag = "approve_button",
                onClick = onCallButtonClick,
            ),
            secondButtonParameters = ButtonParameters(
                text = stringResource(StringResourceIds.assistance_online_assistance),
                type = ButtonType.Secondary,
                enabled = !onlineLink.isNullOrEmpty(),
                testTag = "not_now_button",
                visible = !onlineLink.isNullOrEmpty(),
                onClick = onOnlineAssistanceButtonClick,
            ),
        )
    }
}

/**
 * The opt-in is needed because rememberModalBottomSheetState and ModalBottomSheetValue are marked
 * experimental in Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RoadsideAssistanceComposeView(
    orchestrator: RoadsideAssistanceView,
    viewData: RoadsideAssistanceContract.RoadsideAssistanceViewData,
) {
    // assistanceNumber holds the car's registration plate ("-" until it is known).
    val registrationNumber = viewData.assistanceNumber.collectAsState().value
    val vin = viewData.vin.value
    // Collecting with an initial null means the online button stays hidden until the flow emits a
    // non-empty link.
    val onlineLink by viewData.onlineLink.collectAsState(null)
    // The sheet starts hidden. The request button's show() call is what opens it.
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The scope is tied to this composition. It is needed because show() is a suspend function and
    // cannot be called from a click lambda directly.
    val coroutineScope = rememberCoroutineScope()
    // The scaffold's padding is applied to the sheet layout, so both the sheet and the content
    // respect it. In the sheet, the online click calls showOnlineLink only when onlineLink is
    // non-null at that moment.
    AppScaffold { paddingValues ->
        AppModalBottomSheetLayout(
            modifier = Modifier.padding(paddingValues),
            sheetState = modalSheetState,
            shape = RoundedCornerShape(
                topStart = Theme.spacing.sectionSpacing,
                topEnd = Theme.spacing.sectionSpacing,
            ),
            sheetContent = {
                BottomSheetContent(onlineLink, onCallButtonClick = {
                    orchestrator.showCallOptions()
                }, onOnlineAssistanceButtonClick = {
                    onlineLink?.let(orchestrator::showOnlineLink)
                })
            }) {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // headerItem constrains the bottom column that holds the request button, and
                // circularProgressItem constrains the scrollable content column.
                val (headerItem, circularProgressItem) = createRefs()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(headerItem) {
                            // Pins the button column to the bottom edge, sized to its content.
                            bottom.linkTo(parent.bottom)
                            height = Dimension.preferredWrapContent
                        }
                ) {
                    CallAssistanceLayout(onClickAssistance = {
                        coroutineScope.launch {
                            // show() suspends while the sheet animates open, so it runs in the
                            // composition scope.
                            modalSheetState.show()
                        }
                    })
                }
                Column(
                    modifier = Modifier
                        .constrainAs(circularProgressItem) {
                            top.linkTo(parent.top)
                            bottom.linkTo(headerItem.top)
                            // fillToConstraints limits the column's height to the space between
                            // the top and the button, so verticalScroll has a bounded height and
                            // long content scrolls instead of running under the button.
                            height = Dimension.fillToConstraints
                        }
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The order of calls is the on-screen order: page header, section header, body
                    // text, registration, VIN, then the accident section.
                    ScreenHeader()
                    SectionHeader()
                    AssistanceText()
                    RegistrationNoText(registrationNumber = registrationNumber)
                    VINText(vin)
                    // groupSpacing separates the vehicle details from the accident section.
                    Spacer(
                        modifier = Modifier.height(
                            Theme.spacing.groupSpacing
                        )
                    )

                    AccidentSectionHeader()
                    AccidentText()
                    // The trailing spacer keeps the last text clear of the button column below.
                    Spacer(
                        modifier = Modifier.height(
                            Theme.spacing.sectionSpacing
                        )
                    )
                }
            }
            // Dimmed overlay with a progress indicator while loading
            if (viewData.isLoading.collectAsState().value) {
                // The background is the primary background colour at alpha 0.8, so the screen
                // stays faintly visible behind the indicator. The overlay is composed only while
                // isLoading emits true.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Theme.colors.background.primary.copy(alpha = 0.8f))
                        .clickable(enabled = false) {},
                    contentAlignment = Alignment.Center
                ) {
                    // Centred in the overlay by contentAlignment.
                    CircularProgressIndicatorView()
                }
            }
        }
    }
}
