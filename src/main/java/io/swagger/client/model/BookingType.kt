/*
 * Enumerates booking kinds, with each entry's value string equal to its name; Available and
 * Booking variants come in pairs for several kinds.
 */
package io.swagger.client.model

/**

 * Values: Unknown,P2pFriendsAndFamily,TestDriveBooking,TestDriveAvailable,RentalBooking,RentalAvailalble,P2pMarketplaceBooking,P2pMarketplaceAvailable,MaintenanceLoanerBooking,MaintenanceLoanerAvailable,FleetBooking
 */

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class BookingType(val value: String) {

    Unknown("Unknown"),
    P2pFriendsAndFamily("P2pFriendsAndFamily"),
    TestDriveBooking("TestDriveBooking"),
    TestDriveAvailable("TestDriveAvailable"),
    RentalBooking("RentalBooking"),
    /**
     * The value string repeats this entry's spelling exactly, so renaming the entry alone would
     * make it differ from value.
     */
    RentalAvailalble("RentalAvailalble"),
    P2pMarketplaceBooking("P2pMarketplaceBooking"),
    P2pMarketplaceAvailable("P2pMarketplaceAvailable"),
    MaintenanceLoanerBooking("MaintenanceLoanerBooking"),
    MaintenanceLoanerAvailable("MaintenanceLoanerAvailable"),
    FleetBooking("FleetBooking");

}
