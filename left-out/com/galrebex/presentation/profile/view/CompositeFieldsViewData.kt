/*
 * Turns a fixed set of profile fields into one display string. Assigning configuration rebuilds
 * the visible field list in accessor order. Assigning profile or configuration recomputes text
 * through composeValue. text stays null until a profile is set.
 */
package com.galrebex.presentation.profile.view

import com.galrebex.account.profile.CfsFieldConfig
import com.galrebex.account.profile.CfsProfile
import com.galrebex.mvpvm.BaseViewData
import countries.toCountryName

class CompositeFieldsViewData(
    private val fields: Array<FieldAccessor>,
    private val composeValue: (profile: CfsProfile, properties: List<Pair<String, CfsFieldConfig>>) -> String = concatWithSeparator(fieldSeparator = " ")
) : BaseViewData() {

    var profile: CfsProfile? by bindable(null) {
        text = profile?.let { composeValue(it, properties) }
    }

    private var properties: MutableList<Pair<String, CfsFieldConfig>> = mutableListOf()

    /**
     * Accessors whose key is missing from the map, or whose config is not visible, are dropped.
     * Clearing first stops repeated assignments from piling up duplicates.
     */
    var configuration: Map<String, CfsFieldConfig> by bindable(emptyMap()) {
        properties.clear()
        fields.asSequence()
            .map { accessor -> configuration[accessor.key] }
            .filter { it != null && it.visible }
            .forEach {
                if (it != null) {
                    properties.add(Pair(it.propertyName, it))
                }
            }

        text = profile?.let { composeValue(it, properties) }
    }

    var text: String? = null
        private set

    /**
     * Reflects the last configuration assignment and is false before any configuration arrives.
     */
    fun hasProperties() = properties.isNotEmpty()

    internal companion object {

        // Resolves each property (Choice maps the stored key through choices, Country then
        // converts to a country name) and joins the non-null values. Example: "Jane", null, "Doe"
        // with " " gives "Jane Doe".
        fun concatWithSeparator(fieldSeparator: String): (profile: CfsProfile, properties: List<Pair<String, CfsFieldConfig>>) -> String =
            { profile, properties ->
                var ret = ""
                properties.forEach { (propertyName, fieldData) ->
                    val value = when (fieldData.fieldType) {
                        "Choice" -> profile[propertyName]?.let { fieldData.choices[it] }
                        "Country" -> profile[propertyName]?.let { fieldData.choices[it]?.toCountryName() }
                        else -> profile[propertyName]
                    }
                    if (value != null) {
                        ret =
                            if (ret == "") {
                                value
                            } else {
                                ret + fieldSeparator + value
                            }
                    }
                }
                ret
            }
    }
}
