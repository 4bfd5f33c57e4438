/*
 * A contract for building a notes text from three inputs and a localized distance string.
 */
package com.galrebex.servicebooking.strings.utils.presenter

interface TextResourcesPresenter {

    fun formatNotes(weldeLix: String, userMessage: String, collectionNote: String): String

    fun formatDistance(distanceInMeters: Double): String

}
