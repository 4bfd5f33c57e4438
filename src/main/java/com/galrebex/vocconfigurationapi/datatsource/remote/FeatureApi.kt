package com.galrebex.vocconfigurationapi.datatsource.remote

import com.galrebex.utils.ApiResult
import com.galrebex.vocconfigurationapi.model.FeatureList

/**
 * The feature configuration the car-sharing manager reads: the features that do not depend on a
 * car (for the hashed user id), and whether the red key is enabled for a user's car.
 */
interface FeatureApi {
    suspend fun fetchFeatures(userId: String?): ApiResult<FeatureList>

    suspend fun fetchRedKeyEnabled(volvoId: String, vin: String): Boolean
}
