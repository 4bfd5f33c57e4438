/*
 * Builds a new SettingMapperImpl, which has no fields, on each call.
 */
package com.galrebex.car.charge.braderel.data.mapper

internal fun SettingMapper.SettingMapperCompanion.createSettingMapper(): SettingMapper = SettingMapperImpl()
