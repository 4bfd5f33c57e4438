/*
 * Builds the roadside assistance screen in Jetpack Compose and wires it to an orchestrator. The
 * main composable collects the registration number, VIN, online assistance link, phone number and
 * view state from the view data's flows. It forwards the request assistance, call and online
 * assistance taps, plus a granted location permission, to the orchestrator. A request button stays
 * pinned above a scrolling column of headers, explanatory text and vehicle identifiers, all inside
 * a modal bottom sheet layout. The sheet starts hidden and is raised once the link or phone number
 * arrives non-empty, and a dimmed progress overlay covers the content while the view state is
 * LOADING.
 */
package com.galrebex.presentation.support.ui.roadsideassistance

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.galrebex.presentation.support.R
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import kotlinx.coroutines.launch
import resources.StringResources

/**
 * Opts in to the experimental Material bottom sheet APIs; every tap is passed to the orchestrator,
 * and all displayed values come from the viewData flows.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RoadsideAssistanceComposeView(
    orchestrator: AppointmentSummaryOrchestratorFactory,
    viewData: AppointmentSummaryViewDataMapper.ReadyToUnlock,
) {
    // collectAsState() without an initial value takes the flow's current value, so the
    // registration number and VIN have a value on the first frame.
    val registrationNumber = viewData.registrationNumber.collectAsState().value

    val vin = viewData.vin.collectAsState().value

    // Starts as null until the flow emits, so the sheet stays hidden and online assistance stays
    // disabled until a link arrives.
    val urgentlyLink by viewData.urgentlyLink.collectAsState(null)

    val phoneNumber by viewData.phoneNumber.collectAsState(null)

    // Created hidden; only the LaunchedEffect further down ever shows it.
    val sheetState = androidx.compose.material.rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )
    val coroutineScope = rememberCoroutineScope()

    // Placed at the top of the screen so the permission prompt is triggered when this screen first
    // composes, independent of the loading state.
    RequestLocationPermission(orchestrator)

    Scaffold { padding ->
        androidx.compose.material.ModalBottomSheetLayout(
            sheetContent = {
                BottomSheetContent(
                    urgentlyLink,
                    onCallButtonClick = {
                        orchestrator.onCallClicked()
                    },
                    onOnlineAssistanceButtonClick = {
                        orchestrator.onOnlineAssistanceClicked()
                    })
            },
            modifier = Modifier
                .padding(padding),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = VolvoTheme.spacings.blockSpacing(),
                topEnd = VolvoTheme.spacings.blockSpacing(),
            ),

            ) {
            // ConstraintLayout lets the request button keep its place at the top while only the
            // content below it scrolls.
            ConstraintLayout(
                modifier = Modifier.fillMaxSize(),
            ) {
                val (buttonRef, contentRef) = createRefs()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(buttonRef) {
                            height = Dimension.fillToConstraints
                            top.linkTo(parent.top)
                        },
                ) {
                    CallAssistanceLayout(
                        onClickAssistance = {
                            orchestrator.onRequestAssistanceClicked()
                        },
                    )
                }
                // Linking top to the button's bottom and bottom to the parent, with
                // fillToConstraints, gives this column a bounded height, which verticalScroll
                // needs in order to scroll within the space left under the button.
                Column(
                    modifier = Modifier
                        .constrainAs(contentRef) {
                            top.linkTo(buttonRef.bottom)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Order matters visually: page header, section header and explanation, then
                    // the registration and VIN blocks, then the accident section with trailing
                    // space so the last text is not flush with the bottom.
                    ScreenHeader()
                    SectionHeader()
                    AssistanceText()
                    RegistrationNoText(registrationNumber)
                    VINText(vin)
                    Spacer(modifier = Modifier.height(VolvoTheme.spacings.sectionSpacing()))
                    AccidentSectionHeader()
                    AccidentText()
                    Spacer(modifier = Modifier.height(VolvoTheme.spacings.blockSpacing()))
                }
            }

            // Read on each recomposition; the overlay appears only while the state is LOADING and
            // disappears on any other state.
            if (viewData.viewState.collectAsState().value == ViewState.LOADING) {
                // Fills the whole area with the primary background at 0.8 alpha, so the content
                // stays faintly visible behind the centered progress indicator.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            VolvoTheme.colors.backgrounds().primary().copy(0.8f),
                        )
                        .clickable(enabled = false) {},
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicatorView()
                }
            }

            // Open the sheet once an online assistance link or a phone number is available.
            LaunchedEffect(urgentlyLink, phoneNumber) {
                // Either value being non-empty is enough, for example an empty link with a
                // non-empty phone number still shows the sheet, though the online assistance
                // button is then disabled. The effect restarts whenever either key changes.
                if (!urgentlyLink.isNullOrEmpty() || !phoneNumber.isNullOrEmpty()) {
                    // Launched in the remembered composition scope rather than the effect's own
                    // scope, so a key change that restarts the effect does not cancel a show
                    // animation already in progress.
                    coroutineScope.launch {
                        sheetState.show()
                    }
                }
            }
        }
    }
}

/**
 * Thin wrapper so the loading overlay does not depend directly on the progress component.
 */
@Composable
fun CircularProgressIndicatorView() {
    VolvoProgress()
}

/**
 * Uses the same assistance_title string as SectionHeader, so the title appears in both the page
 * header and the list header below it.
 */
@Composable
fun ScreenHeader() {
    VolvoPageHeader(
        modifier = Modifier.padding(
            top = VolvoTheme.spacings.headerPadding(),
            bottom = VolvoTheme.spacings.headerPadding(),
        ),
        title = stringResource(id = StringResources.assistance_title),
        subtitle = stringResource(id = StringResources.assistance_subtitle),
        alignment = HeaderAlignment.Start,
    )
}

@Composable
fun SectionHeader() {
    VolvoListHeader(
        title = stringResource(id = StringResources.assistance_title),
        showDivider = true,
    )
}

/**
 * Starts the accident part of the scrolling content, with a divider, after the section spacing
 * inserted by the caller.
 */
@Composable
fun AccidentSectionHeader() {
    VolvoListHeader(
        title = stringResource(id = StringResources.assistance_accidentSectionTitle),
        showDivider = true,
    )
}

/**
 * Block spacing on top separates this explanation from the section header above it.
 */
@Composable
fun AssistanceText() {
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacings.horizontalPadding(),
                top = VolvoTheme.spacings.blockSpacing(),
                end = VolvoTheme.spacings.horizontalPadding(),
            ),
        text = stringResource(id = R.string.assistance_text),
        style = VolvoTheme.typography.b1(),
    )
}

/**
 * Uses line spacing rather than block spacing on top because it sits directly under its own
 * section header.
 */
@Composable
fun AccidentText() {
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacings.horizontalPadding(),
                top = VolvoTheme.spacings.lineSpacing(),
                end = VolvoTheme.spacings.horizontalPadding(),
            ),
        text = stringResource(id = R.string.assistance_accident_text),
        style = VolvoTheme.typography.b1(),
    )
}

/**
 * Call is always enabled, while Online assistance is enabled only for a non-null, non-empty link;
 * both callbacks are supplied by the caller, which forwards them to the orchestrator.
 */
@Composable
fun BottomSheetContent(
    urgentlyLink: String?,
    onCallButtonClick: () -> Unit,
    onOnlineAssistanceButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        VolvoStackButton(
            primaryButton = VolvoButtonParameters(
                text = "Call",
                style = ButtonStyle.Accent,
                onClick = onCallButtonClick,
                modifier = Modifier.semantics { contentDescription = "approve_button" },
            ),
            secondaryButton = VolvoButtonParameters(
                text = "Online assistance",
                type = ButtonType.Secondary,
                enabled = !urgentlyLink.isNullOrEmpty(),
                onClick = onOnlineAssistanceButtonClick,
                modifier = Modifier.semantics { contentDescription = "not_now_button" },
            ),
        )
    }
}

/**
 * Rendered in the pinned top column, so the request button stays visible while the content
 * scrolls.
 */
@Composable
fun CallAssistanceLayout(onClickAssistance: () -> Unit) {
    volvoPrimaryButton(
        text = stringResource(id = StringResources.assistance_request_assistance_button),
        onClick = onClickAssistance,
    )
}

/**
 * Draws a divider, a label and the value in bold; a null registration number is shown as "-"
 * rather than left blank.
 */
@Composable
fun RegistrationNoText(
    registrationNumber: String?,
) {
    // Block spacing above this divider separates the vehicle identifiers from the explanation
    // text, whereas VINText uses line spacing to keep both identifiers together.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacings.horizontalPadding(),
                top = VolvoTheme.spacings.blockSpacing(),
                end = VolvoTheme.spacings.horizontalPadding(),
            ),
        color = VolvoTheme.colors.separators().standard(),
    )
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacings.horizontalPadding(),
                top = VolvoTheme.spacings.lineSpacing(),
                end = VolvoTheme.spacings.horizontalPadding(),
            ),
        text = stringResource(id = R.string.assistance_registrationNo),
        style = VolvoTheme.typography.b1(),
    )
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacings.horizontalPadding(),
                top = VolvoTheme.spacings.lineSpacing(),
                end = VolvoTheme.spacings.horizontalPadding(),
            ),
        text = registrationNumber ?: "-",
        style = VolvoTheme.typography.b1().copy(fontWeight = FontWeight.Bold),
    )
}

/**
 * Same layout as RegistrationNoText, and a null VIN is also shown as "-".
 */
@Composable
fun VINText(
    vin: String?,
) {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacings.horizontalPadding(),
                top = VolvoTheme.spacings.lineSpacing(),
                end = VolvoTheme.spacings.horizontalPadding(),
            ),
        color = VolvoTheme.colors.separators().standard(),
    )
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacings.horizontalPadding(),
                top = VolvoTheme.spacings.lineSpacing(),
                end = VolvoTheme.spacings.horizontalPadding(),
            ),
        text = stringResource(id = R.string.assistance_VIN),
        style = VolvoTheme.typography.b1(),
    )
    // The test tag and content description on the value text let UI tests find the VIN value
    // without depending on its content.
    VolvoText(
        modifier = Modifier
            .testTag("vin_txt")
            .semantics { contentDescription = "vin_txt" }
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacings.horizontalPadding(),
                top = VolvoTheme.spacings.lineSpacing(),
                end = VolvoTheme.spacings.horizontalPadding(),
            ),
        text = vin ?: "-",
        style = VolvoTheme.typography.b1().copy(fontWeight = FontWeight.Bold),
    )
}

/**
 * Asks for fine location once, when it enters the composition. The orchestrator learns about the result only
 * through onLocationPermissionGranted.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun RequestLocationPermission(orchestrator: AppointmentSummaryOrchestratorFactory) {
    // rememberPermissionState keeps the permission state across recompositions, and the callback
    // receives true or false once the user answers the system dialog.
    val locationPermissionState = rememberPermissionState(
        permission = Manifest.permission.ACCESS_FINE_LOCATION,
        onPermissionResult = {
            if (it) {
                // Nothing is sent on denial, and because the request is launched only once, the
                // orchestrator is not contacted again unless the screen leaves and re-enters the
                // composition.
                orchestrator.onLocationPermissionGranted()
            }
        },
    )
    // LaunchedEffect with a constant key runs once when this function enters the composition, so
    // the permission request is launched when the screen first appears and not on later
    // recompositions of it.
    LaunchedEffect(Unit) {
        locationPermissionState.launchPermissionRequest()
    }
}
