/*
 * Kinds of booking, each with a value string identical to its constant name. Most categories come
 * as a booking/available pair, alongside Unknown, P2pFriendsAndFamily and FleetBooking.
 */
package se.evtanor.vcc.carsharing.api.models

enum class BookingType(val value: String) {
    Unknown("Unknown"),
    P2pFriendsAndFamily("P2pFriendsAndFamily"),
    TestDriveBooking("TestDriveBooking"),
    TestDriveAvailable("TestDriveAvailable"),
    RentalBooking("RentalBooking"),
    RentalAvailalble("RentalAvailalble"),
    P2pMarketplaceBooking("P2pMarketplaceBooking"),
    P2pMarketplaceAvailable("P2pMarketplaceAvailable"),
    MaintenanceLoanerBooking("MaintenanceLoanerBooking"),
    MaintenanceLoanerAvailable("MaintenanceLoanerAvailable"),
    FleetBooking("FleetBooking")
}
