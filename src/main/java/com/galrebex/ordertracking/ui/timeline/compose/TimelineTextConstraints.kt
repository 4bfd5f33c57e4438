/*
 * Puts the text just past the referenced icon's end, aligned to the parent top, with no end or
 * bottom constraint.
 */
package com.galrebex.ordertracking.ui.timeline.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun TimelineTextConstraints(
    ref: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    start.linkTo(ref.end)
    top.linkTo(parent.top)
}
