/*
 * Builds a full-screen recommended-update screen in Compose: a scrollable column of illustration,
 * title and description above a pair of buttons. The update button calls the orchestrator's
 * startUpdate and the skip button calls its skipUpdate. The Scope extension resolves that
 * orchestrator from a Koin scope, so callers need not pass one in. Apart from the body's
 * remembered scroll position, the views keep no state of their own.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.assets.IconAssets
import torravan.buttons.VolvoButtonParameters as AppButtonParameters
import torravan.buttons.VolvoDoubleButton as AppDoubleButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTag
import headers.VolvoHeader as AppHeader
import app.illustrations.updateRequiredIllustration
import image.AssetImage
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as appText
import theme.AppTheme

@Composable
fun RecommendedUpdateComposeView(orchestrator: RecommendedUpdateOrchestrator) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // The weight gives the body all the height left after the buttons, and the scroll lets
        // long text overflow inside that space, so the buttons stay visible at the bottom instead
        // of being pushed off screen.
        Body(modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
        )
        UpdateLaterButtons(
            onUpdateClick = { orchestrator.startUpdate() },
            onLaterClick = { orchestrator.skipUpdate() }
        )
    }
}

@Composable
fun Scope.RecommendedUpdateComposeView() {
    // The orchestrator is looked up on each recomposition of this call, and Koin throws if the
    // scope has no definition for it.
    RecommendedUpdateComposeView(get<RecommendedUpdateOrchestrator>())
}

@Composable
fun Body(modifier: Modifier) {
    Column(modifier = modifier) {
        TopImage()
        Title()
        Description()
    }
}

/**
 * A null content description marks the illustration as decorative, so accessibility services skip
 * it.
 */
@Composable
fun TopImage() =
    AssetImage(
        image = IconAssets.updateRequiredIllustration,
        modifier = Modifier
            .padding(top = AppTheme.dimensions().imageSpacing)
            .fillMaxWidth(),
        contentDescription = null,
    )

@Composable
fun Title() =
    AppHeader(
        header = stringResource(StringResourceIds.forceUpdate_update_title),
        modifier = Modifier
            .padding(horizontal = AppTheme.dimensions().horizontalSpacing())
            .padding(top = AppTheme.dimensions().titleSpacing)
            .withTestTag("screen_title_text"),
    )

@Composable
fun Description() =
    appText(
        text = stringResource(StringResourceIds.forceUpdate_update_text),
        modifier = Modifier
            .padding(horizontal = AppTheme.dimensions().horizontalSpacing())
            .padding(top = AppTheme.dimensions().textSpacing()),
    )

@Composable
fun UpdateLaterButtons(
    modifier: Modifier = Modifier,
    onUpdateClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    // The same incoming modifier goes to both buttons, and each gets its own test tag so tests can
    // tell update and skip apart.
    val updateButton = AppButtonParameters(
        text = stringResource(StringResourceIds.forceUpdate_update_button),
        modifier = modifier.withTestTag("update_button"),
        onClick = onUpdateClick,
    )
    val cancelButton = AppButtonParameters(
        text = stringResource(StringResourceIds.hmiCore_skip),
        type = ButtonType.Secondary,
        modifier = modifier.withTestTag("later_button"),
        onClick = onLaterClick,
    )

    // The update parameters fill the first slot and the Secondary-styled skip parameters the
    // second.
    AppDoubleButton(
        firstButtonParameters = updateButton,
        secondButtonParameters = cancelButton
    )
}
