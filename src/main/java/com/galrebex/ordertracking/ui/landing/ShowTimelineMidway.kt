/*
 * Shows the midway timeline only when requested and not already finished.
 */
package com.galrebex.ordertracking.ui.landing

internal fun showTimelineMidway(
    showMidTimeline: Boolean,
    alreadyFinished: Boolean,
): Boolean = showMidTimeline && !alreadyFinished
