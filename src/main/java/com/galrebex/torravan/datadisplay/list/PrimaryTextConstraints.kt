/*
 * Places the middle, primary text row of the list item. It sits between the header above and the
 * leading icon's bottom. It runs from the icon's end to the trailing icon, or to the parent's end
 * when there is no trailing icon.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.utils.ContentDescribedIcon

internal class PrimaryTextConstraints(
    private val iconRef: ConstrainedLayoutReference,
    private val headerRef: ConstrainedLayoutReference,
    private val trailingIcon: ContentDescribedIcon?,
    private val trailingRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            width = Dimension.fillToConstraints
            start.linkTo(iconRef.end, margin = leadingIconTextSpacing)
            top.linkTo(headerRef.bottom, margin = textRowSpacing)
            // Both top and bottom are linked, so the text is centred between the header's bottom
            // (plus textRowSpacing) and the icon's bottom. A tall icon therefore moves this row
            // down.
            bottom.linkTo(iconRef.bottom)
            if (trailingIcon != null) {
                end.linkTo(trailingRef.start, margin = trailingIconTextSpacing)
            } else {
                end.linkTo(parent.end)
            }
        }
    }
}
