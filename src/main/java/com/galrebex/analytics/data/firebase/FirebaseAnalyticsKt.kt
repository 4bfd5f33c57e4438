/*
 * Returns the shared Firebase Analytics instance through an extension on the Analytics companion
 * object.
 */
package com.galrebex.analytics.data.firebase

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.galrebex.analytics.domain.Analytics

fun Analytics.Companion.toFirebaseAnalytics(): FirebaseAnalytics {
    return Firebase.analytics
}
