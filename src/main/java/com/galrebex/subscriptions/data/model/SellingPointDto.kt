/*
 * Selling point with a required title and an optional description, icon and media.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class SellingPointDto(val title: String, val description: String?, val icon: MediaDto?, val media: MediaDto?)
