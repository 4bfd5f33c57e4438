package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import com.galrebex.car.information.domain.entity.Vin

/**
 * Identifies one contact info item: ContactInfoItemComponent opens its scope with it, and the
 * module reads the VIN from it.
 */
internal data class ContactInfoItemVinHolder(val vin: Vin)
