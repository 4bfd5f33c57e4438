@file:JvmName("ConstantsKt")

package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.domain.model.Coordinates

/**
 * Named integer literals; changing a value changes every place that uses it.
 */
const val ZERO = 0
const val ONE = 1
const val TWO = 2
const val THREE = 3
const val FOUR = 4
const val FIVE = 5
const val SIX = 6
const val NINE = 9
const val TEN = 10

/**
 * Coordinate value used when no position is available.
 */
const val NO_POS = 0.01

/**
 * Left bottom to the right.
 */
const val BOTTOM_TO_RIGHT = 270F

/**
 * Left bottom to the left.
 */
const val BOTTOM_TO_LEFT = 90F

/**
 * Angles in degrees: 180 is half a turn and 0 is no rotation.
 */
const val SEMICIRCLE = 180F
const val NONE = 0F

/**
 * DE market code.
 */
const val DE_MARKET = "DE"

/**
 * GB market code.
 */
const val GB_MARKET = "GB"

/**
 * BE market code.
 */
const val BE_MARKET = "BE"

/**
 * CA market code.
 */
const val CA_MARKET = "CA"

/**
 * DK market code.
 */
const val DK_MARKET = "DK"

/**
 * IT market code.
 */
const val IT_MARKET = "IT"

/**
 * NO market code.
 */
const val NO_MARKET = "NO"

/**
 * SE market code.
 */
const val SE_MARKET = "SE"

/**
 * FR market code.
 */
const val FR_MARKET = "FR"

/**
 * GB market code.
 */
const val UK_MARKET = "GB"

/**
 * US market code.
 */
const val US_MARKET = "US"

/**
 * LU market code.
 */
const val LU_MARKET = "LU"

/**
 * PL market code.
 */
const val PL_MARKET = "PL"

/**
 * NL market code.
 */
const val NL_MARKET = "NL"

/**
 * PT market code.
 */
const val PT_MARKET = "PT"

/**
 * Default feedback rating value.
 */
const val FEEDBACK_RATING_DEFAULT = -1f

/**
 * Contact mode for calling.
 */
const val CONTACT_MODE_CALL = "VOICE_ONLY"

/**
 * Contact mode for texting.
 */
const val CONTACT_MODE_TEXT = "TEXT_ONLY"

/**
 * No rating selected.
 */
const val NO_RATING = -1

/**
 * Default distance radius to search.
 */
const val SEARCH_RADIUS = 5000

/**
 * Distance unit identifiers.
 */
const val DISTANCE_KM = 1
const val DISTANCE_MILES = 2

/**
 * Factor to convert kilometers from meters.
 */
const val FACTOR_KM_CONVERSION = 1000f

/**
 * Factor to convert miles from meters.
 */
const val FACTOR_MILES_CONVERSION = 0.000621371f

const val DSB_CHANNEL_ID = "Maintenance"

/**
 * Delay applied to user interactions.
 */
const val INTERACTION_DELAY = 200L

/**
 * Delay applied for UX purposes.
 */
const val UX_DELAY = 1000L

/**
 * Delay used when navigating.
 */
const val NAVIGATION_DELAY = 500L

/**
 * Delay used before starting updates.
 */
const val UPDATING_DELAY = 5L

/**
 * Limit to start showing UX counter.
 */
const val COUNTER_LIMIT_INIT = 950

/**
 * Limit to ensure UX counter is visible.
 */
const val COUNTER_LIMIT_END = 1000

const val BRAND = "Volvo"

const val ROCKLEIGH_ID = "AEDNR"

const val EXPECTED_PRICE_LENGTH = 12

/**
 * FIRST and ONE_FRAGMENT both equal 1 but name different meanings; keep them separate.
 */
const val FIRST = 1

const val ONE_FRAGMENT = 1

/**
 * Latitude and Longitude with no availability of GPS.
 */
val POSITION_NOWHERE = Pair(NO_POS, NO_POS)
/**
 * Same point as POSITION_NOWHERE, held as Coordinates instead of a Pair.
 */
val COORDINATES_NOWHERE = Coordinates(NO_POS, NO_POS)

/**
 * Latitude and Longitude when nearby position is needed.
 */
const val NO_POS_NEARBY = 0.002
/**
 * Offset 0.002 rather than 0.01, so it never equals COORDINATES_NOWHERE.
 */
val COORDINATES_NOWHERE_NEARBY = Coordinates(NO_POS_NEARBY, NO_POS_NEARBY)

/**
 * Uses constants declared further down; this works because const values are inlined at compile
 * time.
 */
val POS_CASA_BUENA = Pair(CASA_BUENA_LAT, CASA_BUENA_LNG)
val POS_TORSLANDA = Pair(TORSLANDA_LAT, TORSLANDA_LNG)
/**
 * Same point as POS_TORSLANDA, held as Coordinates instead of a Pair.
 */
val COORDINATES_TORSLANDA = Coordinates(TORSLANDA_LAT, TORSLANDA_LNG)

/**
 * Latitude and Longitude for Casa Buena.
 */
const val CASA_BUENA_LAT = 37.9246252
const val CASA_BUENA_LNG = -122.5174747

/**
 * Latitude and Longitude for Torslanda.
 */
const val TORSLANDA_LAT = 57.7212119
const val TORSLANDA_LNG = 11.8514772

const val ENABLE = "enable"

const val ANDROID_CLIENT_NAME = "volvo-cars-android"

/**
 * Map padding to center nearby dealerships
 */
const val MAP_PADDING = 120

/**
 * Superscript characters.
 */
const val SUP_ONE = "¹"
const val SUP_TWO = "²"

const val TEMPORARILY_DISABLED = "temporarilyDisabled"

const val UPDATE_REQUIRED = "updateRequired"

const val PROVIDER_VALET = "valet"

/**
 * Two-letter lowercase language codes.
 */
const val LNG_EN = "en"
const val LNG_FR = "fr"
const val LNG_NL = "nl"
