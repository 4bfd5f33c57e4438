/*
 * Defines the base class for analytics events. Each subclass passes a fixed event name and adds
 * its own fields. Those fields are serialized through GsonParser with a fixed date format, either
 * as a JSON string or as a parameter map.
 */
package se.evtanor.vcc.plugins.vocinternal.genericanalytics

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

import se.evtanor.vcc.plugins.vocinternal.json.GsonParser

import jsonutils.FeedbackAnalytics

open class AnalyticsEvent(var name: String) : Serializable {
    companion object {
        private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        /**
         * Returns the object cast to an event, or null for any other type, including null.
         */
        fun asAnalyticsEvent(anyObject: Any?): AnalyticsEvent? {
            return if (anyObject is AnalyticsEvent) anyObject else null
        }
    }

    // Serialized fields of the event, without the event name
    val params: Map<String, Any?>
        get() {
            val rawJson = try {
                GsonParser(DEFAULT_DATE_FORMAT).serialize(this)
            } catch (e: Exception) {
                // A serialization failure gives an empty map instead of an exception.
                return emptyMap<String, Any>()
            }
            val json = JSONObject(rawJson)
            json.remove("name")
            return try {
                FeedbackAnalytics().toMap(json)
            } catch (e: JSONException) {
                return emptyMap<String, Any>()
            }
        }

    /**
     * Falls back to an empty string when serialization throws.
     */
    override fun toString(): String {
        return try {
            GsonParser(DEFAULT_DATE_FORMAT).serialize(this)
        } catch (e: Exception) {
            ""
        }
    }
}
