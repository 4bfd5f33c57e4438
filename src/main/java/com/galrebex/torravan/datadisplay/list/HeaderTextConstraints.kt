/*
 * Places the header text of a three-row list item. The constraint puts the text to the right of
 * the leading icon and spans it from the icon's top down to the top of the primary text.
 * Horizontally it stretches to the trailing icon, or to the parent's end when there is no trailing
 * icon.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.utils.ContentDescribedIcon

internal class HeaderTextConstraints(
    private val iconRef: ConstrainedLayoutReference,
    private val primaryRef: ConstrainedLayoutReference,
    private val trailingIcon: ContentDescribedIcon?,
    private val trailingRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The width comes from the start and end links below, so the text fills exactly the
            // gap between them and wraps or clips inside it.
            width = Dimension.fillToConstraints
            start.linkTo(iconRef.end, margin = leadingIconTextSpacing)
            top.linkTo(iconRef.top)
            bottom.linkTo(primaryRef.top)
            // trailingRef only has a laid-out composable when a trailing icon is given, because
            // the list item composes that icon only then.
            if (trailingIcon != null) {
                end.linkTo(trailingRef.start, margin = trailingIconTextSpacing)
            } else {
                end.linkTo(parent.end)
            }
        }
    }
}
