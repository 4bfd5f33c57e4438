/*
 * Declares a class with no members, which TripModel uses as the type of details.
 */
package app.charging

class RouteDetails
