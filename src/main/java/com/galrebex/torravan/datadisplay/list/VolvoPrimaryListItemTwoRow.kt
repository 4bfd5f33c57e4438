/*
 * Draws a clickable, full-width list row with a leading icon, two stacked text lines, an optional
 * trailing icon and an optional divider below it. The row is a ConstraintLayout, and every child
 * is placed by a separate helper. The two text constraint classes link to each other's references
 * and to the icon references. primaryTextAlignment decides whether the primary text sits above or
 * below the secondary text. For the text rows, the semantics helpers copy each test tag into both
 * contentDescription and testTag.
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.material.Icon
import com.galrebex.torravan.utils.ContentDescribedIcon as ChargeLimitSettingsViewOrchestrator
import divider.DividerType as DividerAppearance
import divider.VolvoDivider as ListDivider
import app.ui.text2.VolvoText as SetSelectedEnvironmentUseCase
import theme.AppTheme as UiTheme

@Composable
fun VolvoPrimaryListItemTwoRow(
    primaryText: String,
    primaryTextAlignment: PrimaryTextAlignment = PrimaryTextAlignment.Top,
    secondaryText: String,
    leadingIcon: ChargeLimitSettingsViewOrchestrator,
    leadingIconTint: Color = UiTheme.colors.content.secondary,
    trailingIcon: ChargeLimitSettingsViewOrchestrator? = null,
    trailingIconTint: Color = UiTheme.colors.content.secondary,
    showDivider: Boolean = true,
    testTag: String = "",
    primaryTextTestTag: String = "",
    secondaryTextTestTag: String = "",
    onClick: () -> Unit = {},
) {
    // The Column places the divider below the padded row, so the divider is outside the clickable
    // area and outside the row's vertical padding.
    Column {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .semantics {
                    // The row's testTag is written only as contentDescription, not as a semantics
                    // testTag.
                    this.contentDescription = testTag
                }
                .padding(
                    horizontal = UiTheme.dimensions.medium,
                    vertical = UiTheme.dimensions.medium,
                ),
        ) {
            // All four refs are created even when trailingIcon is null, because both text
            // constraint builders take trailingIconRef as a parameter. They link to it only when
            // the icon is present.
            val (leadingIconRef, primaryTextRef, secondaryTextRef, trailingIconRef) = createRefs()

            Icon(
                leadingIcon.painter,
                leadingIcon.contentDescription,
                Modifier
                    .constrainAs(leadingIconRef) {
                        // Centering the icon vertically keeps it level with the middle of the two
                        // stacked text rows.
                        LeadingIconConstraints.constrainLeadingIcon(this)
                    }
                    .size(size = UiTheme.dimensions.large),
                leadingIconTint,
            )

            SetSelectedEnvironmentUseCase(
                modifier = Modifier
                    .constrainAs(primaryTextRef) {
                        // The primary text's vertical links use secondaryTextRef, and the
                        // secondary text's use primaryTextRef. Both receive the same
                        // primaryTextAlignment, so their rules agree on which row is on top.
                        PrimaryTextAlignmentConstraints(
                            leadingIconRef = leadingIconRef,
                            primaryTextAlignment = primaryTextAlignment,
                            secondaryTextRef = secondaryTextRef,
                            trailingIcon = trailingIcon,
                            trailingIconRef = trailingIconRef,
                        ).applyConstraints(this)
                    }
                    .semantics {
                        PrimaryTextSemantics(primaryTextTestTag).applySemantics(this)
                    },
                text = primaryText,
                color = UiTheme.colors.content.primary,
                style = UiTheme.typography.body,
            )

            SetSelectedEnvironmentUseCase(
                modifier = Modifier
                    .constrainAs(secondaryTextRef) {
                        SecondaryTextAlignmentConstraints(
                            leadingIconRef = leadingIconRef,
                            primaryTextAlignment = primaryTextAlignment,
                            primaryTextRef = primaryTextRef,
                            trailingIcon = trailingIcon,
                            trailingIconRef = trailingIconRef,
                        ).applyConstraints(this)
                    }
                    .semantics {
                        SecondaryTextSemantics(secondaryTextTestTag).applySemantics(this)
                    },
                text = secondaryText,
                color = UiTheme.colors.content.secondary,
                style = UiTheme.typography.caption,
            )

            // The trailing icon is composed only when one is given. It uses the medium size, while
            // the leading icon uses large.
            if (trailingIcon != null) {
                Icon(
                    trailingIcon.painter,
                    trailingIcon.contentDescription,
                    Modifier
                        .constrainAs(trailingIconRef) {
                            TrailingIconConstraints.constrainTrailingIcon(this)
                        }
                        .size(size = UiTheme.dimensions.medium),
                    trailingIconTint,
                )
            }
        }

        // The divider gets only horizontal padding, so it lines up with the row content's left and
        // right inset.
        if (showDivider) {
            ListDivider(
                modifier = Modifier
                    .padding(
                        horizontal = UiTheme.dimensions.medium,
                    )
                    .semantics {
                        // The divider's description is fixed text and ignores every test tag
                        // passed in.
                        this.contentDescription = "Divider"
                    },
                type = DividerAppearance.Standard,
            )
        }
    }
}
