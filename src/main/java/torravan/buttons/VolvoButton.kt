/*
 * Draws a themed Material button whose look depends on its type, size and loading state.
 * VolvoButton keeps one interaction source and reads its pressed state, which drives both a spring
 * scale animation and the pressed background color. Loading forces the button into the disabled
 * state. buttonColors then picks loading-specific disabled colors, and VolvoButtonInnerView shows
 * an indicator and an optional replacement label. Each ButtonType extension maps every type to one
 * theme color for a single role.
 */
package torravan.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.FeedbackType
import com.galrebex.torravan.utils.WithNoRippleEffect
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.torravan.utils.withTestTagAsResourceId
import icon.Icon
import app.icons.Checkmark24
import iconset.IconSet
import app.ui.loading.LoadingIndicator
import app.theme.ColorAlpha
import app.theme.DlsTheme
import kotlin.math.sqrt

@Composable
fun VolvoButton(
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.Primary,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    feedbackLabel: String? = null,
    size: ButtonSize = ButtonSize.Medium,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = DlsTheme.spacing.horizontalPadding,
        vertical = DlsTheme.spacing.verticalPadding,
    ),
    testTag: String = "",
    contentDescription: String = "",
    textTestTag: String = "",
    feedbackType: FeedbackType = FeedbackType.Progressing,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. Passing it to Button lets the pressed
    // state below follow the Button's own touches.
    val interactionSource = remember { MutableInteractionSource() }
    val pressedState by interactionSource.collectIsPressedAsState()
    // Stiffness is 120 × 6 = 720 and the damping ratio is 50 / (2 × √720) ≈ 50 / 53.67 ≈ 0.93.
    // Just under 1, the spring settles quickly with very little overshoot.
    val scaleAnimSpec: SpringSpec<Float> = spring(
        dampingRatio = 50f / (2 * sqrt(120f * 6f)),
        stiffness = 120f * 6f)
    // The button shrinks slightly while it is pressed.
    val scale by animateFloatAsState(
        targetValue = if (pressedState) 0.95f else 1f,
        animationSpec = scaleAnimSpec,
        label = "scaleAnimation",
    )

    WithNoRippleEffect {
        // Both elevations are zero, so pressing never raises a shadow. Press feedback comes only
        // from the scale and the pressed background color.
        Button(
            modifier = modifier.withTestTag(testTag).scale(scale),
            onClick = onClick,
            enabled = buttonEnabled(loading, enabled),
            interactionSource = interactionSource,
            colors = buttonColors(type, pressedState, loading),
            contentPadding = contentPadding,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
            ),
        ) {
            // Gets both the loading flag and the optional loading label, so the inner view alone
            // decides what to show while busy.
            VolvoButtonInnerView(
                isLoading = loading,
                text = text,
                loadingText = feedbackLabel,
                size = size,
                textTestTag = textTestTag,
                feedbackType = feedbackType,
                contentDescription = contentDescription,
            )
        }
    }
}

/**
 * Lays out an optional indicator followed by the label in one centered row. What appears depends
 * on isLoading, size and feedbackType together.
 */
@Composable
private fun VolvoButtonInnerView(
    isLoading: Boolean,
    text: String,
    loadingText: String? = null,
    size: ButtonSize,
    textTestTag: String,
    feedbackType: FeedbackType,
    contentDescription: String,
) {
    // A medium button's content spans the full width, while a small one wraps its content.
    Row(
        modifier = when (size) {
            ButtonSize.Medium -> Modifier.fillMaxWidth()
            ButtonSize.Small -> Modifier
        },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Animates the indicator in and out as isLoading changes, rather than swapping it
        // instantly.
        AnimatedVisibility(visible = isLoading) {
            // The end gap is needed only for medium buttons, because a small button hides its text
            // while loading and so has nothing to separate.
            val paddingModifier = when (size) {
                ButtonSize.Small -> Modifier
                ButtonSize.Medium -> Modifier.padding(end = DlsTheme.spacing.verticalPadding)
            }

            // The indicator exists only while isLoading is true. A caller therefore keeps loading
            // set and switches feedbackType to Success to show the checkmark instead of the
            // spinner.
            when (feedbackType) {
                FeedbackType.Success -> {
                    Icon(
                        modifier = Modifier.then(paddingModifier)
                            .align(Alignment.CenterVertically)
                            .withTestTag("volvo_button_success_test_tag"),
                        imageVector = IconSet.Checkmark24Icon,
                        tint = DlsTheme.colors.foreground.feedback.positive,
                    )
                }
                FeedbackType.Progressing -> {
                    LoadingIndicator(
                        modifier = Modifier.then(paddingModifier)
                            .align(Alignment.CenterVertically)
                            .withTestTag("volvo_button_progress_test_tag"),
                        size = SpinnerSize.Small,
                    )
                }
            }
        }

        // While loading, a small button shows only the indicator.
        if (!isLoading || size != ButtonSize.Small) {
            // For example, loading with loadingText "Saving" shows "Saving". Loading with a null
            // loadingText keeps text. When not loading, text is always shown.
            val textToDisplay = if (isLoading && loadingText != null) loadingText else text

            // The minimum height of 24 dp keeps the row steady as the label changes. A single
            // ellipsized line stops long labels from making the button taller.
            Text(
                modifier = Modifier
                    .heightIn(min = 24.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .withTestTag("volvo_button_text_test_tag")
                    .withTestTagAsResourceId(textTestTag)
                    .semantics { this.contentDescription = contentDescription },
                text = textToDisplay,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = when (size) {
                    ButtonSize.Small -> DlsTheme.typography.buttonSmall
                    ButtonSize.Medium -> DlsTheme.typography.buttonMedium
                },
            )
        }
    }
}

/**
 * Loading overrides enabled, so a busy button ignores clicks. It also falls into Material's
 * disabled colors, which buttonColors customizes for loading.
 */
@Composable
private fun buttonEnabled(isLoading: Boolean, enabled: Boolean): Boolean {
    return if (isLoading) false else enabled
}

@Composable
private fun buttonColors(
    type: ButtonType,
    isPressed: Boolean,
    isLoading: Boolean,
): ButtonColors {
    // Material uses the disabled pair whenever enabled is false, which covers both caller-disabled
    // and loading buttons. The isLoading argument tells those two cases apart.
    return ButtonDefaults.buttonColors(
        backgroundColor = when (isPressed) {
            // The pressed background swaps in during the press while the scale animation runs
            // alongside it.
            true -> type.toPressedBackgroundColor()
            else -> type.toBackgroundColor()
        },
        contentColor = type.toContentColor(),
        disabledBackgroundColor = type.toDisabledBackgroundColor(isLoading),
        disabledContentColor = when {
            // A loading button uses a dedicated content color. A merely disabled one uses its
            // normal content color at disabled alpha.
            isLoading -> type.toLoadingContentColor()
            else -> ColorAlpha.disabledAlpha(type.toContentColor())
        },
    )
}

/**
 * Text types use Color.Unspecified here, so they have no resting fill of their own.
 */
@Composable
private fun ButtonType.toBackgroundColor(): Color {
    return when (this) {
        ButtonType.Primary -> DlsTheme.colors.fill.primary
        ButtonType.Secondary -> DlsTheme.colors.surface.secondary
        ButtonType.Destructive -> DlsTheme.colors.fill.feedback.negative
        ButtonType.Text -> Color.Unspecified
        ButtonType.TextDestructive -> Color.Unspecified
        ButtonType.OverlayWhite -> DlsTheme.colors.fixed.white
        ButtonType.OverlayBlack -> DlsTheme.colors.fixed.black
    }
}

/**
 * Every type, text types included, has a pressed color. A Text button therefore gets a fill only
 * while held down.
 */
@Composable
private fun ButtonType.toPressedBackgroundColor(): Color {
    return when (this) {
        ButtonType.Primary -> DlsTheme.colors.pressed.primary
        ButtonType.Secondary -> DlsTheme.colors.pressed.neutral
        ButtonType.Destructive -> DlsTheme.colors.pressed.destructive
        ButtonType.Text -> DlsTheme.colors.pressed.neutral
        ButtonType.TextDestructive -> DlsTheme.colors.pressed.neutral
        ButtonType.OverlayWhite -> DlsTheme.colors.pressed.neutral
        ButtonType.OverlayBlack -> DlsTheme.colors.pressed.overlayBlack
    }
}

/**
 * Primary, Destructive and OverlayBlack all use fixed white content.
 */
@Composable
private fun ButtonType.toContentColor(): Color {
    return when (this) {
        ButtonType.Primary -> DlsTheme.colors.fixed.white
        ButtonType.Secondary -> DlsTheme.colors.foreground.secondary
        ButtonType.Destructive -> DlsTheme.colors.fixed.white
        ButtonType.Text -> DlsTheme.colors.foreground.primary
        ButtonType.TextDestructive -> DlsTheme.colors.foreground.feedback.negative
        ButtonType.OverlayWhite -> DlsTheme.colors.fixed.black
        ButtonType.OverlayBlack -> DlsTheme.colors.fixed.white
    }
}

@Composable
private fun ButtonType.toDisabledBackgroundColor(isLoading: Boolean): Color {
    // While loading, no type gets a fill. For example, a loading Primary button has an unspecified
    // background, but a disabled, non-loading Primary button uses the primary fill at disabled
    // alpha.
    if (isLoading) return Color.Unspecified

    return when (this) {
        ButtonType.Primary -> ColorAlpha.disabledAlpha(DlsTheme.colors.fill.primary)
        ButtonType.Secondary -> ColorAlpha.disabledAlpha(DlsTheme.colors.surface.secondary)
        ButtonType.Destructive -> ColorAlpha.disabledAlpha(DlsTheme.colors.fill.feedback.negative)
        // Text types stay unfilled when disabled, matching their resting state.
        ButtonType.Text -> Color.Unspecified
        ButtonType.TextDestructive -> Color.Unspecified
        ButtonType.OverlayWhite -> ColorAlpha.disabledAlpha(DlsTheme.colors.fixed.white)
        ButtonType.OverlayBlack -> ColorAlpha.disabledAlpha(DlsTheme.colors.fixed.black)
    }
}

/**
 * OverlayWhite keeps white loading content, while every other type uses the muted foreground.
 */
@Composable
private fun ButtonType.toLoadingContentColor(): Color = when (this) {
    ButtonType.OverlayWhite -> DlsTheme.colors.fixed.white
    else -> DlsTheme.colors.foreground.muted
}
