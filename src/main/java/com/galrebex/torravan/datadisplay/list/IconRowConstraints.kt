package com.galrebex.torravan.datadisplay.list

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Only top and start are linked, so the icon is not centred vertically. The header and primary
 * rows align to its top and bottom instead.
 */
internal val IconRowConstraints: ConstrainScope.() -> Unit =
    { // Leading icon sits in the top start corner of the parent
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
