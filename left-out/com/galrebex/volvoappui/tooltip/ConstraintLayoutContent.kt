/*
 * Renders the body of a tooltip inside a ConstraintLayout scope. It shows an optional dismiss icon
 * and a padded column holding an optional header icon and title, the description and one row per
 * option. Below that sits either a pair of buttons, a single button or a spacer. Each of these
 * three areas is tied to one of three references taken from the scope, and the bottom area is
 * anchored to the content reference. A call first writes to the shared tracker and
 * composition-source states, then emits the children. It ends by registering a
 * ConstraintLayoutContentEffect built from the scope, the start and end states and the channel.
 */
package com.galrebex.volvoappui.tooltip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.theme.DlsSpacing
import app.theme.TextStyles
import kotlinx.coroutines.channels.Channel
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Composable content object for one tooltip; the MutableStates and the channel are owned by the
 * caller and shared with the layout machinery, while the texts, option list and callbacks only
 * decide what is drawn.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<Boolean>,
    private val end: MutableState<Boolean>,
    private val showDismissButton: Boolean,
    private val onDismissed: () -> Unit,
    private val neutralButtonText: String,
    private val actionButtonText: String,
    private val onActionButtonClicked: () -> Unit,
    private val onNeutralButtonClicked: () -> Unit,
    private val titleBottomSpacing: Dp,
    private val text: String,
    private val optionList: List<VolvoTooltipOption>,
    private val titleImage: Int?,
    private val title: String
) {

    /**
     * Must run inside composition; the buttons reference is constrained in every branch below, so
     * it always has a composable attached.
     */
    @Composable
    operator fun invoke() {
        // Sets the shared tracker to non-null each time this content composes, so holders of the
        // same state can tell the content has run.
        contentTracker.value = Unit

        // Only an Unknown source is replaced, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        scope.k()
        // The references are taken by position, so this order decides which composable each one
        // constrains.
        val (dismissButton, content, buttons) = scope.o()
        if (showDismissButton) {
            // The margin is a remember key, so the constraint block is rebuilt only when the theme
            // margin changes.
            val margin = VolvoTheme.spaces.margin
            IconButton(
                onDismissed,
                modifier = with(scope) {
                    Modifier.constrainAs(
                        dismissButton, remember(margin) { HorizontalMarginConstraints(margin) }
                    )
                },
                content = VolvoAppTooltipComposables.IconLambda
            )
        }

        // Padded on start, end and top but not bottom; FillParentConstraints is passed directly
        // rather than remembered per composition.
        Column(
            with(scope) {
                Modifier
                    .padding(
                        start = VolvoTheme.spaces.contentPadding,
                        end = VolvoTheme.spaces.contentPadding,
                        top = VolvoTheme.spaces.contentPadding,
                    )
                    .constrainAs(content, FillParentConstraints)
            },
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = titleBottomSpacing),
            ) {
                // If provided, add an icon to the left of the title.
                titleImage?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = DlsSpacing.space16)
                            .align(Alignment.CenterVertically)
                            .withTestTagAsResourceId("tooltip_header_icon"),
                        colorFilter = ColorFilter.tint(VolvoTheme.colors.off.primary),
                    )
                }

                // A blank title, such as "" or "  ", skips the text, but the Row and its
                // titleBottomSpacing padding are still emitted.
                if (title.isNotBlank()) {
                    VolvoText(
                        text = title,
                        color = VolvoTheme.colors.off.primary,
                        style = TextStyles.title(VolvoTheme.typography.body2),
                        modifier = Modifier.withTestTagAsResourceId("tooltip_header_text"),
                    )
                }
            }

            // The description is always emitted, even when text is empty.
            VolvoText(
                text = text,
                modifier = Modifier
                    .padding(top = VolvoTheme.spaces.medium)
                    .withTestTagAsResourceId("tooltip_description_text"),
                color = VolvoTheme.colors.off.primary,
                style = VolvoTheme.typography.body2,
            )

            if (optionList.isNotEmpty()) {
                // Add extra spacing between description and options.
                Spacer(Modifier.height(VolvoTheme.spaces.extraLarge))
            }

            // The index feeds the test tags, so the second option gets "tooltip_subheader1_icon"
            // and "tooltip_subheader1_text".
            optionList.forEachIndexed { index, (imageRes, textRes) ->
                Column(
                    Modifier.fillMaxWidth(),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = DlsSpacing.space16,
                                bottom = DlsSpacing.space16,
                                end = DlsSpacing.space16,
                            ),
                    ) {
                        Image(
                            painter = painterResource(id = imageRes),
                            contentDescription = null,
                            modifier = Modifier.withTestTagAsResourceId("tooltip_subheader${index}_icon"),
                        )
                        // Centred vertically against the option icon and inset 16 from it.
                        VolvoText(
                            text = textRes,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = DlsSpacing.space16)
                                .withTestTagAsResourceId("tooltip_subheader${index}_text"),
                            color = VolvoTheme.colors.off.primary,
                            style = VolvoTheme.typography.body2,
                        )
                    }
                }
            }
        }

        // Both texts non-blank gives the pair, and only action text gives one button. Any other
        // case, including neutral text with blank action text, falls through to the spacer and
        // shows no button.
        if (neutralButtonText.isNotBlank() && actionButtonText.isNotBlank()) {
            // The action button is the primary one and the neutral button is the secondary
            // OverlayWhite one.
            VolvoSideBySideButton(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        buttons,
                        remember(content) { AnchoredEndConstraints(content) },
                    )
                },
                primaryButton = VolvoButtonParameters(
                    text = actionButtonText,
                    type = ButtonType.Primary,
                    onClick = onActionButtonClicked,
                ),
                secondaryButton = VolvoButtonParameters(
                    text = neutralButtonText,
                    type = ButtonType.OverlayWhite,
                    onClick = onNeutralButtonClicked,
                ),
            )
        } else if (actionButtonText.isNotBlank() && neutralButtonText.isBlank()) {
            // Read here so it can key the remembered constraint block below.
            val margin = VolvoTheme.spaces.contentPadding
            // This single button uses the small OverlayWhite style and carries its own test tag.
            VolvoButton(
                modifier = with(scope) {
                    Modifier
                        .withTestTagAsResourceId("tooltip_got_it_button")
                        .constrainAs(
                            buttons,
                            constrainBlock = remember(margin, content) { AnchoredMarginConstraints(margin, content) },
                        )
                },
                type = ButtonType.OverlayWhite,
                size = ButtonSize.Small,
                text = actionButtonText,
                onClick = onActionButtonClicked,
            )
        } else {
            // Holds the buttons reference with an extraLarge-height gap below the content when no
            // button is shown.
            Spacer(
                modifier = with(scope) {
                    Modifier
                        .height(VolvoTheme.spaces.extraLarge)
                        .constrainAs(buttons, remember(content) { AnchoredBottomConstraints(content) })
                },
            )
        }

        // SideEffect runs the effect after every successful composition. The effect is remembered
        // by scope and channel only, so the start and end states captured first stay in use while
        // those two keys are unchanged.
        SideEffect(remember(scope, channel) { ConstraintLayoutContentEffect(scope, start, end, channel) })
    }
}
