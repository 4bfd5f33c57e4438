package com.galrebex.kmp.analytics.log

/** Severity level for log events. */
enum class Severity {
    /**
     * Entries run from least to most severe, matching their ordinal order.
     */
    Debug,
    Info,
    Warning,
    Error,
}
