/*
 * Holds the message text of an error response, parsed by ErrorBodyJsonAdapter.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ErrorBody(
  val message: String
)
