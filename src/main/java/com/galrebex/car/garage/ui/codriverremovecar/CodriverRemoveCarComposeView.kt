/*
 * Shows a screen for removing a car or device, with one of four views picked by a collected view
 * state. The top composable reads four state flows and passes the orchestrator's methods down as
 * callbacks, so every tap goes back to the orchestrator and the screen only changes when those
 * flows emit. The initial view lists what removal means and offers a destructive button. The
 * loading view shows a spinner with text, the success view shows a result view with the car image,
 * and the error view offers retry or close. Header is public and is used by both the initial and
 * error views.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.IconData
import app.animation.CarRemovalSuccessView
import com.galrebex.torravan.feedback.informationbox.VolvoInformationBox
import torravan.buttons.VolvoDestructiveButton
import torravan.buttons.VolvoPrimaryButton
import app.resources.DrawableResources
import headers.TitleText
import headers.VolvoPageHeader
import app.icons.ErrorIcons
import app.icons2.getAllUncategorisedErrorIcon
import com.galrebex.torravan.volvoicon.VolvoIcon
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
fun CodriverRemoveCarComposeView(
    orchestrator: CodriverRemoveCarViewOrchestrator,
    viewData: CodriverRemoveCarContract.ViewDataFlows,
) {
    // collectAsState keeps each flow subscribed while this composable is in composition, and every
    // new value recomposes only the parts that read it.
    val carData by viewData.carData.collectAsState()
    val carImageUrl by viewData.carImageUrl.collectAsState()
    val viewState by viewData.viewState.collectAsState()
    val supportsAccountLinking by viewData.supportsAccountLinking.collectAsState()

    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Only the branch for the current state is composed, so leaving the initial state
            // removes its button and list from the tree.
            when (viewState) {
                ViewState.Initial -> {
                    // A null car name falls back to a generic name resource, so the title and
                    // description always get a string; for example a null carName puts the
                    // hmiCore_myvolvo text into both.
                    InitialStateView(
                        loading = carData.loading,
                        carName = carData.carName ?: stringResource(StringResourceIds.hmiCore_myvolvo),
                        hasInCarProfile = carData.hasInCarProfile,
                        supportsAccountLinking = supportsAccountLinking,
                        isDeviceManagement = carData.isDeviceManagement,
                        onCloseClick = orchestrator::onCloseClick,
                        onRemoveClick = orchestrator::onRemoveClick
                    )
                }
                ViewState.Loading -> {
                    LoadingStateView()
                }
                ViewState.Success -> {
                    // The same null fallback is used here as the format argument of the success
                    // header.
                    CarRemovalSuccessView(
                        headerText = stringResource(
                            StringResourceIds.removeCar_succcess,
                            carData.carName ?: stringResource(StringResourceIds.hmiCore_myvolvo)
                        ),
                        carImageUrl = carImageUrl,
                        primaryButtonText = stringResource(StringResourceIds.garage_removeDriver_success_cta),
                        onPrimaryButtonClick = orchestrator::onDoneClick,
                        onCarImageLoadFailed = orchestrator::onCarImageLoadFailed
                    )
                }
                ViewState.Error -> {
                    // Cancel here goes to onCloseFailureClick, not to onCloseClick as in the
                    // initial view, so the orchestrator can react to closing after a failure in
                    // its own way.
                    ErrorStateView(
                        onRetry = orchestrator::onRetryClick,
                        onCancel = orchestrator::onCloseFailureClick
                    )
                }
            }
        }
    }
}

@Composable
fun Header(onClose: () -> Unit) {
    // Arrangement.End puts the single close icon at the right edge, with medium spacing on all
    // four sides.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium
            ),
        horizontalArrangement = Arrangement.End
    ) {
        // The fixed test tag lets UI tests find the close icon without depending on a localized
        // string.
        VolvoImage(
            source = Source.Local(painterResource(DrawableResources.ic_close_dls)),
            modifier = Modifier.clickable { onClose() },
            contentDescription = "Close",
            testTag = "Close"
        )
    }
}

@Composable
private fun InitialStateView(
    loading: Boolean,
    carName: String,
    hasInCarProfile: Boolean,
    supportsAccountLinking: Boolean,
    isDeviceManagement: Boolean,
    onCloseClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    Column {
        Header(onCloseClick)
        // weight(1f) makes this column take all height the other children leave, which pushes the
        // optional information box and the button to the bottom.
        Column(modifier = Modifier.weight(1f)) {
            // isDeviceManagement picks between the device title and the car title resource.
            VolvoPageHeader(
                text = stringResource(
                    if (isDeviceManagement) StringResourceIds.garage_removeDevice else StringResourceIds.garage_remove_car
                ),
                subtitle = carName,
                type = PageHeaderType.Type24
            )
            VolvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.medium,
                    top = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium,
                    bottom = VolvoTheme.spacing.medium
                ),
                text = stringResource(StringResourceIds.garage_remove_car_codriver_description, carName),
                style = VolvoTheme.typography.body
            )
            // This first warning row is always shown; its divider appears only when
            // hasInCarProfile adds a second row below it, so the list never ends in a divider.
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(StringResourceIds.garage_remove_car_codriver_item1),
                leadingIcon = IconData(painterResource(DrawableResources.ic_list_warning_error)),
                showDivider = hasInCarProfile
            )
            if (hasInCarProfile) {
                VolvoSecondaryListItemOneRow(
                    primaryText = stringResource(StringResourceIds.garage_remove_car_codriver_item2),
                    leadingIcon = IconData(painterResource(DrawableResources.ic_list_warning_error)),
                    showDivider = false
                )
            }
        }
        // The digital key notice appears only when the car supports account linking, and it sits
        // above the button and outside the weighted column.
        if (supportsAccountLinking) {
            VolvoInformationBox(Modifier, stringResource(StringResourceIds.garage_remove_car_codriver_digitalkey))
        }
        // The label follows the same isDeviceManagement switch as the page title, so a device
        // screen reads as device removal from title to button.
        VolvoDestructiveButton(
            text = stringResource(
                if (isDeviceManagement) {
                    StringResourceIds.garage_removeDevice_confirmation_title
                } else {
                    StringResourceIds.garage_remove_car_codriver_button
                }
            ),
            loading = loading,
            onClick = {
                // Ignore taps while the removal is in progress
                if (!loading) {
                    onRemoveClick()
                }
            }
        )
    }
}

@Composable
private fun LoadingStateView() {
    // This view has no header and no close action, so the user cannot leave the screen while the
    // removal runs.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.padding(VolvoTheme.spacing.large)) {
            LoadingIndicator()
        }
        TitleText(
            text = stringResource(StringResourceIds.garage_remove_car_confirmation),
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium)
        )
        VolvoText(
            text = stringResource(StringResourceIds.removeCar_removingCar_suheader),
            style = VolvoTheme.typography.body,
            modifier = Modifier.padding(top = VolvoTheme.spacing.small)
        )
    }
}

@Composable
private fun ErrorStateView(
    onCancel: () -> Unit,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header's close action is the cancel callback, so the close icon here leads to
        // onCloseFailureClick.
        Header(onCancel)
        // The arguments are passed by position: modifier, icon, content description and the
        // negative feedback tint.
        VolvoIcon(
            Modifier.padding(top = VolvoTheme.spacing.extraLarge, bottom = VolvoTheme.spacing.medium),
            ErrorIcons.getAllUncategorisedErrorIcon(),
            "Error icon",
            VolvoTheme.colors.feedback.negative.icon
        )
        // Title and description are both fixed failure strings and do not include the car name.
        VolvoPageHeader(
            Modifier.padding(horizontal = VolvoTheme.spacing.large),
            stringResource(StringResourceIds.removeCar_failure_header_icup),
            stringResource(StringResourceIds.removeCar_failure_description_spa2),
            PageHeaderType.Type24
        )
        // With fillMaxSize on the column, this weighted spacer takes all free height and pins the
        // retry button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // Retry is the only button in this view, and it calls the orchestrator's onRetryClick
        // directly with no loading guard.
        VolvoPrimaryButton(
            text = stringResource(StringResourceIds.removeCar_retry),
            onClick = onRetry
        )
    }
}
