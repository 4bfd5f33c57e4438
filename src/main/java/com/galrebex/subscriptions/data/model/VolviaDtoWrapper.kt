/*
 * Wraps an optional VolviaDto under the volvia property; it defaults to null when not given.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class VolviaDtoWrapper(
    val volvia: VolviaDto? = null,
)
