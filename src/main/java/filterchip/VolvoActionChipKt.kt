/*
 * Draws a pill-shaped action chip: a spinner, or an optional leading icon, followed by a text
 * label, all colored by ActionChipType. A remembered MutableInteractionSource is shared with
 * clickable, so the press state drives both a shrink to 95% and the pressed background color. The
 * label reports its measured pixel height into state, and that state sets the chip's minimum
 * height. It starts at 0, so the first composition has no label-based minimum, and the measured
 * value applies on the next composition. Private extension functions map each chip type to its
 * colors.
 */
package filterchip

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import com.galrebex.torravan.datadisplay.chip.ActionChipType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.volvoicon.VolvoIcon
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import app.ui.text2.VolvoText
import app.theme.DlsTheme

/**
 * Sized to the theme icon size, with a trailing gap that separates it from the label.
 */
@Composable
private fun Icon(icon: ImageVector, color: Color) {
    VolvoIcon(
        modifier = Modifier
            .padding(end = DlsTheme.spacing.iconGap)
            .size(DlsTheme.spacing.iconSize),
        icon = icon,
        tint = color,
    )
}

/**
 * Uses the same end padding and size as Icon, so switching between spinner and icon leaves the
 * label where it is. The test tag lets UI tests find the spinner.
 */
@Composable
private fun Spinner(color: Color) {
    VolvoProgress(
        modifier =
        Modifier
            .padding(end = DlsTheme.spacing.iconGap)
            .size(DlsTheme.spacing.iconSize)
            .withTestTagAsResourceId("volvo_action_chip_progress_test_tag"),
        color = color,
        size = ProgressSize.Small,
    )
}

@Composable
public fun VolvoActionChip(
    modifier: Modifier = Modifier,
    type: ActionChipType = ActionChipType.Default,
    label: String,
    icon: ImageVector? = null,
    loading: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Kept across recompositions so clickable and collectIsPressedAsState observe the same press
    // events.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Animates between 1 and 0.95 whenever the press state flips.
    val scale = animateFloatAsState(if (isPressed) 0.95f else 1f)
    var componentHeight by remember { mutableIntStateOf(0) }
    // Stays 0 until VolvoText reports its size, so heightIn starts with a 0 dp minimum.
    var textHeight by remember { mutableIntStateOf(0) }

    val backgroundColor =
        if (isPressed) {
            type.toPressedBackgroundColor()
        } else {
            type.toBackgroundColor()
        }

    // The background is drawn before the padding, so it covers the padded area, and 50% corners
    // give rounded pill ends. When onClick is null, clickable is disabled, so there are no clicks
    // and no press scaling or color change. Indication is null, so the press feedback comes only
    // from the scale and the background color.
    Row(
        modifier =
        modifier
            .scale(scale.value)
            .background(backgroundColor, RoundedCornerShape(50))
            .padding(horizontal = DlsTheme.spacing.horizontalPadding)
            .defaultMinSize(minHeight = DlsTheme.spacing.minHeight)
            // Height derived from the measured label size.
            .heightIn(min = with(LocalDensity.current) { textHeight.toDp() })
            .onGloballyPositioned { coordinates -> componentHeight = coordinates.size.height }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = onClick != null,
                role = Role.Button,
                onClick = onClick ?: {},
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Loading wins over the icon: a given icon is hidden while loading is true.
        if (loading) {
            Spinner(color = type.toIconColor())
        } else {
            icon?.let {
                Icon(icon = icon, color = type.toIconColor())
            }
        }

        // Writing the height here triggers recomposition, which feeds heightIn on the Row.
        VolvoText(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                textHeight = coordinates.size.height
            },
            text = label,
            color = type.toTextColor(),
            style = DlsTheme.typography.label,
        )
    }
}

/**
 * This when has no else branch, so a new chip type needs a branch here and in each of the three
 * mappings below.
 */
@Composable
private fun ActionChipType.toBackgroundColor(): Color =
    when (this) {
        ActionChipType.Default -> DlsTheme.colors.background.secondary
        ActionChipType.Accent -> DlsTheme.colors.accent.primary
    }

@Composable
private fun ActionChipType.toPressedBackgroundColor(): Color =
    when (this) {
        ActionChipType.Default -> DlsTheme.colors.pressed.neutral
        ActionChipType.Accent -> DlsTheme.colors.pressed.accent
    }

@Composable
private fun ActionChipType.toTextColor(): Color =
    when (this) {
        ActionChipType.Default -> DlsTheme.colors.content.primary
        ActionChipType.Accent -> DlsTheme.colors.onAccent.primary
    }

/**
 * For Default, the icon is one step lighter than the text (secondary against primary). For Accent,
 * both use onAccent.primary.
 */
@Composable
private fun ActionChipType.toIconColor(): Color =
    when (this) {
        ActionChipType.Default -> DlsTheme.colors.content.secondary
        ActionChipType.Accent -> DlsTheme.colors.onAccent.primary
    }
