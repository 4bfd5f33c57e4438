/*
 * Lays out a tooltip's body inside a ConstraintLayout: an optional dismiss icon pinned to the
 * top-end corner, a top-anchored column of header, description and option rows, and a footer
 * linked below that column. The footer is chosen from which of the two button texts are non-blank.
 * The dismiss icon and the column are both placed against the parent's top. The footer, whether
 * buttons or a filler, hangs off the column's bottom, so the column's height decides where the
 * footer sits. Colours, type styles and spacing all come from the shared theme tokens.
 */
package com.galrebex.volvoappui.tooltip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.ButtonData
import buttons.PrimaryAndSecondaryButtonRow
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import androidx.compose.ui.platform.testTag
import text.Text
import theme.VolvoAppThemeTokens
import tokens.SpacingTokens
import tokens.semiBold

/**
 * Blank strings act as "absent": a blank title hides the header text, and blank button texts pick
 * the footer variant. The button callbacks are invoked only when their matching button is
 * composed.
 */
@Composable
private fun TooltipContentLayout(
    title: String,
    titleBottomSpacing: Dp,
    text: String,
    optionList: List<TooltipOption>,
    titleImage: Int?,
    showDismissButton: Boolean,
    onDismissed: () -> Unit,
    neutralButtonText: String,
    actionButtonText: String,
    onActionButtonClicked: () -> Unit,
    onNeutralButtonClicked: () -> Unit,
) {
    ConstraintLayout {
        // Each footer branch binds buttonsRef exactly once; dismissButtonRef is bound only when
        // the dismiss icon is shown.
        val (dismissButtonRef, contentRef, buttonsRef) = createRefs()

        if (showDismissButton) {
            // The same smallSpacing is used for the top and end margins, so the icon is inset
            // equally from the corner.
            val dismissButtonMargin = VolvoAppThemeTokens.dimensions.smallSpacing
            IconButton(
                onClick = onDismissed,
                modifier = Modifier.constrainAs(dismissButtonRef) {
                    top.linkTo(parent.top, margin = dismissButtonMargin)
                    end.linkTo(parent.end, margin = dismissButtonMargin)
                },
            ) {
                // With a null contentDescription, accessibility services get no label for this
                // icon.
                Icon(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = null,
                )
            }
        }

        // The column has start, end and top padding but no bottom padding; any gap above the
        // footer comes from the footer branch itself.
        Column(
            modifier = Modifier
                .padding(
                    start = VolvoAppThemeTokens.dimensions.mediumSpacing,
                    end = VolvoAppThemeTokens.dimensions.mediumSpacing,
                    top = VolvoAppThemeTokens.dimensions.mediumSpacing,
                )
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The row and its bottom padding are composed even when it holds no image and no
            // title. The description is then still pushed down by titleBottomSpacing plus
            // textSpacing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = titleBottomSpacing),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // titleImage is a drawable resource id passed to painterResource; null leaves out
                // the image entirely.
                titleImage?.let {
                    Image(
                        painter = painterResource(titleImage),
                        modifier = Modifier
                            .padding(end = SpacingTokens.spacing3Xs)
                            .align(Alignment.CenterVertically)
                            .testTag("tooltip_header_icon"),
                        colorFilter = ColorFilter.tint(VolvoAppThemeTokens.colors.elevated.foreground),
                        contentDescription = null,
                    )
                }

                // isNotBlank also hides titles made only of whitespace. The surrounding row still
                // keeps its padding.
                if (title.isNotBlank()) {
                    Text(
                        text = title,
                        style = VolvoAppThemeTokens.typography.labelBaseRegular.semiBold(),
                        modifier = Modifier.testTag("tooltip_header_text"),
                        color = VolvoAppThemeTokens.colors.elevated.foreground,
                    )
                }
            }

            // The description is always composed, even for an empty string, and carries
            // textSpacing above it.
            Text(
                text = text,
                style = VolvoAppThemeTokens.typography.labelBaseRegular,
                color = VolvoAppThemeTokens.colors.elevated.foreground,
                modifier = Modifier.padding(top = VolvoAppThemeTokens.dimensions.textSpacing)
                    .testTag("tooltip_description_text"),
            )

            // A spacer of sizeButtonXl separates the description from the options, but only when
            // at least one option exists.
            if (optionList.isNotEmpty()) {
                Spacer(
                    modifier = Modifier.size(VolvoAppThemeTokens.dimensions.sizeButtonXl)
                )
            }

            // Test tags include the option's index; for example, index 2 yields
            // "tooltip_subheader2_icon" and "tooltip_subheader2_text".
            optionList.forEachIndexed { index, value ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = SpacingTokens.spacing3Xs,
                                bottom = SpacingTokens.spacing3Xs,
                                end = SpacingTokens.spacing3Xs
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            modifier = Modifier.testTag("tooltip_subheader" + index + "_icon"),
                            painter = painterResource(value.optionPrefixIcon),
                            contentDescription = null
                        )

                        Text(
                            text = value.optionText,
                            style = VolvoAppThemeTokens.typography.labelBaseRegular,
                            color = VolvoAppThemeTokens.colors.elevated.foreground,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = SpacingTokens.spacing3Xs)
                                .testTag("tooltip_subheader" + index + "_text"),
                        )
                    }
                }
            }
        }

        // Example: action "OK" with neutral "Later" gives the two-button row; action "OK" with
        // neutral "" gives the single button. Both blank, or only neutral set, gives the filler.
        if (neutralButtonText.isNotBlank() && actionButtonText.isNotBlank()) {
            PrimaryAndSecondaryButtonRow(
                modifier = Modifier.constrainAs(buttonsRef) {
                    // This row links to the content with no margin, whereas the single button
                    // below adds mediumSpacing.
                    top.linkTo(contentRef.bottom)
                },
                primaryButton = ButtonData(
                    text = actionButtonText,
                    type = ButtonType.Primary,
                    onClick = onActionButtonClicked,
                ),
                secondaryButton = ButtonData(
                    text = neutralButtonText,
                    type = ButtonType.OverlayWhite,
                    onClick = onNeutralButtonClicked,
                ),
            )
        } else if (actionButtonText.isNotBlank() && neutralButtonText.isBlank()) {
            val buttonMargin = VolvoAppThemeTokens.dimensions.mediumSpacing
            // The single button is Small and OverlayWhite and carries the "tooltip_got_it_button"
            // tag.
            PrimaryButton(
                modifier = Modifier.testTag("tooltip_got_it_button").constrainAs(buttonsRef) {
                    top.linkTo(contentRef.bottom, margin = buttonMargin)
                },
                text = actionButtonText,
                size = ButtonSize.Small,
                onClick = onActionButtonClicked,
                buttonType = ButtonType.OverlayWhite,
            )
        } else {
            // Invisible space filler in place of the buttons
            Spacer(
                modifier = Modifier
                    .size(VolvoAppThemeTokens.dimensions.sizeButtonXl)
                    .constrainAs(buttonsRef) {
                        // The filler reserves sizeButtonXl below the content, so the tooltip's
                        // bottom edge does not collapse onto the text when no buttons are shown.
                        top.linkTo(contentRef.bottom)
                    }
            )
        }
    }
}
