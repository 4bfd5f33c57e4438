/*
 * Request type with no properties, so its body carries no fields.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class RevokeTokenRequest
