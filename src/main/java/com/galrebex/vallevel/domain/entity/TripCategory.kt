/*
 * Classifies a trip as business, private or unassigned.
 */
package com.galrebex.vallevel.domain.entity

enum class TripCategory {
    Business,
    Private,
    Unassigned
}
