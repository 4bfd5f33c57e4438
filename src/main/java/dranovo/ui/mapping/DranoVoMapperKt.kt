/*
 * Companion factory that returns a DranoVoDataMapperImpl wrapping the given time-text mapper.
 */
package dranovo.ui.mapping

import charge.timer2.DranoVoMapper

internal fun DranoVoDataMapper.Companion.createDranoVoMapper(
    domainDranoVoToTimeTextDataMapper: DranoVoMapper,
): DranoVoDataMapper {
    return DranoVoDataMapperImpl(domainDranoVoToTimeTextDataMapper)
}
