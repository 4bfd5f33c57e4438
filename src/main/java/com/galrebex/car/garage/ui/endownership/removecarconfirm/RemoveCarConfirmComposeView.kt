/*
 * Renders the remove-car confirmation flow as a Compose screen. The public entry point reads the
 * state flows of the state holder. It passes their current values, along with method references of
 * the orchestrator, down to MainView, which draws exactly one sub-screen per ViewState. The
 * sub-screens keep no state of their own and only report taps through lambdas, so every screen
 * change has to come from the orchestrator updating those flows. When the sheet flag is set, a
 * confirmation dialog is drawn over whichever sub-screen is showing. Private helpers supply the
 * shared toolbar, the small car image and that dialog.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDestructiveButton
import torravan.buttons.VolvoDoubleButton
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import app.animation.CarRemovalSuccessView
import app.ui.loading.LoadingIndicator
import app.animation.MissingImageView
import app.animation.gradientOverlay
import com.galrebex.car.garage.domain.carmanagement.model.FactoryResetStatus
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.IconData
import com.galrebex.volvoappui.dialog.ConfirmationDialog
import androidx.compose.material.Icon
import app.illustrations.getPairingCancelledIcon
import app.resources.DrawableResources as Drawables
import app.ui.assets.IconAssets
import image.AssetImage
import app.resources2.StringResourceIds as Strings
import headers.VolvoPageHeader
import theme.AppTheme

/**
 * Entry composable that wires the state holder to the screen. Each orchestrator method is passed
 * as a reference, so the sub-screens never hold the orchestrator itself. Note two mappings: the
 * success/close actions go to onDoneClicked together with a FactoryResetStatus, and cancelling the
 * screen-lock dialog goes to onRemoveCancelled.
 */
@Composable
fun RemoveCarConfirmComposeView(
    orchestrator: RemoveCarConfirmView2,
    viewData: RemoveCarConfirmContract.RemoveCarConfirmState,
) {
    // Each collectAsState subscribes for as long as this composable stays in composition. Because
    // the values are read through delegation, an emission from any of the six flows recomposes
    // this function and MainView with fresh values.
    val viewState by viewData.viewState.collectAsState()
    val headline by viewData.headline.collectAsState()
    val supportsAccountLinking by viewData.supportsAccountLinking.collectAsState()
    val isSensusReset by viewData.isSensusReset.collectAsState()
    val carImageUrl by viewData.carImageUrl.collectAsState()
    val isSheetVisible by viewData.isSheetVisible.collectAsState()
    MainView(
        state = viewState,
        headline = headline,
        supportsAccountLinking = supportsAccountLinking,
        isSensusReset = isSensusReset,
        carImageUrl = carImageUrl,
        isSheetVisible = isSheetVisible,
        onBack = orchestrator::onBackPressed,
        onRemoveCta = orchestrator::onRemoveClicked,
        onClose = orchestrator::onCloseClicked,
        onFactoryResetStatusSuccess = orchestrator::onDoneClicked,
        onActivateScreenLock = orchestrator::onActivateScreenLockClicked,
        onCancelScreenLock = orchestrator::onRemoveCancelled,
        onFactoryResetGuide = orchestrator::onFactoryResetGuideClicked,
        onFactoryResetGuideOnFailure = orchestrator::onFactoryResetGuideClickedOnFailureScreen,
        onRetryLater = orchestrator::onRetryLaterClicked,
        onCarImageLoadFailed = orchestrator::onCarImageLoadFailed,
    )
}

/**
 * Chooses the sub-screen purely from state; every other parameter is either display data or a
 * callback that is forwarded unchanged. Callbacks that take a FactoryResetStatus are closed over
 * here with a fixed status, so the sub-screens only see plain no-argument lambdas.
 */
@Composable
private fun MainView(
    state: ViewState,
    headline: String?,
    supportsAccountLinking: Boolean,
    isSensusReset: Boolean,
    carImageUrl: String,
    isSheetVisible: Boolean,
    onBack: () -> Unit,
    onRemoveCta: () -> Unit,
    onClose: () -> Unit,
    onFactoryResetStatusSuccess: (FactoryResetStatus) -> Unit,
    onActivateScreenLock: () -> Unit,
    onCancelScreenLock: () -> Unit,
    onFactoryResetGuide: (FactoryResetStatus) -> Unit,
    onFactoryResetGuideOnFailure: () -> Unit,
    onRetryLater: () -> Unit,
    onCarImageLoadFailed: (Throwable) -> Unit,
) {
    when (state) {
        // InitialLoading and Initial share IdleView and differ only in the first argument, which
        // becomes the button's `loading` flag (a loading button ignores taps).
        ViewState.InitialLoading -> IdleView(
            true,
            isSensusReset,
            onRemoveCta,
            onBack,
            onClose,
        )
        ViewState.Initial -> IdleView(
            false,
            isSensusReset,
            onRemoveCta,
            onBack,
            onClose,
        )
        // The failure screen needs two flags: supportsAccountLinking picks the description text,
        // and the reset flag picks which buttons are offered.
        ViewState.Failed -> FailedView(
            isSensusReset,
            supportsAccountLinking,
            onFactoryResetGuideOnFailure,
            onRetryLater,
        )
        // No callbacks are passed, so the user has nothing to tap while the removal is running;
        // leaving this state depends entirely on the orchestrator.
        ViewState.Loading -> LoadingView()
        // The header string is formatted with the headline. For example, a headline of "My car" is
        // inserted directly, while a null headline falls back to the hmiCore_myvolvo string. The
        // single button reports FactoryResetStatus.STARTED to the done handler.
        ViewState.Success ->
            CarRemovalSuccessView(
                headerText =
                    stringResource(
                        id = Strings.removeCar_succcess,
                        headline ?: stringResource(id = Strings.hmiCore_myvolvo),
                    ),
                carImageUrl = carImageUrl,
                primaryButtonText = stringResource(id = Strings.removeCar_success_cta),
                onPrimaryButtonClick = { onFactoryResetStatusSuccess(FactoryResetStatus.STARTED) },
                onCarImageLoadFailed = onCarImageLoadFailed,
            )
        // Both reset outcomes reuse ResetFailedView and differ only in the warning row text and
        // the button order. Here the guide button is primary, and the done button is the secondary
        // text button. Close and done both report NOT_SUPPORTED, so they lead to the same handler
        // call.
        ViewState.ResetNotSupported ->
            ResetFailedView(
                carImageUrl = carImageUrl,
                subheader = stringResource(id = Strings.removeCar_error_subheader, "2"),
                itemTextRes = Strings.removeCar_factoryReset_unsupported,
                iconRes = Drawables.ic_list_warning_amber,
                primaryButtonTextRes = Strings.removeCar_factoryReset_guide_cta,
                onClose = { onFactoryResetStatusSuccess(FactoryResetStatus.NOT_SUPPORTED) },
                onPrimaryClick = { onFactoryResetGuide(FactoryResetStatus.NOT_SUPPORTED) },
                secondaryButtonTextRes = Strings.removeCar_success_cta,
                onSecondaryClick = { onFactoryResetStatusSuccess(FactoryResetStatus.NOT_SUPPORTED) },
                onImageError = onCarImageLoadFailed,
            )
        // The button order is the reverse of ResetNotSupported: done (reporting SCHEDULED) is
        // primary, and the guide is the secondary text button. The guide also receives SCHEDULED,
        // so the orchestrator can tell which outcome the user came from.
        ViewState.ResetScheduled ->
            ResetFailedView(
                carImageUrl = carImageUrl,
                subheader = stringResource(id = Strings.removeCar_error_subheader, "2"),
                itemTextRes = Strings.removeCar_factoryReset_scheduled,
                iconRes = Drawables.ic_list_warning_amber,
                primaryButtonTextRes = Strings.removeCar_success_cta,
                onClose = { onFactoryResetStatusSuccess(FactoryResetStatus.SCHEDULED) },
                onPrimaryClick = { onFactoryResetStatusSuccess(FactoryResetStatus.SCHEDULED) },
                secondaryButtonTextRes = Strings.removeCar_factoryReset_guide_cta,
                onSecondaryClick = { onFactoryResetGuide(FactoryResetStatus.SCHEDULED) },
                onImageError = onCarImageLoadFailed,
            )
    }
    // This sits after the when rather than inside it, so the dialog is composed in addition to the
    // current sub-screen instead of replacing it, whatever the ViewState is.
    if (isSheetVisible) {
        DeviceNotSecuredDialog(onActivateScreenLock, onCancelScreenLock)
    }
}

/**
 * Confirmation screen shown before removal starts, with back and close in the toolbar. isClassic
 * receives the reset flag from MainView and only chooses which header and subheader strings are
 * shown; the image and the button are the same in both cases.
 */
@Composable
private fun IdleView(
    isEnabled: Boolean,
    isClassic: Boolean,
    onRemoveCta: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ToolBar(onNavigationBack = onBack, onClose = onClose)
        // weight(1f) lets this middle column take all the height the toolbar leaves over. That
        // pins the destructive button to the bottom of the screen.
        Column(modifier = Modifier.weight(1.0f)) {
            if (isClassic) {
                VolvoPageHeader(
                    modifier = Modifier.padding(top = AppTheme.spacing.pageHeaderTop),
                    text = stringResource(id = Strings.removeCar_classic_confirmation_header),
                    subtitle = stringResource(id = Strings.removeCar_classic_confirmation_subheader),
                    type = PageHeaderType.Type24,
                )
            } else {
                VolvoPageHeader(
                    modifier = Modifier.padding(top = AppTheme.spacing.pageHeaderTop),
                    text = stringResource(id = Strings.removeCar_step4_header),
                    subtitle = stringResource(id = Strings.removeCar_step4_subheader),
                    type = PageHeaderType.Type24,
                )
            }
            AssetImage(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(top = AppTheme.spacing.contentGap)
                        .size(176.dp),
                image = IconAssets.getPairingCancelledIcon(),
            )
        }
        VolvoDestructiveButton(
            text = stringResource(id = Strings.removeCar_step4_cta),
            loading = isEnabled,
            // Clicks are ignored while the initial state is still loading.
            onClick = { if (!isEnabled) onRemoveCta() },
        )
    }
}

/**
 * Progress screen shown while the car is being removed: a spinner centred in a box of fixed 192 dp
 * width, with the removing text under it.
 */
@Composable
private fun LoadingView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier =
                Modifier.padding(vertical = AppTheme.spacing.sectionGap)
                    .requiredWidth(192.dp),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator()
        }
        VolvoPageHeader(text = stringResource(id = Strings.removeCar_removingCar))
    }
}

/**
 * Error screen shown when removal fails. The subtitle depends on supportsAccountLinking: true
 * gives the icup description, and false gives the spa2 one.
 */
@Composable
private fun FailedView(
    isSensusReset: Boolean,
    supportsAccountLinking: Boolean,
    onGuide: () -> Unit,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            modifier =
                Modifier.padding(
                    top = AppTheme.spacing.iconTop,
                    bottom = AppTheme.spacing.sectionGap,
                ),
            painter = painterResource(id = Drawables.ic_list_warning_error),
            contentDescription = "Error icon",
            tint = AppTheme.colors.icon.status.error,
        )
        VolvoPageHeader(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.contentGap),
            text = stringResource(id = Strings.removeCar_failure_header_icup),
            subtitle =
                stringResource(
                    id =
                        if (supportsAccountLinking) {
                            Strings.removeCar_failure_description_icup
                        } else {
                            Strings.removeCar_failure_description_spa2
                        },
                ),
            type = PageHeaderType.Type24,
        )
        // The weighted spacer absorbs the free height so the buttons below it sit at the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1.0f))

        // When the reset flag is true, only the retry-later button is shown. Otherwise a guide
        // button is added first, with retry-later shown as the second, text-style button.
        if (isSensusReset) {
            PrimaryButton(
                text = stringResource(id = Strings.removeCar_retryLater_cta),
                onClick = onRetry,
            )
        } else {
            VolvoDoubleButton(
                firstButtonParameters =
                    VolvoButtonParameters(
                        text = stringResource(id = Strings.removeCar_factoryReset_guide_cta),
                        onClick = onGuide,
                    ),
                secondButtonParameters =
                    VolvoButtonParameters(
                        text = stringResource(id = Strings.removeCar_retryLater_cta),
                        type = ButtonType.Text,
                        onClick = onRetry,
                    ),
            )
        }
    }
}

/**
 * Result screen used for the two reset outcomes. It shows the car image, a fixed header, two fixed
 * rows with success check marks and a third row whose text and icon come from the caller. If
 * secondaryButtonTextRes is null, a single primary button is drawn. Both callers in MainView pass
 * a value, so in practice they always get the double button.
 */
@Composable
private fun ResetFailedView(
    carImageUrl: String,
    onClose: () -> Unit,
    subheader: String,
    @StringRes itemTextRes: Int,
    @DrawableRes iconRes: Int,
    @StringRes primaryButtonTextRes: Int,
    onPrimaryClick: () -> Unit,
    @StringRes secondaryButtonTextRes: Int? = null,
    onSecondaryClick: () -> Unit = { },
    onImageError: (Throwable) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Passing null for back leaves the toolbar without a navigation button, so close is the
        // only way out of this screen.
        ToolBar(onNavigationBack = null, onClose = onClose)
        Column(modifier = Modifier.weight(1f)) {
            CarImageSmall(carImageUrl, onImageError)
            VolvoPageHeader(
                modifier = Modifier.padding(top = AppTheme.spacing.pageHeaderTop),
                text = stringResource(id = Strings.removeCar_success_header),
                subtitle = subheader,
                type = PageHeaderType.Type24,
            )
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(id = Strings.removeCar_success_item1),
                leadingIcon =
                    IconData(
                        painter =
                            painterResource(id = Drawables.ic_checkmark_24),
                    ),
                leadingIconTint = AppTheme.colors.icon.status.success,
            )
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(id = Strings.removeCar_success_item2),
                leadingIcon =
                    IconData(
                        painter =
                            painterResource(id = Drawables.ic_checkmark_24),
                    ),
                leadingIconTint = AppTheme.colors.icon.status.success,
            )
            // This varying row is tinted with the warning colour rather than the success colour,
            // and its divider is turned off because it is the last row.
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(id = itemTextRes),
                leadingIcon =
                    IconData(
                        painter = painterResource(id = iconRes),
                    ),
                leadingIconTint = AppTheme.extendedColors.feedback.warning.icon,
                showDivider = false,
            )
        }
        if (secondaryButtonTextRes != null) {
            VolvoDoubleButton(
                firstButtonParameters = VolvoButtonParameters(text = stringResource(id = primaryButtonTextRes), onClick = onPrimaryClick),
                secondButtonParameters =
                    VolvoButtonParameters(
                        text = stringResource(id = secondaryButtonTextRes),
                        type = ButtonType.Text,
                        onClick = onSecondaryClick,
                    ),
            )
        } else {
            PrimaryButton(
                text = stringResource(id = primaryButtonTextRes),
                onClick = onPrimaryClick,
            )
        }
    }
}

/**
 * Builds the top bar from two optional callbacks: null for back means no navigation button, and
 * null for close means an empty action list. Either one can be left out without affecting the
 * other.
 */
@Composable
private fun ToolBar(
    onNavigationBack: (() -> Unit)?,
    onClose: (() -> Unit)?,
) {
    VolvoNavigationBar(
        navigationButton = onNavigationBack?.let { NavigationButton.backIcon(onNavigationBack) },
        actionButtons =
            onClose?.let {
                // The click lambda calls onClose, which cannot be null here because this branch
                // runs only inside onClose?.let.
                listOf(
                    NavigationButton.LegacyIconButton(Drawables.ic_close_dls, "", "Close Button", true) { onClose() },
                )
            } ?: emptyList(),
    )
}

/**
 * Car picture 210 dp high and as wide as the screen. While the remote image is loading, a spinner
 * fills the area.
 */
@Composable
private fun CarImageSmall(
    carImageUrl: String,
    onError: (Throwable) -> Unit,
) {
    Box(modifier = Modifier.height(210.dp).fillMaxWidth()) {
        AppImage(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .gradientOverlay()
                    .height(210.dp),
            source =
                Source.Remote(
                    url = carImageUrl,
                    loading = { LoadingIndicator(Modifier.fillMaxSize()) },
                    error = {
                        onError(it)
                        MissingImageView(Modifier.fillMaxWidth().requiredHeight(210.dp))
                    },
                ),
            contentScale = ContentScale.FillHeight,
        )
    }
}

/**
 * Dialog asking the user to turn on a screen lock. Confirming calls onActivate, and dismissing it
 * calls onCancel, which MainView wires to onRemoveCancelled. The dialog is shown again on every
 * recomposition for as long as isSheetVisible stays true.
 */
@Composable
private fun DeviceNotSecuredDialog(
    onActivate: () -> Unit,
    onCancel: () -> Unit,
) {
    ConfirmationDialog(
        title = stringResource(id = Strings.removeCar_screenLock_off_title),
        description = stringResource(id = Strings.removeCar_screenLock_off_message),
        onConfirmed = onActivate,
        confirmButtonText = stringResource(id = Strings.removeCar_activate_screenLock),
        cancelButtonText = stringResource(id = Strings.hmiCore_cancel),
        onDismissed = onCancel,
    )
}
