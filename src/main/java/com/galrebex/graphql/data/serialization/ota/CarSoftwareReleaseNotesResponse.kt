/*
 * Decodes a car software release notes response: data leads through Data and CarByVin to
 * ReleaseNotes, while missing errors and extensions fall back to empty or null.
 */
package com.galrebex.graphql.data.serialization.ota

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CarSoftwareReleaseNotesResponse(
    override val errors: List<Error> = emptyList(),
    override val extensions: Extension? = null,
    override val data: Data?,
) : QueryResponse()
