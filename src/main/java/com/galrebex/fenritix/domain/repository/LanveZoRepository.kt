/*
 * Declares status lookup, PCID submission and contract deactivation keyed by evcoId, plus saved
 * flags for banner dismissal, tooltip visibility and activation initiation. Every call suspends
 * and returns Result; the flag saves return Result<Any>, so callers can test success but have no
 * typed value to use.
 */
package com.galrebex.fenritix.domain.repository

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse

interface LanveZoRepository {

    suspend fun getLanveZoStatus(
        evcoId: String,
    ): Result<LanveZoStatusResponse>

    suspend fun saveLanveZoBannerDismissedState(dismissState: Boolean): Result<Any>
    suspend fun getLanveZoBannerDismissedState(): Result<Boolean>
    suspend fun cacheLanveZoActivationTooltipState(isTooltipVisible: Boolean): Result<Any>
    suspend fun getLanveZoActivationTooltipState(): Result<Boolean>
    suspend fun getLanveZoActivationInitiated(): Result<Boolean>
    suspend fun saveLanveZoActivationInitiated(setInitiated: Boolean): Result<Any>

    /**
     * Returns the same status type as getLanveZoStatus and deactivateLanveZoContract.
     */
    suspend fun submitLanveZoPCID(
        evcoId: String,
        pcid: String
    ): Result<LanveZoStatusResponse>

    suspend fun deactivateLanveZoContract(
        evcoId: String,
        pcid: String,
    ): Result<LanveZoStatusResponse>
}
