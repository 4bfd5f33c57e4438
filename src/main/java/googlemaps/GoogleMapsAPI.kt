package googlemaps

/**
 * Retrofit service of the Google Maps web APIs that the maps module builds on its Google
 * Retrofit instance; no caller in the app asks it for an endpoint yet.
 */
interface GoogleMapsAPI
