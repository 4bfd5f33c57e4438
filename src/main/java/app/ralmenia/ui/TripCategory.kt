/*
 * Maps a category label to category data, ignoring case: "private" and "BUSINESS" both match, and
 * any other text becomes Unassigned.
 */
package app.ralmenia.ui

import app.trip.category.TripCategoryData

fun String.getTripCategory(): TripCategoryData =
    when {
        equals("Private", ignoreCase = true) ->
            TripCategoryData.Private()
        equals("Business", ignoreCase = true) ->
            TripCategoryData.Business()
        else ->
            TripCategoryData.Unassigned()
    }
