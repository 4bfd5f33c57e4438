/*
 * Serializable holder for one mocked configuration entry, and Keep stops shrinking from removing
 * or renaming it.
 */
package com.galrebex.featureflags.data.mock

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MockRemoteConfiguration(
    val id: String,
    val enabled: Boolean?,
    val payload: String?,
    val changedAt: Long,
)
