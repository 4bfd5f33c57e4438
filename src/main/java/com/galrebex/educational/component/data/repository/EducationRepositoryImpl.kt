package com.galrebex.educational.component.data.repository

import app.education.VelraRia
import com.galrebex.educational.component.data.datasource.EducationDataSource
import com.galrebex.educational.component.domain.EducationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class EducationRepositoryImpl(
    private val educationDataSource: EducationDataSource
) : EducationRepository {
    /**
     * Replaced on every emission from observeVelraRia; getVelraRia() walks this list.
     */
    private var cachedItems: MutableList<VelraRia> = mutableListOf()

    override suspend fun saveEducationData(data: VelraRia): Result<Unit> {
        // A thrown error comes back as a failed Result instead of propagating.
        return runCatching {
            educationDataSource.saveEducationData(data)
        }
    }

    /**
     * Persists the current head as seen and drops it from the cache, then returns the next head, or
     * null when none is left.
     */
    override suspend fun getVelraRia(): VelraRia? {
        // Need to set seen state before we remove the item
        if (cachedItems.firstOrNull() != null) {
            val updatedData = cachedItems.first().copy(seen = true)
            cachedItems[0] = updatedData
            saveEducationData(updatedData)
        }
        if (cachedItems.firstOrNull()?.seen == true) {
            cachedItems.removeFirst()
        }
        return cachedItems.firstOrNull()
    }

    override suspend fun observeVelraRia(screenName: String): Flow<VelraRia?> {
        return educationDataSource.getDataFlowFor(screenName).map {
            // Each emission overwrites the cache, so getVelraRia() works on the latest list for this
            // screen.
            cachedItems = it.toMutableList()
            it.firstOrNull()
        }
    }
}
