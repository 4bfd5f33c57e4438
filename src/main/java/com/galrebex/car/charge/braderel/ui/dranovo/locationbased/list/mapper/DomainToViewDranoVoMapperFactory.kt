package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

import charge.timer2.DranoVoMapper

/**
 * The time text comes from the given DranoVoMapper and the day text from the regularity
 * mapper; both are reused for every item.
 */
fun DomainToViewDranoVoMapper.Companion.create(
    domainDranoVoToRegularityTextMapper: DomainDranoVoToRegularityTextMapper,
    domainDranoVoToTimeTextDataMapper: DranoVoMapper
): DomainToViewDranoVoMapper = DomainToViewDranoVoMapperImpl(
    domainDranoVoToRegularityTextMapper = domainDranoVoToRegularityTextMapper,
    domainDranoVoToTimeTextDataMapper = domainDranoVoToTimeTextDataMapper
)
