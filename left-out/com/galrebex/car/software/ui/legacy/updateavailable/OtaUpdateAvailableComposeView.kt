/*
 * Renders a full-screen notice that a software update can be installed: a header image with a back
 * button, a scrolling list of installation steps, and a button pinned to the bottom. The Scope
 * extension pulls its two collaborators from the Koin scope, the middle composable turns the view
 * data's text flow into state, and the private composables receive only plain values and
 * callbacks. Because of that split, they hold no lookup or lifecycle logic. Back and the bottom
 * button both call into the orchestrator.
 */
package com.galrebex.car.software.ui.legacy.updateavailable

import androidx.compose.foundation.Image
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import torravan.buttons.VolvoButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.UiText
import app.resources.Dimens
import designsystem.adaptiveTextStyle
import drawables.AppDrawables
import labels.VolvoAnnotatedText
import app.ui.text2.VolvoText
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds as AppResources
import theme.AppSpacing

/**
 * Resolves both dependencies from the receiver Koin scope; Koin's get throws if either type is not
 * declared there, so this screen must be composed inside a scope that provides them.
 */
@Composable
internal fun Scope.OtaUpdateAvailableView() {
    OtaUpdateAvailableComposeView(
        orchestrator = get<PolicyDetailsContract>(),
        viewData = get<TripSummary.ViewData>(),
    )
}

@Composable
internal fun OtaUpdateAvailableComposeView(
    orchestrator: PolicyDetailsContract,
    viewData: TripSummary.ViewData,
) {
    // Collects only while the lifecycle is at least STARTED, and each new text value recomposes
    // the content; with no initial value given, the source must be a StateFlow.
    val text by viewData.text.collectAsStateWithLifecycle()
    // Neither callback runs during composition; the orchestrator is only called when the user taps
    // back or the bottom button.
    OtaUpdateAvailableContent(
        text = text,
        onBackButtonClick = orchestrator::onBackPressed,
        onGoButtonClick = { orchestrator.goToSettingsClicked() },
    )
}

@Suppress("MagicNumber")
@Composable
private fun OtaUpdateAvailableContent(
    text: UiText,
    onBackButtonClick: () -> Unit = {},
    onGoButtonClick: () -> Unit = {},
) {
    // Children of a Column are measured in order, so the body's fillMaxSize takes only the height
    // the header leaves.
    Column(modifier = Modifier.fillMaxSize()) {
        HeaderImageView(onBackButtonClick = onBackButtonClick)
        BodyView(
            text = text,
            onGoButtonClick = onGoButtonClick,
        )
    }
}

@Composable
private fun HeaderImageView(
    onBackButtonClick: () -> Unit,
) {
    Box {
        // Crop keeps the image's aspect ratio and trims the overflow instead of stretching it; the
        // null content description makes accessibility services treat it as decorative.
        Image(
            painter = painterResource(id = AppDrawables.car_software_update_header),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
        )
        // Declared after the image, so it is drawn on top of it; statusBarsPadding moves the bar
        // below the system status bar while the image can still extend under it.
        VolvoNavigationBar(
            modifier = Modifier.statusBarsPadding(),
            actionButtons = listOf(
                NavigationButton.backIcon { onBackButtonClick() }
            ),
        )
    }
}

@Composable
private fun BodyView(
    text: UiText,
    onGoButtonClick: () -> Unit,
) {
    // This Box lets the bottom button overlay the scrolling column; the column's
    // contentBottomPadding is the only space kept between the end of the content and the button.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Padding comes before verticalScroll, so it stays fixed around the visible area instead
        // of scrolling away with the content.
        Column(
            modifier = Modifier
                .padding(
                    start = Dimens.screenPadding,
                    top = Dimens.screenPadding,
                    end = Dimens.screenPadding,
                    bottom = Dimens.contentBottomPadding,
                )
                .align(Alignment.TopCenter)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            VolvoText(
                text = stringResource(id = AppResources.ota_installation_instructions_title),
                style = adaptiveTextStyle(AppSpacing.typography.heading),
                color = AppSpacing.colors.content.primary,
            )
            // The middle step comes from the view data and is skipped when it resolves to an empty
            // string. For example, empty text gives two bullets, step1 then step3; otherwise there
            // are three.
            val steps = buildList {
                add(stringResource(id = AppResources.ota_installation_instructions_step1))
                text.asString().takeIf { it.isNotEmpty() }?.let { add(it) }
                add(stringResource(id = AppResources.ota_installation_instructions_step3))
            }
            // Each step is its own paragraph; wrapped lines are indented past the bullet
            val bulletStyle = ParagraphStyle(textIndent = TextIndent(restLine = 20.sp))
            VolvoAnnotatedText(
                modifier = Modifier.padding(
                    start = Dimens.listIndent,
                    top = Dimens.itemSpacing,
                ),
                text = buildAnnotatedString {
                    // Each step gets a bullet, two tabs and a newline inside its own paragraph
                    // style; the newline after the last step also ends the block with an empty
                    // line.
                    steps.forEach { line ->
                        withStyle(bulletStyle) {
                            append("\u2022")
                            append("\t\t")
                            append(line)
                            append("\n")
                        }
                    }
                },
                textAlign = TextAlign.Start,
                style = AppSpacing.typography.body,
                color = AppSpacing.colors.content.secondary,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
            )
            // Closing note shown as plain text after the bullets, with bottom padding so it does
            // not sit flush against the end of the scrolled content.
            VolvoText(
                modifier = Modifier.padding(bottom = Dimens.screenPadding),
                text = stringResource(id = AppResources.ota_installation_instructions_step4),
                style = AppSpacing.typography.body,
            )
        }
        // Declared after the column, so it draws above any scrolled text; as a BoxScope extension
        // it aligns itself to this Box's bottom edge.
        Bottom(onGoButtonClick = onGoButtonClick)
    }
}

@Composable
private fun BoxScope.Bottom(
    onGoButtonClick: () -> Unit,
) {
    // Full-width wrapper anchored to the bottom center, which keeps the button fixed in place
    // while the column scrolls behind it.
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
    ) {
        // The width is filled first and the padding then insets the button within it; a tap
        // forwards to the orchestrator's settings action through the content callback.
        VolvoButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.screenPadding,
                    top = Dimens.itemSpacing,
                    end = Dimens.screenPadding,
                    bottom = Dimens.screenPadding,
                )
                .align(Alignment.Center),
            text = stringResource(id = AppResources.ota_installation_instructions_button_text),
            type = ButtonType.Secondary,
            onClick = { onGoButtonClick() },
        )
    }
}
