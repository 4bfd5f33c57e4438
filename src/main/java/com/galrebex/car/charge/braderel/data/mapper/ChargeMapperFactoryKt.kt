/*
 * Builds a ChargeMapperImpl that sends every setting conversion through the given SettingMapper.
 */
package com.galrebex.car.charge.braderel.data.mapper

internal fun ChargeMapper.ChargeMapperCompanion.createChargeMapper(settingMapper: SettingMapper): ChargeMapper =
    ChargeMapperImpl(settingMapper)
