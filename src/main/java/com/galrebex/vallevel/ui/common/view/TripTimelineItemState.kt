/*
 * Marks whether a trip timeline item is the start or end.
 */
package com.galrebex.vallevel.ui.common.view

enum class TripTimelineItemState {
    Start, End
}
