/*
 * Renders a screen for typing a VIN; its changing values come from StateFlows on
 * EnterVinViewState, and user actions are forwarded to PolicyDetailsContract. The main composable
 * collects those flows at the top, and the input field, buttons, back handling and dialogs call
 * into the orchestrator rather than changing the view data themselves. A car image, a header, the
 * VIN input with a status icon and a Scan/Next button pair are stacked in a scrolling column, with
 * a navigation bar drawn over them. A VIN help dialog and an already-added dialog appear only
 * while their flags are true.
 */
package com.galrebex.lantetra.ui.entervin

import androidx.activity.compose.BackHandler
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import buttongroups.ButtonData
import buttongroups.ButtonGroup
import com.galrebex.lantetra.ui.entervin.EnterVinViewData.EnterVinViewState
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainer
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.list.ListItemData
import com.galrebex.torravan.datadisplay.list.ListItemText
import com.galrebex.torravan.datadisplay.list.VolvoListItem
import com.galrebex.torravan.feedback.VolvoSpinner
import com.galrebex.torravan.icons.OutlinedIcon
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.input.LinkAlignment
import com.galrebex.torravan.inputs.input.VinTextInput
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.InputFieldText
import com.galrebex.torravan.utils.UiText
import com.galrebex.torravan.utils.announceForAccessibility
import dialogs.DialogSimple
import headers.VolvoHeader
import images.Drawables
import modals.Dialog
import org.koin.core.scope.Scope
import se.evtanor.vcc.R.string as AppResources
import theme.VolvoDimensions

// Resolves the orchestrator and the view data from the Koin scope.
@Composable
fun Scope.EnterVinComposeView() {
    EnterVinComposeView(get<PolicyDetailsContract>(), get<EnterVinViewState>())
}

@Composable
fun EnterVinComposeView(
    orchestrator: PolicyDetailsContract,
    viewData: EnterVinViewState
) {
    // The controller can be null when no software keyboard is available, so each hide call below
    // uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    // collectAsState without an initial value needs StateFlows, so each of these starts from the
    // flow's current value, and any later emission recomposes this function.
    val header by viewData.header.collectAsState()
    val vinText by viewData.vin.collectAsState()
    // remember runs its block only on the first composition, so the caret offset is read from the
    // view data once; later changes to viewData.vinCaretPosition do not reach the input.
    val vinCaretPosition by remember { mutableIntStateOf(viewData.vinCaretPosition) }
    val isVinErrorMessageShown by viewData.isVinErrorShown.collectAsState()
    val vinErrorMessage by viewData.vinErrorMessage.collectAsState()
    // The same flag enables the Next button and triggers the "identified" announcement below.
    val isNextButtonEnabled by viewData.isVinIdentified.collectAsState()
    val trailingItemState by viewData.trailingItem.collectAsState()
    val isKeyboardHideRequested by viewData.isKeyboardHideRequested.collectAsState()
    val imageUrl by viewData.carImageUrl.collectAsState()
    val isCarExistsDialogVisible by viewData.isCarExistsModelShown.collectAsState()

    // This runs during composition, so the keyboard is hidden again on every recomposition while
    // the flag stays true.
    if (isKeyboardHideRequested) {
        keyboardController?.hide()
    }

    // Accessibility announcements for the validation result
    if (isVinErrorMessageShown) {
        // Because this call sits in the composition body, the message is announced on each
        // recomposition while the error flag is true, not only when it first turns on.
        announceForAccessibility(context, vinErrorMessage.asString())
    }
    if (isNextButtonEnabled) {
        // The two resource strings are joined with ", ", for example "identified, next step" as
        // one spoken announcement.
        announceForAccessibility(
            context,
            stringResource(AppResources.addCar_accessibility_vin_identified) + ", " +
                stringResource(AppResources.addCar_accessibility_vin_identified_cta)
        )
    }

    // The system back gesture and the navigation bar's back icon both call onBackPressed, so back
    // behaviour is defined in one place.
    BackHandler {
        orchestrator.onBackPressed()
    }
    // The navigation bar is a later child of this Box, so it is drawn on top of the scrolling
    // column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // A non-null URL gives a remote image; while the URL is null the bundled car drawable
            // is shown instead.
            val imageSource = imageUrl?.let { ImageSource.Remote(it) }
                ?: ImageSource.Local(painterResource(Drawables.img_car_vin))

            ImageContainer(
                imageSource = imageSource,
                ratioType = ImageContainerRatioType.Short,
                contentScale = ContentScale.Crop
            )

            VolvoHeader(
                modifier = Modifier.padding(
                    start = VolvoDimensions.spacing.pagePadding,
                    top = VolvoDimensions.spacing.headerTopPadding,
                    end = VolvoDimensions.spacing.pagePadding,
                    bottom = VolvoDimensions.spacing.pagePadding
                ),
                primaryText = header.asString()
            )

            // The field displays viewData.vin rather than local text, so each keystroke goes to
            // onVinChange and what appears is whatever value that flow holds next.
            VinTextInput(
                modifier = Modifier.padding(horizontal = VolvoDimensions.spacing.contentPadding),
                vinText = vinText,
                label = stringResource(AppResources.addCar_enter_vin_input_label),
                supportingText = InputFieldText(vinErrorMessage.asString()),
                textOffset = vinCaretPosition,
                onVinTextChange = orchestrator::onVinChange,
                linkText = InputFieldText(stringResource(AppResources.addCar_enter_vin_input_link)),
                linkAlignment = LinkAlignment.Start,
                onLinkClicked = orchestrator::onWhereIsVinClick,
                isErrorDisplayed = isVinErrorMessageShown,
                singleLine = true,
                testTag = "vin_input",
                isLinkVisible = true,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    autoCorrectEnabled = false,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    orchestrator.onVinTextFinished()
                }),
                trailingItem = getTrailingItem(trailingItemState)
            )

            Spacer(modifier = Modifier.weight(1f))

            // navigationBarsPadding keeps the buttons clear of the system navigation bar; Next
            // stays disabled until the VIN is identified, while Scan is always enabled.
            ButtonGroup(
                modifier = Modifier
                    .padding(
                        horizontal = VolvoDimensions.spacing.pagePadding,
                        vertical = VolvoDimensions.spacing.contentPadding
                    )
                    .navigationBarsPadding(),
                firstButton = ButtonData(
                    text = stringResource(AppResources.addCar_scanVIN),
                    type = ButtonType.Secondary,
                    onClick = {
                        orchestrator.onScanVinClick()
                    }
                ),
                secondButton = ButtonData(
                    text = stringResource(AppResources.hmiCore_next),
                    type = ButtonType.Primary,
                    enabled = isNextButtonEnabled,
                    testTag = "next_btn",
                    onClick = {
                        orchestrator.onNextClick()
                    }
                )
            )
        }
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed)
        )
    }

    // Title and text are collected inside the if, so those flows are observed only while the help
    // dialog is in the composition.
    val isWhereIsVinDialogVisible by viewData.isWhereIsVinDialogVisible.collectAsState()
    if (isWhereIsVinDialogVisible) {
        val whereIsVinTitle by viewData.whereIsVinTitle.collectAsState()
        val whereIsVinText by viewData.whereIsVinText.collectAsState()
        WhereIsTheVin(
            orchestrator,
            whereIsVinTitle,
            whereIsVinText
        )
    }

    // Both dialog callbacks only forward to the orchestrator; closing the dialog depends on the
    // isCarExistsModelShown flow changing.
    if (isCarExistsDialogVisible) {
        CarExistsDialog(
            onViewCar = {
                orchestrator.onViewExistingCarClick()
            },
            onCancel = {
                orchestrator.onCancelExistingCarClick()
            }
        )
    }
}

/**
 * Help dialog whose heading and intro come from fixed resources; it shows three non-clickable
 * entries, and only the middle one uses the title and text from the view data. It has no action
 * buttons, so the close button and dismissal, both routed to onWhereIsTheVinDismissClick, are the
 * only exits.
 */
@Composable
private fun WhereIsTheVin(
    contract: PolicyDetailsContract,
    title: UiText,
    text: UiText
) {
    val dialogTitle = stringResource(AppResources.addCar_vin_guide_title_1)
    val subtitleInstructions = stringResource(AppResources.addCar_vin_guide_text_1)
    Dialog(
        title = dialogTitle,
        text = subtitleInstructions,
        showCloseButton = true,
        onDismiss = contract::onWhereIsTheVinDismissClick,
        buttons = { },
        textSlot = {
            Column(modifier = Modifier.padding(top = VolvoDimensions.spacing.sectionPadding)) {
                ListItem(
                    stringResource(AppResources.addCar_vin_guide_title_2),
                    stringResource(AppResources.addCar_vin_guide_text_2)
                )
                // The title and text parameters are UiText, resolved here so the middle entry can
                // vary while the outer two stay fixed.
                ListItem(title.asString(), text.asString())
                // The last entry turns off its divider, so no line is drawn below the final item.
                ListItem(
                    stringResource(AppResources.addCar_vin_guide_title_4),
                    stringResource(AppResources.addCar_vin_guide_text_4),
                    showDivider = false
                )
            }
        }
    )
}

/**
 * Wraps a list item that is not clickable, with a divider shown unless the caller passes false.
 */
@Composable
private fun ListItem(title: String, text: String, showDivider: Boolean = true) {
    VolvoListItem(
        data = ListItemData(
            text = ListItemText(
                title = title,
                description = text,
                isClickable = false
            ),
            showDivider = showDivider
        )
    )
}

/**
 * Maps the trailing state to a slot for the input: None gives null, so no trailing content is
 * shown, Loading a spinner, Error an error icon and Valid a check icon. The when has no else
 * branch, so a new TrailingItem case needs a branch here before this compiles.
 */
@Composable
fun getTrailingItem(item: EnterVinViewData.TrailingItem): (@Composable () -> Unit)? {
    return when (item) {
        EnterVinViewData.TrailingItem.None -> null
        EnterVinViewData.TrailingItem.Loading -> {
            { VolvoSpinner() }
        }
        EnterVinViewData.TrailingItem.Error -> {
            { VolvoIcons.error.OutlinedIcon() }
        }
        EnterVinViewData.TrailingItem.Valid -> {
            { VolvoIcons.check.OutlinedIcon() }
        }
    }
}

/**
 * Dismissing the dialog calls the same handler as Cancel, so tapping outside and pressing Cancel
 * behave the same way.
 */
@Composable
private fun CarExistsDialog(onViewCar: () -> Unit, onCancel: () -> Unit) {
    DialogSimple(
        title = stringResource(AppResources.addCar_vin_already_added),
        text = "",
        positiveText = stringResource(AppResources.addCar_vin_already_added_view_car),
        onPositiveClick = onViewCar,
        negativeText = stringResource(AppResources.hmiCore_cancel),
        onNegativeClick = onCancel,
        onDismiss = onCancel
    )
}
