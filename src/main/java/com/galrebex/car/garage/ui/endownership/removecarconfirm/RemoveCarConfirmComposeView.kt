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
import assets.AssetVariant
import buttons.ButtonAction
import buttons.DestructiveButton
import buttons.DoubleButton
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import carimages.CarRemovalSuccessView
import carimages.LoadingImageView
import app.animation.MissingImageView
import carimages.gradientOverlay
import com.galrebex.car.garage.domain.carmanagement.model.FactoryResetStatus
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.datadisplay.list.SecondaryListItemOneRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.NavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.IconData
import dialogs.ConfirmationDialog
import iconsets.NavigationIcons
import iconsets.StatusIcons
import illustrations.getPairingCancelledIcon
import imageresources.Drawables
import images.AssetImage
import images.TintedIcon
import navigationicons.X24
import progress.LoadingIndicator
import statusicons.ErrorIcon
import resources.StringResources as Strings
import texts.PageHeader
import headers.TitleText
import theme.AppTheme

@Composable
fun RemoveCarConfirmComposeView(
    orchestrator: RemoveCarConfirmView,
    viewData: RemoveCarConfirmModel.RemoveCarConfirmState,
) {
    // Each flow is collected separately, so a change in any one of them recomposes MainView with
    // the latest values of all of them.
    val viewState by viewData.viewState.collectAsState()
    val headline by viewData.headline.collectAsState()
    val supportsAccountLinking by viewData.supportsAccountLinking.collectAsState()
    val isSensusReset by viewData.isSensusReset.collectAsState()
    val carImageUrl by viewData.carImageUrl.collectAsState()
    val isSheetVisible by viewData.isSheetVisible.collectAsState()
    // The two factory-reset callbacks take the status chosen by the state branch below. The other
    // callbacks pass through unchanged as method references.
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
 * MainView holds no state. Every value and callback comes in as a parameter, and `state` alone
 * picks which screen is shown.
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
        // becomes the button's `enabled` flag.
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
        // `isSensusReset` decides whether the guide button is offered. `supportsAccountLinking`
        // picks the description text.
        ViewState.Failed -> FailedView(
            isSensusReset,
            supportsAccountLinking,
            onFactoryResetGuideOnFailure,
            onRetryLater,
        )
        ViewState.Loading -> LoadingView()
        // A null headline falls back to the `hmiCore_myvolvo` text as the format argument of the
        // title. Tapping the button always reports STARTED.
        ViewState.Success ->
            CarRemovalSuccessView(
                title =
                    stringResource(
                        id = Strings.removeCar_succcess,
                        headline ?: stringResource(id = Strings.hmiCore_myvolvo),
                    ),
                carImageUrl = carImageUrl,
                buttonText = stringResource(id = Strings.removeCar_success_cta),
                onClick = { onFactoryResetStatusSuccess(FactoryResetStatus.STARTED) },
                onCarImageLoadFailed = onCarImageLoadFailed,
            )
        // The guide is the primary action here and "done" is secondary. Close and "done" both
        // report NOT_SUPPORTED, so closing counts as finishing. The "2" is passed as the format
        // argument of the subheader, the same value as in ResetScheduled.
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
        // Same layout as ResetNotSupported but with the button roles swapped: "done" is the
        // primary action and the guide is secondary. Close, primary and the guide all report
        // SCHEDULED.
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
    // The dialog is drawn after the state view, independent of `state`, so it overlays whichever
    // screen is current while `isSheetVisible` is true.
    if (isSheetVisible) {
        DeviceNotSecuredDialog(onActivateScreenLock, onCancelScreenLock)
    }
}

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
        Column(modifier = Modifier.weight(1.0f)) {
            // `isClassic` receives `isSensusReset` and switches the header to the classic texts.
            if (isClassic) {
                PageHeader(
                    modifier = Modifier.padding(top = AppTheme.spacing.pageHeaderTop),
                    title = stringResource(id = Strings.removeCar_classic_confirmation_header),
                    description = stringResource(id = Strings.removeCar_classic_confirmation_subheader),
                    type = PageHeaderType.Type24,
                )
            } else {
                PageHeader(
                    modifier = Modifier.padding(top = AppTheme.spacing.pageHeaderTop),
                    title = stringResource(id = Strings.removeCar_step4_header),
                    description = stringResource(id = Strings.removeCar_step4_subheader),
                    type = PageHeaderType.Type24,
                )
            }
            AssetImage(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(top = AppTheme.spacing.contentGap)
                        .size(176.dp),
                imageRes = getPairingCancelledIcon(AssetVariant.Primary),
            )
        }
        DestructiveButton(
            text = stringResource(id = Strings.removeCar_step4_cta),
            enabled = isEnabled,
            // Clicks are ignored while the initial state is still loading.
            onClick = { if (!isEnabled) onRemoveCta() },
        )
    }
}

@Composable
private fun LoadingView() {
    // This view has no toolbar, so neither back nor close is available while the removal runs.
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
        TitleText(text = stringResource(id = Strings.removeCar_removingCar))
    }
}

@Composable
private fun FailedView(
    isSensusReset: Boolean,
    supportsAccountLinking: Boolean,
    onGuide: () -> Unit,
    onRetry: () -> Unit,
) {
    // This view has no toolbar either, so leaving it goes only through the buttons below.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TintedIcon(
            modifier =
                Modifier.padding(
                    top = AppTheme.spacing.iconTop,
                    bottom = AppTheme.spacing.sectionGap,
                ),
            image = StatusIcons.ErrorIcon,
            contentDescription = "Error icon",
            tint = AppTheme.colors.icon.status.error,
        )
        PageHeader(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.contentGap),
            title = stringResource(id = Strings.removeCar_failure_header_icup),
            description =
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
        Spacer(modifier = Modifier.weight(1.0f))

        // A Sensus reset offers only "retry later". Otherwise the factory-reset guide is the top
        // action and retry is a text button below it.
        if (isSensusReset) {
            PrimaryButton(
                text = stringResource(id = Strings.removeCar_retryLater_cta),
                onClick = onRetry,
            )
        } else {
            DoubleButton(
                topAction =
                    ButtonAction(
                        text = stringResource(id = Strings.removeCar_factoryReset_guide_cta),
                        onClick = onGuide,
                    ),
                bottomAction =
                    ButtonAction(
                        text = stringResource(id = Strings.removeCar_retryLater_cta),
                        type = ButtonType.Text,
                        onClick = onRetry,
                    ),
            )
        }
    }
}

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
        // Back is omitted (null), so close is the only toolbar action.
        ToolBar(onNavigationBack = null, onClose = onClose)
        Column(modifier = Modifier.weight(1f)) {
            CarImageSmall(carImageUrl, onImageError)
            PageHeader(
                modifier = Modifier.padding(top = AppTheme.spacing.pageHeaderTop),
                title = stringResource(id = Strings.removeCar_success_header),
                description = subheader,
                type = PageHeaderType.Type24,
            )
            SecondaryListItemOneRow(
                title = stringResource(id = Strings.removeCar_success_item1),
                icon =
                    IconData(
                        painter =
                            painterResource(id = Drawables.ic_checkmark_24),
                    ),
                iconTint = AppTheme.colors.icon.status.success,
            )
            SecondaryListItemOneRow(
                title = stringResource(id = Strings.removeCar_success_item2),
                icon =
                    IconData(
                        painter =
                            painterResource(id = Drawables.ic_checkmark_24),
                    ),
                iconTint = AppTheme.colors.icon.status.success,
            )
            // Only this third row varies per state. It uses the warning tint and has no divider
            // because it is the last row.
            SecondaryListItemOneRow(
                title = stringResource(id = itemTextRes),
                icon =
                    IconData(
                        painter = painterResource(id = iconRes),
                    ),
                iconTint = AppTheme.extendedColors.feedback.warning.icon,
                showDivider = false,
            )
        }
        // A null secondary text falls back to a single PrimaryButton. Both callers in this file
        // pass a secondary text, so they always get the DoubleButton.
        if (secondaryButtonTextRes != null) {
            DoubleButton(
                topAction = ButtonAction(text = stringResource(id = primaryButtonTextRes), onClick = onPrimaryClick),
                bottomAction =
                    ButtonAction(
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

@Composable
private fun ToolBar(
    onNavigationBack: (() -> Unit)?,
    onClose: (() -> Unit)?,
) {
    // A null callback drops the back button or leaves the actions list empty, so each control
    // appears only when its handler is given.
    NavigationBar(
        navigationButton = onNavigationBack?.let { NavigationButton.backIcon(onNavigationBack) },
        actions =
            onClose?.let {
                listOf(
                    NavigationButton.IconButton(NavigationIcons.X24, "", "Close Button", true) { onClose() },
                )
            } ?: emptyList(),
    )
}

@Composable
private fun CarImageSmall(
    carImageUrl: String,
    onError: (Throwable) -> Unit,
) {
    // The box, the image and the missing-image placeholder all use 210.dp. With `requiredHeight`
    // the placeholder keeps that height even if the parent constrains it differently.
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
                    loading = { LoadingImageView(Modifier.fillMaxSize()) },
                    error = {
                        onError(it)
                        MissingImageView(Modifier.fillMaxWidth().requiredHeight(210.dp))
                    },
                ),
            contentScale = ContentScale.FillHeight,
        )
    }
}

@Composable
private fun DeviceNotSecuredDialog(
    onActivate: () -> Unit,
    onCancel: () -> Unit,
) {
    // Dismissing the dialog (back press or tap outside) is treated the same as tapping cancel.
    ConfirmationDialog(
        title = stringResource(id = Strings.removeCar_screenLock_off_title),
        text = stringResource(id = Strings.removeCar_screenLock_off_message),
        onPrimaryClicked = onActivate,
        primaryActionText = stringResource(id = Strings.removeCar_activate_screenLock),
        secondaryActionText = stringResource(id = Strings.hmiCore_cancel),
        onSecondaryClicked = onCancel,
        onDismiss = onCancel,
    )
}
