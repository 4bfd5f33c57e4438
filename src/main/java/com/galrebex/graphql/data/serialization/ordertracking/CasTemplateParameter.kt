/*
 * Serializable template parameter: a required flag and its string values.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either is absent.
 */
@Serializable
@Keep
data class CasTemplateParameter(
    val required: Boolean,
    val values: List<String>,
)
