package com.galrebex.torravan.feedback.progress

/**
 * [ProgressSize] represents the possible sizes of a progress indicator.
 */
public enum class ProgressSize {
    /**
     * Small never shows a label, even when one is passed.
     */
    Small,
    Large
}
