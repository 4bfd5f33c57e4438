/*
 * Draws the EX30 landing screen in Compose and forwards its two user actions to the orchestrator.
 * Inside the scaffold's padding, a faint bottom-half gradient is laid down first and a column is
 * drawn over it. The column holds a back button, an image that takes the leftover height, a
 * description and then a full-width action button. The only live input is viewData.hasEx30App,
 * collected as Compose state; it chooses between two action labels and triggers recomposition when
 * it changes. Back presses call onBackPressed and the action button calls continueToEx30App, and
 * the view holds no state of its own.
 */
package com.galrebex.landingex30.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.utils.withTestTag
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

/**
 * Entry composable: it only reads from viewData, and every click goes to a method reference on
 * orchestrator, so changes to behaviour belong in the orchestrator rather than here.
 */
@Composable
internal fun LandingEX30ComposeView(
    orchestrator: LandingEX30Orchestrator,
    viewData: LandingEX30Contract.ViewDataSource,
) {
    // The padding the scaffold supplies is applied to the outer Box, so both the gradient and the
    // column stay inside the area the scaffold leaves free.
    VolvoScaffold(
        content = { paddingValues ->
            Box(
                modifier =
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
            ) {
                // Faded gradient behind the lower half of the screen
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.5f)
                            .align(Alignment.BottomCenter)
                            .alpha(0.1f)
                            .background(
                                Brush.verticalGradient(
                                    0f to VolvoTheme.colors.background.primary.copy(alpha = 0f),
                                    1f to VolvoTheme.colors.background.primary,
                                ),
                            ),
                )

                // Declared after the gradient Box, so it is drawn on top of it; both fill the same
                // Box, so the gradient only tints what lies behind the lower half of the column.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // No end padding is given, because the button's own 30dp size fixes its
                    // footprint at the top start corner.
                    BackButton(
                        modifier =
                            Modifier.padding(
                                start = VolvoTheme.dimens.horizontalPadding,
                                top = VolvoTheme.dimens.topPadding,
                                bottom = VolvoTheme.dimens.itemSpacing,
                            ),
                        onClick = orchestrator::onBackPressed,
                    )
                    // weight(1f) makes the image get its size last, from whatever height the back
                    // button, text and action button leave, so on short screens the image gives up
                    // space first.
                    VolvoImage(
                        modifier =
                            Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                        source = Source.Local(painterResource(DrawableResources.img_ex30_app)),
                        contentDescription = "EX30 app image",
                    )
                    volvoText(
                        modifier =
                            Modifier.padding(
                                start = VolvoTheme.dimens.horizontalPadding,
                                top = VolvoTheme.dimens.topPadding,
                                end = VolvoTheme.dimens.horizontalPadding,
                                bottom = VolvoTheme.dimens.horizontalPadding,
                            ),
                        text = stringResource(StringResourceIds.login_ex30_sheet_description),
                        color = VolvoTheme.colors.text.primary,
                        style = TextStyles.adjusted(VolvoTheme.typography.body),
                    )

                    // collectAsState is called without an initial value, which requires hasEx30App
                    // to already hold a current value; true selects the second call-to-action
                    // string and false the first.
                    val useEms30App = viewData.hasEx30App.collectAsState()
                    ActionButtonWithIcon(
                        alternateText = useEms30App.value,
                        onClick = orchestrator::continueToEx30App,
                    )
                }
            }
        },
    )
}

/**
 * Full-width action button showing a label and an external-link icon; alternateText picks which of
 * two string resources is the label, and the modifier passed in is extended with width and padding
 * rather than replaced.
 */
@Composable
private fun ActionButtonWithIcon(
    modifier: Modifier = Modifier,
    alternateText: Boolean,
    onClick: () -> Unit,
) {
    // The pressed elevation is 0dp while the resting elevation equals borderWidth, so the button
    // visibly settles when pressed.
    Button(
        onClick = onClick,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.dimens.horizontalPadding,
                    end = VolvoTheme.dimens.horizontalPadding,
                    bottom = VolvoTheme.dimens.bottomPadding,
                ),
        elevation =
            ButtonDefaults.elevation(
                defaultElevation = VolvoTheme.dimens.borderWidth,
                pressedElevation = 0.dp,
            ),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = VolvoTheme.colors.button.background,
                contentColor = VolvoTheme.colors.text.primary,
                disabledBackgroundColor = VolvoTheme.colors.button.background.copy(alpha = 0.5f),
                disabledContentColor = VolvoTheme.colors.text.primary.copy(alpha = 0.3f),
            ),
        contentPadding =
            PaddingValues(
                horizontal = VolvoTheme.dimens.horizontalPadding,
                vertical = VolvoTheme.dimens.verticalPadding,
            ),
    ) {
        // Centring the Row inside a Box keeps the label and icon grouped in the middle of the
        // button content.
        Box {
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The test tag lets UI tests find the label text whichever of the two strings is
                // shown.
                volvoText(
                    modifier = Modifier.withTestTag("volvo_button_text_test_tag"),
                    text =
                        if (alternateText) {
                            stringResource(StringResourceIds.login_ex30_sheet_cta2)
                        } else {
                            stringResource(StringResourceIds.login_ex30_sheet_cta)
                        },
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.button,
                    textAlign = TextAlign.Center,
                )
                // The icon uses the same primary text colour as the label so the two match, and
                // itemSpacing separates it from the text.
                Icon(
                    painter = painterResource(DrawableResources.ic_external_link),
                    contentDescription = "external link icon",
                    modifier = Modifier.padding(start = VolvoTheme.dimens.itemSpacing),
                    tint = VolvoTheme.colors.text.primary,
                )
            }
        }
    }
}

/**
 * Circular 30dp back button; zero content padding stops the default button padding from crowding
 * the icon at such a small size, and the transparent border leaves only the background colour
 * visible.
 */
@Composable
private fun BackButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = { onClick() },
        modifier =
            modifier
                .size(30.dp),
        shape = CircleShape,
        border = BorderStroke(VolvoTheme.dimens.borderWidth, Color.Transparent),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = VolvoTheme.colors.button.background,
            ),
        contentPadding = PaddingValues(0.dp),
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_back),
            contentDescription = null,
        )
    }
}
