package com.salesforce.android.smi.ui.internal.common.domain.extensions

/** A span of time or a point in time, in milliseconds. */
internal typealias Milliseconds = Long

/** The clock that the timing helpers read. */
internal object InternalDate {
    /** Now, in milliseconds since the epoch. */
    fun currentTime(): Milliseconds = System.currentTimeMillis()
}
