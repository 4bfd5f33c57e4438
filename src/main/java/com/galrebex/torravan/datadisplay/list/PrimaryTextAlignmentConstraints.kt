package com.galrebex.torravan.datadisplay.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.utils.ContentDescribedIcon as ChargeLimitSettingsViewOrchestrator

/**
 * Places the primary text to the right of the leading icon. With Top, it spans from the icon's top
 * to the secondary text. With Bottom, it sits textRowSpacing below the secondary text and ends at
 * the icon's bottom.
 */
internal class PrimaryTextAlignmentConstraints(
    private val leadingIconRef: ConstrainedLayoutReference,
    private val primaryTextAlignment: PrimaryTextAlignment,
    private val secondaryTextRef: ConstrainedLayoutReference,
    private val trailingIcon: ChargeLimitSettingsViewOrchestrator?,
    private val trailingIconRef: ConstrainedLayoutReference,
) {
    fun applyConstraints(constrainScope: ConstrainScope) {
        constrainScope.width = Dimension.fillToConstraints

        constrainScope.start.linkTo(
            leadingIconRef.end,
            margin = leadingIconTextSpacing,
        )

        when (primaryTextAlignment) {
            PrimaryTextAlignment.Top -> {
                constrainScope.top.linkTo(
                    leadingIconRef.top,
                )

                constrainScope.bottom.linkTo(
                    secondaryTextRef.top,
                )
            }
            PrimaryTextAlignment.Bottom -> {
                constrainScope.top.linkTo(
                    secondaryTextRef.bottom,
                    margin = textRowSpacing,
                )

                constrainScope.bottom.linkTo(
                    leadingIconRef.bottom,
                )
            }
        }

        // This mirrors the composable's trailingIcon check. Without a trailing icon, the text
        // extends to the parent's end.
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
