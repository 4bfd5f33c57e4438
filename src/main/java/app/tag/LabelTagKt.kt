package app.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import app.ui.text2.VolvoText as volvoText
import theme.ColorUtils
import app.theme.DlsTheme

/**
 * Lays out a tag whose colors and text style the caller has already resolved; only the padding
 * here depends on size.
 */
@Composable
fun LabelTag(
    modifier: Modifier,
    prefix: String,
    textStyle: TextStyle,
    text: String,
    backgroundColor: Color,
    prefixColor: Color,
    textColor: Color,
    size: LabelTagSize,
    isPadded: Boolean,
) {
    // Background is applied before the conditional padding, so the padding sits inside the filled
    // shape. wrapContentWidth keeps the tag as wide as its content.
    Row(
        modifier =
            modifier
                .wrapContentWidth()
                .background(backgroundColor, MaterialTheme.shapes.medium)
                .conditional(isPadded) {
                    // Horizontal padding depends on the tag size
                    val paddingValue =
                        when (size) {
                            LabelTagSize.Small -> {
                                DlsTheme.spacing.small
                            }
                            LabelTagSize.Medium -> {
                                DlsTheme.spacing.medium
                            }
                        }
                    // Vertical padding is always extraSmall; only the horizontal padding grows
                    // with size.
                    padding(horizontal = paddingValue, vertical = DlsTheme.spacing.extraSmall)
                }
                .applySemantics(true),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty prefix skips both the prefix text and its end padding, so no gap appears before
        // the text.
        if (prefix.length > 0) {
            volvoText(
                modifier = Modifier.padding(end = DlsTheme.spacing.extraSmall),
                text = prefix,
                color = prefixColor,
                style = textStyle,
            )
        }
        // The main text is always drawn, even when empty, so a tag without text still shows its
        // padded background.
        volvoText(
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}

/**
 * Displays a label tag component.
 *
 * Label Tags do not have any functionality other than the ability to display
 * information. The aim is to provide a label that has a visual theme to differentiate between
 * elements.
 *
 * The Label Tag can be styled based on use case, and in a size that meets the respective
 * information height initialisations.
 *
 * @param modifier Optional [Modifier] to customize the layout and behavior of the Label Tag.
 * @param text Sets a text to be displayed as part of the Label Tag.
 * @param prefix Optional text shown before [text]; omitted when empty.
 * @param labelTagStyle Dictates the colors based on the predefined styles.
 * @param size Dictates the padding and the text style. Defaults to [LabelTagSize.Small].
 * @param isPadded If the padding should be added around the composition. Defaults to true.
 */
@Composable
fun VolvoLabelTag(
    modifier: Modifier = Modifier,
    text: String = "",
    prefix: String = "",
    labelTagStyle: LabelTagStyle,
    size: LabelTagSize = LabelTagSize.Small,
    isPadded: Boolean = true,
) {
    // This when and the prefix one below have no else, so adding a LabelTagStyle fails to compile
    // until both handle it.
    val backgroundColor =
        when (labelTagStyle) {
            LabelTagStyle.AlwaysBlack -> {
                DlsTheme.colors.content.primary
            }

            LabelTagStyle.AlwaysWhite -> {
                DlsTheme.colors.content.inverse
            }

            LabelTagStyle.Gray -> {
                DlsTheme.colors
                    .background.secondary
            }

            // Subtle has no fill; only the text shows.
            LabelTagStyle.Subtle -> {
                Color.Transparent
            }

            LabelTagStyle.Accent -> {
                DlsTheme.internalColors
                    .background.subtle.accent
            }

            LabelTagStyle.Success -> {
                DlsTheme.internalColors
                    .background.subtle.success
            }

            LabelTagStyle.Warning -> {
                DlsTheme.internalColors
                    .background.subtle.warning
            }

            LabelTagStyle.Error -> {
                DlsTheme.internalColors
                    .background.subtle.error
            }
        }
    // Each prefix color is its style's text color with reduced alpha, so the prefix reads as
    // secondary. For example, AlwaysBlack text is content.inverse, and its prefix is the same
    // color at 0.8 alpha.
    val prefixColor =
        when (labelTagStyle) {
            // AlwaysBlack swaps the theme's content colors: its background is content.primary and
            // its foreground is content.inverse.
            LabelTagStyle.AlwaysBlack -> {
                ColorUtils.withAlpha(
                    DlsTheme.colors
                        .content.inverse, 0.8f
                )
            }

            LabelTagStyle.AlwaysWhite -> {
                ColorUtils.withAlpha(
                    DlsTheme.colors
                        .content.primary, 0.8f
                )
            }

            LabelTagStyle.Gray -> {
                ColorUtils.withAlpha(
                    DlsTheme.colors
                        .legacyContent.secondary, 0.64f
                )
            }

            LabelTagStyle.Subtle -> {
                ColorUtils.withAlpha(
                    DlsTheme.colors
                        .legacyContent.tertiary, 0.8f
                )
            }

            LabelTagStyle.Accent -> {
                ColorUtils.withAlpha(
                    DlsTheme.colors
                        .content.primary, 0.72f
                )
            }

            LabelTagStyle.Success -> {
                ColorUtils.withAlpha(
                    DlsTheme.colors
                        .content.primary, 0.72f
                )
            }

            LabelTagStyle.Warning -> {
                ColorUtils.withAlpha(
                    DlsTheme.colors
                        .content.primary, 0.72f
                )
            }

            LabelTagStyle.Error -> {
                ColorUtils.withAlpha(
                    DlsTheme.colors
                        .content.primary, 0.72f
                )
            }
        }
    // Accent, Success, Warning and Error all fall into the else branch. Any LabelTagStyle added
    // later also lands there silently and gets content.primary.
    val textColor =
        when (labelTagStyle) {
            LabelTagStyle.AlwaysBlack -> {
                DlsTheme.colors
                    .content.inverse
            }

            LabelTagStyle.AlwaysWhite -> {
                DlsTheme.colors
                    .content.primary
            }

            LabelTagStyle.Gray -> {
                DlsTheme.colors
                    .legacyContent.secondary
            }

            LabelTagStyle.Subtle -> {
                DlsTheme.colors
                    .legacyContent.tertiary
            }

            else -> {
                DlsTheme.colors
                    .content.primary
            }
        }
    // Size sets the typography here and the horizontal padding inside LabelTag.
    val textStyle =
        when (size) {
            LabelTagSize.Small -> DlsTheme.typography
                .labelSmall

            LabelTagSize.Medium -> {
                DlsTheme.typography
                    .labelMedium
            }
        }
    LabelTag(
        modifier = modifier,
        prefix = prefix,
        textStyle = textStyle,
        text = text,
        backgroundColor = backgroundColor,
        prefixColor = prefixColor,
        textColor = textColor,
        size = size,
        isPadded = isPadded,
    )
}
