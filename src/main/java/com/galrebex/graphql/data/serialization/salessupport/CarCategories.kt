/*
 * Serializable wrapper for a list of TargetItems, kept through code shrinking by @Keep.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CarCategories(val targetItems : List<TargetItems>?=null)
