/*
 * Holds one contact channel's consent flag with its title and description.
 */
package com.galrebex.settings.legal.domain.quavinor.entity

import androidx.annotation.Keep

@Keep
data class ContactPreference(
    val channel: String,
    val consented: Boolean,
    val title: String,
    val description: String
)
