/*
 * A postal and contact address in which every part is optional, so a partial address is still
 * valid.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code, so the address can travel in a Bundle; adding or changing
 * fields changes that code too.
 */
@Parcelize
data class DAddress(
    val addressId: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val companyName: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val countryFromLocale: String? = null,
    val firstName: String? = null,
    val firstName2: String? = null,
    val hash: String? = null,
    val lastName: String? = null,
    val lastName2: String? = null,
    val mail: String? = null,
    val mobilePhone: String? = null,
    val phone: String? = null,
    val region: String? = null,
    val salutation: String? = null,
    val tax: String? = null,
    val title: String? = null,
    val vat: String? = null,
    val zip: String? = null
) : Parcelable
