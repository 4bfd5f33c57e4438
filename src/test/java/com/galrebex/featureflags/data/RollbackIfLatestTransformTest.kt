package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.FeatureFlagsCacheState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A failed car flags fetch rolls the cache state back one layer, unless a newer car was pushed since. */
class RollbackIfLatestTransformTest {
    @Test
    fun onlyTheLatestStateRollsBack() = runBlocking {
        val rollback = RollbackIfLatestTransform(FeatureFlagsCacheState.CarFeatureFlagsCached("YV1A"))

        assertEquals(
            FeatureFlagsCacheState.UserFeatureFlagsCached,
            rollback(FeatureFlagsCacheState.CarFeatureFlagsCached("YV1A")),
        )
        assertEquals(
            FeatureFlagsCacheState.CarFeatureFlagsCached("YV1B"),
            rollback(FeatureFlagsCacheState.CarFeatureFlagsCached("YV1B")),
        )
    }
}
