/*
 * Extension on the named companion that returns a new AddressMapperImpl on every call.
 */
package com.galrebex.car.charge.braderel.data.mapper

internal fun AddressMapper.AddressMapperCompanion.createAddressMapper(): AddressMapper = AddressMapperImpl()
