/*
 * Renders a tappable list row with four stacked lines of text, an optional leading icon and an
 * optional divider underneath. A ConstraintLayout pins the icon to the top-start corner. It then
 * hangs each text line from the bottom of the one above, so the four lines form one vertical
 * chain. Each line stretches from its start anchor to the parent's end. The outer Column places
 * the divider below the row, outside its padding and its click area.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.utils.ContentDescribedIcon as IconModel
import divider.DividerType as DividerStyle
import androidx.compose.material.Icon
import divider.VolvoDivider
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Only the first line uses body typography and a caller-chosen color; the other three share the
 * secondary text color and caption style. The row is clickable even when onClick keeps its empty
 * default.
 */
@Composable
fun VolvoSecondaryListItemFourRow(
    primaryText: String,
    secondaryText: String,
    tertiaryText: String,
    quaternaryText: String,
    primaryTextColor: Color = VolvoTheme.colors.text.primary,
    leadingIcon: IconModel? = null,
    leadingIconTint: Color = VolvoTheme.colors.text.secondary,
    showDivider: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The Column keeps the divider out of the ConstraintLayout, so the divider does not inherit
    // the row's vertical padding or click handling.
    Column {
        // fillMaxWidth comes before clickable and padding, so the touch area spans the full width,
        // including the padded margins.
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { onClick() }
                    .padding(
                        horizontal = VolvoTheme.spacing.medium,
                        vertical = VolvoTheme.spacing.small,
                    ),
        ) {
            // All five refs are created whether or not an icon is present; the text constraints
            // link to leadingIconRef only when leadingIcon is non-null.
            val (
                leadingIconRef,
                primaryRef,
                secondaryRef,
                tertiaryRef,
                quaternaryRef,
            ) = createRefs()

            // With no icon, nothing is placed here, and every text line anchors to the parent's
            // start instead.
            if (leadingIcon != null) {
                // The icon is sized to the same spacing.medium value used as the row's horizontal
                // padding; a null description falls back to the fixed "Leading icon" label.
                Icon(
                    leadingIcon.painter,
                    leadingIcon.contentDescription ?: "Leading icon",
                    Modifier
                        .constrainAs(leadingIconRef) {
                            // The icon aligns to the top of the row rather than its vertical
                            // center, so it stays level with the first text line.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }.size(VolvoTheme.spacing.medium),
                    leadingIconTint,
                )
            }

            // Texts start after the leading icon when there is one, otherwise at the parent's start.
            VolvoText(
                Modifier.constrainAs(primaryRef) {
                    // fillToConstraints sizes the text to the span between its start anchor and
                    // the parent's end, so long text wraps inside that span.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconTextSpacing)
                    } else {
                        start.linkTo(parent.start)
                    }
                    end.linkTo(parent.end)
                },
                primaryText,
                primaryTextColor,
                VolvoTheme.typography.body,
            )

            VolvoText(
                Modifier.constrainAs(secondaryRef) {
                    width = Dimension.fillToConstraints
                    // This line follows the primary line's bottom plus textRowSpacing, so a taller
                    // wrapped primary text pushes this line and every line below it down.
                    top.linkTo(primaryRef.bottom, margin = textRowSpacing)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconTextSpacing)
                    } else {
                        start.linkTo(parent.start)
                    }
                    end.linkTo(parent.end)
                },
                secondaryText,
                VolvoTheme.colors.text.secondary,
                VolvoTheme.typography.caption,
            )

            VolvoText(
                Modifier.constrainAs(tertiaryRef) {
                    width = Dimension.fillToConstraints
                    top.linkTo(secondaryRef.bottom, margin = textRowSpacing)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconTextSpacing)
                    } else {
                        start.linkTo(parent.start)
                    }
                    end.linkTo(parent.end)
                },
                tertiaryText,
                VolvoTheme.colors.text.secondary,
                VolvoTheme.typography.caption,
            )

            VolvoText(
                Modifier.constrainAs(quaternaryRef) {
                    width = Dimension.fillToConstraints
                    top.linkTo(tertiaryRef.bottom, margin = textRowSpacing)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconTextSpacing)
                    } else {
                        start.linkTo(parent.start)
                    }
                    end.linkTo(parent.end)
                },
                quaternaryText,
                VolvoTheme.colors.text.secondary,
                VolvoTheme.typography.caption,
            )
        }

        // The divider takes the same horizontal inset as the row content, and its "Divider" test
        // tag lets UI tests check whether it is shown.
        if (showDivider) {
            VolvoDivider(
                Modifier
                    .padding(horizontal = VolvoTheme.spacing.medium)
                    .semantics { testTag = "Divider" },
                DividerStyle.Secondary,
            )
        }
    }
}
