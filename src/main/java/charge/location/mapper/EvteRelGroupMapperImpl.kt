package charge.location.mapper

import app.evterel.EvteRel
import app.evterel.EvteRelGroup
import uimodel.CIChargeLocation
import uimodel.CIChargeLocationGroup

class EvteRelGroupMapperImpl(
    private val domainToViewEvteRelMapper: EvteRelMapper,
) : EvteRelGroupMapper {
    override fun map(value: EvteRelGroup): CIChargeLocationGroup = CIChargeLocationGroup(
        isEmpty = value.hasNoLocations(),
        isDisabled = isClosed(),
        isFull = value.isFull(),
        locations = value.locations.mapLocations(),
    )

    /**
     * Always false, so no group is ever marked disabled.
     */
    private fun isClosed(): Boolean = false

    private fun EvteRelGroup.hasNoLocations(): Boolean = locations.isEmpty()

    /**
     * At or above the limit counts as full. For example, 3 locations with maxNumberOfLocations 3
     * is full.
     */
    private fun EvteRelGroup.isFull(): Boolean = locations.size >= maxNumberOfLocations

    private fun List<EvteRel>.mapLocations(): List<CIChargeLocation> =
        domainToViewEvteRelMapper.map(this)

    companion object
}
