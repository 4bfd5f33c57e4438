/*
 * Serializable holder whose document field is required, so decoding fails when it is missing.
 */
package com.galrebex.graphql.data.serialization.ota

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable @Keep data class ReleaseNotes(val document: Document)
