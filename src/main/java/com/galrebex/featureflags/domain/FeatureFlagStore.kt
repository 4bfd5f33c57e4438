/*
 * Reads and observes flag states or string values by id; implementations decide when these
 * nullable results are null, and clear suspends.
 */
package com.galrebex.featureflags.domain

import kotlinx.coroutines.flow.Flow

interface FeatureFlagStore {

    fun isEnabled(id: String): Boolean?

    fun observeEnabled(id: String): Flow<Boolean?>

    fun getValue(id: String): String?

    fun observeValue(id: String): Flow<String?>

    suspend fun clear()

    companion object
}
