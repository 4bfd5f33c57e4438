/*
 * Places the bottom, secondary text row directly under the primary text. It spans the same
 * horizontal range as the other text rows: from the leading icon's end to the trailing icon or the
 * parent's end.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.utils.ContentDescribedIcon

internal class SecondaryTextConstraints(
    private val iconRef: ConstrainedLayoutReference,
    private val primaryRef: ConstrainedLayoutReference,
    private val trailingIcon: ContentDescribedIcon?,
    private val trailingRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            width = Dimension.fillToConstraints
            start.linkTo(iconRef.end, margin = leadingIconTextSpacing)
            // Only the top is linked vertically, so this row hangs below the primary text. Its
            // height is not limited by the icon and can grow the item.
            top.linkTo(primaryRef.bottom, margin = textRowSpacing)
            if (trailingIcon != null) {
                end.linkTo(trailingRef.start, margin = trailingIconTextSpacing)
            } else {
                end.linkTo(parent.end)
            }
        }
    }
}
