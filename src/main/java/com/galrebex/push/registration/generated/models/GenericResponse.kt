/*
 * Holds an optional status and message; a key absent from the JSON leaves its field null.
 */
package com.galrebex.push.registration.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class GenericResponse(

    @SerialName(value = "status")
    val status: Int? = null,

    @SerialName(value = "message")
    val message: String? = null
)
