/*
 * Builds the ConstraintLayout links for the secondary text row, choosing its vertical anchors from
 * the shared alignment and its end anchor from whether a trailing icon exists.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.utils.ContentDescribedIcon as ChargeLimitSettingsViewOrchestrator

/**
 * Mirrors the primary text rules. With Top, it sits textRowSpacing below the primary text and ends
 * at the icon's bottom. With Bottom, it spans from the icon's top to the primary text.
 */
internal class SecondaryTextAlignmentConstraints(
    private val leadingIconRef: ConstrainedLayoutReference,
    private val primaryTextAlignment: PrimaryTextAlignment,
    private val primaryTextRef: ConstrainedLayoutReference,
    private val trailingIcon: ChargeLimitSettingsViewOrchestrator?,
    private val trailingIconRef: ConstrainedLayoutReference,
) {
    fun applyConstraints(constrainScope: ConstrainScope) {
        // The width is sized to the gap between the start and end anchors below, not to the text's
        // own content.
        constrainScope.width = Dimension.fillToConstraints

        constrainScope.start.linkTo(
            leadingIconRef.end,
            margin = leadingIconTextSpacing,
        )

        // The links here mirror the primary text's, so with the same alignment value the two text
        // rows stack as a pair between the leading icon's top and bottom.
        when (primaryTextAlignment) {
            PrimaryTextAlignment.Top -> {
                constrainScope.top.linkTo(
                    primaryTextRef.bottom,
                    margin = textRowSpacing,
                )
                constrainScope.bottom.linkTo(
                    leadingIconRef.bottom,
                )
            }
            PrimaryTextAlignment.Bottom -> {
                constrainScope.top.linkTo(
                    leadingIconRef.top,
                )

                constrainScope.bottom.linkTo(
                    primaryTextRef.top,
                )
            }
        }

        // The list item constrains trailingIconRef only when the icon is composed, so without one
        // the text ends at the parent's end instead.
        if (trailingIcon != null) {
            constrainScope.end.linkTo(
                trailingIconRef.start,
                margin = trailingIconTextSpacing,
            )
        } else {
            constrainScope.end.linkTo(
                constrainScope.parent.end,
            )
        }
    }
}
