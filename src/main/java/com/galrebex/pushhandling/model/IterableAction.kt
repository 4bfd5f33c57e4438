/*
 * Serializable action whose data and type fields both default to null when missing.
 */
package com.galrebex.pushhandling.model

import kotlinx.serialization.Serializable

@Serializable
data class IterableAction(
    val data: String? = null,
    val type: IterableActionType? = null,
)
