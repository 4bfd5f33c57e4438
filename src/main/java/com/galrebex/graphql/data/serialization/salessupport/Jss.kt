/*
 * Wraps one optional field value, decoded as null when missing.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Jss(
    /**
     * Content of the field
     */
    val value: Value? = null
)
