package com.galrebex.cfs.ordertracking.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.galrebex.ordertracking.ordertracking.datasource.remote.entity.CustomerEntity

/**
 * Parcelable so it can be carried in a Bundle or Intent. The internal constructor means outside
 * code gets instances only from this module, such as through fromEntity.
 */
@Parcelize
public data class CustomerData internal constructor(
    val address: CustomerAddressData? = null,

    /** Customer identifier. */
    val customerId: String? = null,

    /** Customer email address. */
    val email: String? = null,

    /** Customer first name. */
    val firstName: String? = null,

    /** The customer's gender. */
    val gender: String? = null,

    /** Customer last name. */
    val lastName: String? = null,

    /** Customer market. */
    val market: String? = null,

    /** Customer phone number. */
    val phone: String? = null
) : Parcelable {
    internal companion object {
        fun fromEntity(entity: CustomerEntity) = CustomerData(
            // Fields of the entity are not mapped yet; all values stay null.
        )
    }
}
