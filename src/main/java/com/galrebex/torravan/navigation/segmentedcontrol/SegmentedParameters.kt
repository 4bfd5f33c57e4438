package com.galrebex.torravan.navigation.segmentedcontrol

/**
 * Data class representing the parameters for a segment in the segmented control.
 *
 * @property text The text to display in the segment.
 * @property hasPriority Indicates whether the segment is a priority option.
 * @property testTag The content tag for the segment, used for testing purposes.
 */
public data class VolvoSegmentedParameters(
    val text: String,
    val hasPriority: Boolean = false,
    val testTag: String = "",
)
