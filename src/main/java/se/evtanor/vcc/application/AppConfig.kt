package se.evtanor.vcc.application

import com.galrebex.vocconfigurationapi.model.Feature

/**
 * Reads the values a backend feature carries in its custom map.
 */
object AppConfig {

    /**
     * The value stored under [key] in the feature's custom map; null without the feature or key.
     */
    fun featureValue(feature: Feature?, key: String): Any? = feature?.custom?.get(key)
}
