/*
 * Supplies the default implementation for the regularity text mapper's companion.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

fun DomainDranoVoToRegularityTextMapper.Companion.create(): DomainDranoVoToRegularityTextMapper =
    DomainDranoVoToRegularityTextMapperImpl()
