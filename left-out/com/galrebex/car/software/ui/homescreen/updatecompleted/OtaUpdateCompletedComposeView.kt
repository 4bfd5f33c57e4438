/*
 * Builds the Ota update completed screen as a full-screen sheet that cannot be dragged. It shows a
 * car image, a centered title and description, a close icon and two footer buttons. The scoped
 * entry point looks up an orchestrator and view data. OtaUpdateCompletedComposeView collects the
 * image URL as state and binds two orchestrator callbacks, and these pass down through
 * OtaUpdateCompletedScreen to the content and footer. The image uses a bundled drawable when the
 * URL is blank or when remote loading fails.
 */
package com.galrebex.car.software.ui.homescreen.updatecompleted

import actions.ButtonConfig
import actions.ButtonFooter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.NavigationBarConfig
import com.galrebex.torravan.sheet.fullscreenactionsheet.FullScreenActionSheetView
import com.galrebex.volvoappui.DrawableIds
import icons.close
import iconsets.IconResourceIds
import org.koin.core.scope.Scope
import sheets.SheetOptions
import strings.StringIds
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import app.resources.Dimens
import app.theme.toTextStyle

@Composable
fun OtaUpdateCompletedComposeView(orchestrator: CameraPermissionDeniedOrchestrator, viewData: FlashQuickActionViewOrchestrator.ViewData) {
    // Collected with the lifecycle, so emissions are only gathered while the lifecycle is at least
    // started, and each new URL recomposes the screen.
    val status by viewData.carImageUrl.collectAsStateWithLifecycle()
    // remember keyed on orchestrator keeps one function reference across recompositions, so
    // children only receive a new lambda when the orchestrator instance changes.
    val onReleaseNotesClick = remember(orchestrator) { orchestrator::onReleaseNotesClick }
    val onCloseClick = remember(orchestrator) { orchestrator::onCloseButtonClick }

    // The collected value is passed as headerText, which OtaUpdateCompletedScreen forwards to the
    // content as the car image URL rather than showing it as text.
    OtaUpdateCompletedScreen(
        headerText = status,
        onReleaseNotesClick = onReleaseNotesClick,
        onCloseClick = onCloseClick
    )
}

/**
 * Stateless: it takes plain values and callbacks, and both callbacks default to no-ops, so it can
 * be composed without an orchestrator.
 */
@Composable
fun OtaUpdateCompletedScreen(
    headerText: String,
    onReleaseNotesClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // The close icon and the primary footer button both invoke onCloseClick, while the secondary
    // button invokes onReleaseNotesClick.
    FullScreenActionSheetView(
        sheetOptions = SheetOptions(
            isDraggable = false,
            navigationConfig = NavigationBarConfig.Item(
                firstButton = NavigationButton(
                    icon = IconResourceIds.close,
                    onClick = onCloseClick,
                    contentDescription = stringResource(StringIds.action_dismiss)
                )
            )
        ),
        content = {
            OtaUpdateCompletedContent(carImageUrl = headerText)
        },
        footer = {
            OtaUpdateCompletedFooter(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.horizontal),
                onPrimaryClick = onCloseClick,
                onSecondaryClick = onReleaseNotesClick
            )
        }
    )
}

@Composable
fun OtaUpdateCompletedContent(carImageUrl: String) {
    Column {
        // CarImage picks a remote or bundled source from the URL, and both fill the column width
        // below the top image padding.
        CarImage(modifier = Modifier.fillMaxWidth().padding(top = Dimens.imageTop), imageUrl = carImageUrl)

        // fillMaxWidth combined with TextAlign.Center centers the title across the full column
        // width.
        AppText(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            text = stringResource(StringIds.ota_installation_completed_title_V2),
            color = AppTheme.colors.text.primary,
            style = toTextStyle(AppTheme.typography.title),
            textAlign = TextAlign.Center
        )

        AppText(
            modifier = Modifier.padding(
                start = Dimens.textHorizontal,
                top = Dimens.textTop,
                end = Dimens.textHorizontal
            ),
            text = stringResource(StringIds.ota_installation_completed_description),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun OtaUpdateCompletedFooter(
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    // firstButton sets no buttonType, so it takes ButtonConfig's default style; only the second
    // button is explicitly Secondary.
    ButtonFooter(
        modifier = modifier,
        firstButton = ButtonConfig(
            text = stringResource(StringIds.ota_button_back_to_home),
            onClick = onPrimaryClick
        ),
        secondButton = ButtonConfig(
            text = stringResource(StringIds.ota_installation_completed_button),
            buttonType = ButtonType.Secondary,
            onClick = onSecondaryClick
        )
    )
}

@Composable
private fun CarImage(modifier: Modifier, imageUrl: String) {
    // isNotBlank treats whitespace as missing, so a URL of "   " goes straight to DefaultImage
    // without a remote request.
    if (imageUrl.isNotBlank()) {
        AsyncImage(
            modifier = modifier,
            imageUrl = imageUrl
        )
    } else {
        DefaultImage(modifier = modifier)
    }
}

@Composable
fun AsyncImage(modifier: Modifier, imageUrl: String) {
    // Crop scales the image to cover the given bounds and trims any overflow, matching how
    // DefaultImage fills the same modifier.
    AppImage(
        modifier = modifier,
        contentScale = ContentScale.Crop,
        source = Source.Remote(
            url = imageUrl,
            // Falls back to the bundled image when loading fails
            onError = {
                DefaultImage(modifier = modifier)
            }
        ),
        contentDescription = "Car image"
    )
}

@Composable
private fun DefaultImage(modifier: Modifier) {
    // It gets the same modifier and Crop scaling as AsyncImage, so the fallback fills exactly the
    // bounds a loaded image would.
    AppImage(
        modifier = modifier,
        contentScale = ContentScale.Crop,
        source = Source.Local(painterResource(DrawableIds.ota_complete_fallback)),
        contentDescription = "Ota Complete"
    )
}

// Resolves the orchestrator and view data from the Koin scope
@Composable
fun Scope.OtaUpdateCompletedComposeView() {
    // Both types must be resolvable in this scope, because Koin's get throws when no definition is
    // found.
    val orchestrator = get<CameraPermissionDeniedOrchestrator>()
    val viewData = get<FlashQuickActionViewOrchestrator.ViewData>()

    OtaUpdateCompletedComposeView(
        orchestrator = orchestrator,
        viewData = viewData
    )
}
