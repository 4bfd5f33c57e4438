/*
 * Serializable model holding one required document, kept by @Keep through code shrinking.
 */
package com.galrebex.graphql.data.serialization.support.article

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserManual(
    val document: Document
)
