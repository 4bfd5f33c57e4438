/*
 * Checks that EvteRelMapper.createMapper() turns a saved charge location into its settings model.
 * The location helper fixes every field except alias, address and supported schedule types: fixed
 * coordinates, null statuses, empty schedules, car at location and no operation in progress. So
 * each case differs only in those three inputs.
 */
package evterel

import app.evterel.Address
import app.evterel.Coordinate2
import app.evterel.EvteRel
import app.evterel.LocationSchedules
import app.resources2.StringResourceIds
import com.galrebex.car.charge.braderel.domain.model.LocationScheduleType
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.ui.evterel.settings.model.SupportedScheduleType
import com.galrebex.torravan.utils.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Charge location settings: a saved location reads as its alias, its address (street as title,
 * ", street, town" as details) and the schedule types that it supports.
 */
class EvteRelMapperImplTest {

    private val mapper = EvteRelMapper.createMapper()

    /**
     * Both status fields are null here, so every case expects the LanleRel and TorraVik rows to be
     * hidden.
     */
    private fun location(
        alias: String?,
        address: Address?,
        types: Set<LocationScheduleType>,
    ) = EvteRel(
        id = "location-1",
        address = address,
        coordinate = Coordinate2(57.7, 11.9),
        alias = alias,
        torraVikStatus = null,
        lanleRelStatus = null,
        schedules = LocationSchedules(manualChargeTimers = null, smartDepartureTimes = null),
        supportedScheduleTypes = types,
        isCarAtLocation = true,
        operationInProgress = Operation.None,
    )

    @Test
    fun savedLocationShowsAliasAddressAndBothScheduleTypes() {
        val settings = mapper.map(
            location(
                alias = "Home",
                address = Address(street = "Main Street 1", locality = "Town", postalCode = "41101"),
                types = setOf(LocationScheduleType.Manual, LocationScheduleType.Smart),
            )
        )

        // The name is taken straight from the alias, and the street is wrapped as a literal
        // TextData.
        assertEquals("Home", settings.locationName)
        assertEquals(TextData.fromString("Main Street 1"), settings.address.street)
        // The expected details string is ", Main Street 1, Town": it holds the street and the
        // locality, starts with a comma, and does not contain the postal code 41101.
        assertEquals(", Main Street 1, Town", settings.address.postalCodeAndCity)
        // Supporting both Manual and Smart gives SmartAndManual.
        assertEquals(SupportedScheduleType.SmartAndManual, settings.supportedScheduleType)
        assertFalse(settings.isLanleRelVisible)
        assertFalse(settings.isTorraVikVisible)
    }

    @Test
    fun locationWithoutNameOrStreetShowsUnknownRoadAndNoSchedules() {
        // A street of only spaces is treated as missing, so it shows the unknown-road resource. A
        // null alias gives an empty name, and an empty type set gives None.
        val settings = mapper.map(
            location(alias = null, address = Address(street = "  ", locality = null, postalCode = null), types = emptySet())
        )

        assertEquals("", settings.locationName)
        assertEquals(TextData.fromResource(StringResourceIds.mapTab_unknown_road), settings.address.street)
        assertEquals(SupportedScheduleType.None, settings.supportedScheduleType)
    }
}
