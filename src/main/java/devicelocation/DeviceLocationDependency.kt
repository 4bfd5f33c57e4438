package devicelocation

/**
 * The device location that the support module hands on; DeviceLocationProvider implements it.
 */
interface DeviceLocationDependency
