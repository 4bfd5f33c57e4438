/*
 * Wraps the release notes found under carByVin in a decoded response.
 */
package com.galrebex.graphql.data.serialization.ota

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CarByVin(val releaseNotes: ReleaseNotes)
