package caravailability

/**
 * What the home tab shows about the selected car's availability: in use by someone else, not
 * reachable, or available.
 */
enum class CarAvailability {
    InUse,
    NoAvailability,
    Available,
}
