package autonavimaps

/**
 * Retrofit service of the Autonavi (AMap) web APIs that the maps module builds on its Autonavi
 * Retrofit instance; no caller in the app asks it for an endpoint yet.
 */
interface AutonaviMapsAPI
