/*
 * Pins the status icon to the parent's top-start corner.
 */
package com.galrebex.ordertracking.ui.timeline.compose

import androidx.constraintlayout.compose.ConstrainScope

internal val TimelineIconConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}
