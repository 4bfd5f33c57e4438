/*
 * Declares the Retrofit endpoint that posts a GraphQL query request to the relative path graphql
 * and decodes the reply as release notes.
 */
package com.galrebex.car.software.data.releasenotes.graphql

import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.ota.CarSoftwareReleaseNotesResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Graphql api for querying release notes
 */
internal interface ReleaseNotesApi {

    /**
     * Because this is a suspend function, an HTTP error or a decoding failure is thrown to the
     * caller.
     */
    @POST("graphql")
    suspend fun queryReleaseNotes(
        @Body request: QueryRequest
    ): CarSoftwareReleaseNotesResponse
}
