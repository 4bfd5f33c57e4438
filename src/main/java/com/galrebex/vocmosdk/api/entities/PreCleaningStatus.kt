/*
 * Snapshot of a pre-cleaning run: only runningStatus is required, and every other field takes a
 * default.
 */
package com.galrebex.vocmosdk.api.entities

import java.util.Date

public data class PreCleaningStatus(
    public val runningStatus: PreCleaningRunningStatus,
    public val timeRemaining: Int? = null,
    public val insidePM25: Concentration = Concentration.NotAvailable,
    public val insideAQI: Concentration = Concentration.NotAvailable,
    public val startCleaning: Date = Date(0),
    public val lastCompletedCleaning: Date = Date(0),
    public val lastCompletedCleaningValid: Boolean = false,
    public val requestSource: PreCleaningRequestSource = PreCleaningRequestSource.Other
)
