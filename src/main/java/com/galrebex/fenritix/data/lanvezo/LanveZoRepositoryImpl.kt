/*
 * Routes LanveZo operations to two sources. Status lookup, deactivation and PCID submission go to
 * the remote data source, and its Result comes back unchanged. Banner, tooltip and
 * activation-initiated flags go to the local data source, and runCatching turns any thrown
 * exception into a failed Result. The class is private, so callers get it only through
 * buildLanveZoRepository.
 */
package com.galrebex.fenritix.data.lanvezo

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse
import com.galrebex.fenritix.domain.repository.LanveZoRepository

/**
 * Holds no state of its own; both sources are kept as given and shared with whoever built them.
 */
private class LanveZoRepositoryImpl(
    private val lanveZoDataSource: LanveZoDataSource,
    private val localDataSource: LanveZoLocalDataSource,
) : LanveZoRepository {
    override suspend fun getLanveZoStatus(evcoId: String): Result<LanveZoStatusResponse> {
        return lanveZoDataSource.getLanveZoStatus(evcoId)
    }

    override suspend fun deactivateLanveZoContract(
        evcoId: String,
        pcid: String,
    ): Result<LanveZoStatusResponse> {
        return lanveZoDataSource.deactivateLanveZoContract(evcoId, pcid)
    }

    override suspend fun submitLanveZoPCID(
        evcoId: String,
        pcid: String,
    ): Result<LanveZoStatusResponse> {
        return lanveZoDataSource.submitLanveZoPCID(evcoId, pcid)
    }

    override suspend fun getLanveZoBannerDismissedState(): Result<Boolean> = runCatching {
        localDataSource.getLanveZoBannerDismissedState()
    }

    /**
     * Result<Any> carries whatever the local save returns, so callers can rely only on success or
     * failure.
     */
    override suspend fun saveLanveZoBannerDismissedState(dismissState: Boolean): Result<Any> = runCatching {
        localDataSource.saveLanveZoDismissedState(dismissState)
    }

    override suspend fun cacheLanveZoActivationTooltipState(isTooltipVisible: Boolean): Result<Any> = runCatching {
        localDataSource.saveLanveZoActivationTooltipState(isTooltipVisible)
    }

    override suspend fun getLanveZoActivationTooltipState(): Result<Boolean> = runCatching {
        localDataSource.getLanveZoActivationTooltipState()
    }

    override suspend fun getLanveZoActivationInitiated(): Result<Boolean> = runCatching {
        localDataSource.getLanveZoActivationInitiated()
    }

    override suspend fun saveLanveZoActivationInitiated(setInitiated: Boolean): Result<Any> = runCatching {
        localDataSource.saveLanveZoActivationInitiated(setInitiated)
    }
}

fun buildLanveZoRepository(
    lanveZoDataSource: LanveZoDataSource,
    localDataSource: LanveZoLocalDataSource,
): LanveZoRepository {
    return LanveZoRepositoryImpl(
        lanveZoDataSource,
        localDataSource,
    )
}
