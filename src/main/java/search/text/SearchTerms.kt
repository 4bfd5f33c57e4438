package search.text

import app.evterel.Address

/**
 * Joins street name and city name into one string, separated by a comma.
 */
internal fun Address.joinWithComma(): String = listOfNotNull(street, locality).joinToString(", ")
