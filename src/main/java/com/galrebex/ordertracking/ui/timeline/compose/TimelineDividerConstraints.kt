/*
 * Constrains a line centred under the referenced icon and stretched from the icon's bottom to the
 * parent's bottom.
 */
package com.galrebex.ordertracking.ui.timeline.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal fun TimelineDividerConstraints(
    ref: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    start.linkTo(ref.start)
    end.linkTo(ref.end)
    top.linkTo(ref.bottom)
    bottom.linkTo(parent.bottom)
    height = Dimension.fillToConstraints
}
