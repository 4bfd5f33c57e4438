/*
 * Status plus body, exposed to Java as plain fields via @JvmField.
 */
package com.galrebex.graphql.data.serialization

import kotlinx.serialization.Serializable

@Serializable
data class Response(@JvmField val status: Int, @JvmField val body: Body)
