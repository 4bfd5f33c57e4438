/*
 * Serializable model whose only field is a plain data string.
 */
package com.galrebex.push.registration.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class TestPushResponse(
    val data: String,
)
