/*
 * Names the in-app engagement push types; getAllRawTypes returns their raw strings in declaration
 * order, Promotions then Announcements.
 */
package com.galrebex.pushhandling.domain.inappengagement

enum class InAppEngagementNotificationType(val rawType: String) {
    PROMOTIONS("Promotions"),
    ANNOUNCEMENTS("Announcements");

    companion object {
        fun getAllRawTypes() = InAppEngagementNotificationType.values().toList().map { it.rawType }
    }
}
