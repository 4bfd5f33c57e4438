package charge.location.mapper

import app.evterel.EvteRel
import app.evterel.ChargeLocationsStatus
import locations.ChargeLocation
import viewstatus.ChargeLocationsViewStatus

class EvteRelGroupMapperImpl(
    private val domainToViewEvteRelMapper: EvteRelMapper,
) : EvteRelGroupMapper {
    override fun map(value: ChargeLocationsStatus): ChargeLocationsViewStatus = ChargeLocationsViewStatus(
        isEmpty = value.hasNoLocations(),
        isAddLocationVisible = value.canAddLocation(),
        isMaxLocationsReached = value.isFull(),
        locations = value.locations.mapLocations(),
    )

    /**
     * A location is added at an address of the user's choice, so the car must support arbitrary
     * locations and the list must have room left.
     */
    private fun ChargeLocationsStatus.canAddLocation(): Boolean = supportsArbitraryLocations && !isFull()

    private fun ChargeLocationsStatus.hasNoLocations(): Boolean = locations.isEmpty()

    /**
     * At or above the limit counts as full. For example, 3 locations with maxNumberOfLocations 3
     * is full.
     */
    private fun ChargeLocationsStatus.isFull(): Boolean = locations.size >= maxNumberOfLocations

    private fun List<EvteRel>.mapLocations(): List<ChargeLocation> =
        map(domainToViewEvteRelMapper::map)

    companion object
}
