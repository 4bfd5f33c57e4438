/*
 * Carries a media URL and media type, either of which may be null.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class MediaDto(val url: String?, val mediaType: String?)
