/*
 * Serializable map from ComponentCustomDataKey to optional Serializable values, which callers read
 * either untyped or cast to the type they expect.
 */
package se.evtanor.vcc.plugins.voccomponentframework.model

import java.io.Serializable

class ComponentCustomDataHolder : Serializable {
    private val customData: HashMap<ComponentCustomDataKey, Serializable?>

    /**
     * Returns null for a missing key or a stored null; the cast to T is unchecked, so a wrong T
     * shows up as a ClassCastException where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Serializable> get(key: ComponentCustomDataKey): T? {
        var value: T? = null
        val potentialValue = customData[key]
        if (potentialValue is Serializable) {
            value = potentialValue as T?
        }
        return value
    }

    fun getCustomData(key: ComponentCustomDataKey): Serializable? {
        return customData[key]
    }

    val isEmpty: Boolean
        get() = customData.isEmpty()

    /**
     * Unlike set, this accepts null and keeps the key, so isEmpty stays false after putting only
     * null values.
     */
    fun putCustomData(
        key: ComponentCustomDataKey,
        value: Serializable?
    ) {
        customData[key] = value
    }

    fun removeCustomData(key: ComponentCustomDataKey) {
        customData.remove(key)
    }

    operator fun set(
        key: ComponentCustomDataKey,
        value: Serializable
    ) {
        customData[key] = value
    }

    init {
        customData = HashMap()
    }
}
