package com.galrebex.torravan.datadisplay.timeline

/**
 * Defines the state of a [VolvoTimelineItem].
 */
public enum class TimelineItemState {

    /** Use `Active` for a timeline item that is currently ongoing. */
    Active,

    /** Use `Done` for a timeline item that is completed. */
    Done,

    /** Use `Pending` for a timeline item that hasn't started yet. */
    Pending,
}
