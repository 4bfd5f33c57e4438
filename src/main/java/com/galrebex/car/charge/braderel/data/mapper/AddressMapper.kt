package com.galrebex.car.charge.braderel.data.mapper

import android.location.Address
import evterel.Address as DomainAddress
import mapping.Mapper

// Internal contract to transform address between cloud and domain models
internal interface AddressMapper :
    Mapper<Address, DomainAddress> {
    /**
     * The named companion gives createAddressMapper something to attach to as an extension.
     */
    companion object AddressMapperCompanion
}
