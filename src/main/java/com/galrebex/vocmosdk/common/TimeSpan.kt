package com.galrebex.vocmosdk.common

@JvmInline
value class TimeSpan(val span: Long) {
    init {
        // Zero is allowed; a negative span throws IllegalArgumentException when constructed.
        require(span >= 0)
    }

    /** Compares the span with another, or with a number of the same unit, e.g. an age with a time to live. */
    operator fun compareTo(other: TimeSpan): Int = span.compareTo(other.span)

    operator fun compareTo(other: Long): Int = span.compareTo(other)
}
