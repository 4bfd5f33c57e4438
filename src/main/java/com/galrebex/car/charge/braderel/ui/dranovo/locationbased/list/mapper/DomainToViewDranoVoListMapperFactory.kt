/*
 * Builds the list mapper around the given per-item mapper, which turns each DranoVo into one list
 * row.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

fun DomainToViewDranoVoListMapper.Companion.create(
    domainToViewDranoVoListMapper: DomainToViewDranoVoMapper
): DomainToViewDranoVoListMapper = DomainToViewDranoVoListMapperImpl(
    domainToViewDranoVoListMapper = domainToViewDranoVoListMapper
)
