/*
 * Types a retailers query reply as a QueryResponse whose nullable data is a RetailersData.
 */
package com.galrebex.graphql.data.serialization.retailers

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

/**
 * When the errors or extensions keys are missing, they decode to their defaults.
 */
@Keep
@Serializable
data class RetailersResponse(
    override val data: RetailersData?,
    override val errors: List<Error> = emptyList(),
    override val extensions: Extension? = null,
) : QueryResponse()
