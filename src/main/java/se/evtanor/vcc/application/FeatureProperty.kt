package se.evtanor.vcc.application

import com.galrebex.vocconfigurationapi.model.Feature

/**
 * The custom value [key] of [feature], as the feature list delivers it; null when the feature or the
 * value is missing.
 */
fun getFeatureProperty(feature: Feature?, key: String): Any? = feature?.custom?.get(key)
