package com.galrebex.car.charge.braderel.data.mapper

import android.location.Address
import app.evterel.Address as DomainAddress
import com.galrebex.vocmosdk.common.Mapper

// Internal contract to transform address between cloud and domain models
internal interface AddressMapper :
    Mapper<Address, DomainAddress> {
    /**
     * The named companion gives createAddressMapper something to attach to as an extension.
     */
    companion object AddressMapperCompanion
}
