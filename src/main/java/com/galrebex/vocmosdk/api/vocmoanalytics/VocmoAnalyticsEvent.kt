package com.galrebex.vocmosdk.api.vocmoanalytics

import java.util.HashMap

/**
 * Model class of an analytics event.
 *
 * @param name The name of the event.
 * @param parameters The parameters associated with the event.
 */
data class VocmoAnalyticsEvent(
    var name: String,
    var parameters: HashMap<String, String> = hashMapOf(),
)
