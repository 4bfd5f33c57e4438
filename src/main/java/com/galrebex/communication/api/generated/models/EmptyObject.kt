/*
 * Serializable object with one optional string field, empty, defaulting to null.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class EmptyObject(
    val empty: String? = null
)
