/*
 * Renders the forced-update screen as a full-height column with a scrollable body (illustration,
 * title, description) above an update button. The Scope overload resolves the
 * ForceUpdateViewOrchestrator from the Koin scope and passes it to the plain overload. The
 * screen's only action is the button click, which calls startForcedUpdate on that orchestrator.
 */
package com.galrebex.forceupdate.ui.forceupdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoHeader
import app.illustrations.updateRequiredIllustration
import app.ui.assets.IconAssets
import image.AssetImage
import app.resources2.StringResourceIds
import org.koin.core.scope.Scope
import androidx.compose.ui.res.stringResource as localizedString
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun Scope.ForceUpdateComposeView() {
    // Resolving the orchestrator here keeps the inner overload free of Koin, so it can also be
    // called with an orchestrator passed in directly.
    ForceUpdateComposeView(get<ForceUpdateViewOrchestrator>())
}

@Composable
internal fun ForceUpdateComposeView(orchestrator: ForceUpdateViewOrchestrator) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
    ) {
        // weight(1f) gives the body all the height left after the button is measured. The vertical
        // scroll lets long localized text scroll inside that space instead of pushing the button
        // off screen.
        Body(
            modifier =
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        )

        UpdateButton(
            onClick = {
                orchestrator.startForcedUpdate()
            },
        )
    }
}

@Composable
private fun UpdateButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The button takes its label from the forceUpdate_update_button string resource and carries
    // the "update_button" tag for lookup.
    volvoPrimaryButton(
        modifier = modifier
            .withTestTagAsResourceId("update_button"),
        text = localizedString(StringResourceIds.forceUpdate_update_button),
        onClick = onClick,
    )
}

@Composable
private fun Body(modifier: Modifier) {
    // The children stack from the top of the weighted area in the order image, title, description.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        TopImage()
        Title()
        Description()
    }
}

@Composable
private fun TopImage() {
    // contentDescription is null, so accessibility services treat the illustration as decorative.
    // The top padding is applied before fillMaxWidth.
    AssetImage(
        modifier =
        Modifier
            .padding(top = VolvoTheme.spacing.topImagePadding)
            .fillMaxWidth(),
        image = IconAssets.updateRequiredIllustration,
        contentDescription = null,
    )
}

@Composable
private fun Title() {
    // The title uses the same horizontal padding as the description, so both text blocks line up.
    VolvoHeader(
        header = localizedString(StringResourceIds.forceUpdate_update_title),
        modifier =
        Modifier
            .padding(horizontal = VolvoTheme.spacing.screenHorizontalPadding)
            .padding(top = VolvoTheme.spacing.titleTopPadding)
            .withTestTagAsResourceId(
                "screen_title_text",
            ),
    )
}

@Composable
private fun Description() {
    // The body text is the forceUpdate_update_text_expired string, placed below the title using
    // the theme's description top spacing.
    volvoText(
        modifier =
        Modifier
            .padding(horizontal = VolvoTheme.spacing.screenHorizontalPadding)
            .padding(top = VolvoTheme.spacing.descriptionTopPadding),
        text = localizedString(StringResourceIds.forceUpdate_update_text_expired),
    )
}
