package com.galrebex.account.profile

import java.util.LinkedHashMap

/**
 * Provides mapping and allow list expansion functions for ProfileFieldElementV1.
 *
 * @property settings List of field settings (allow list, visibility, etc).
 */
class ProfileFieldMapper(
    var settings: List<ProfileFieldElementV1>?
) {

    /**
     * Maps each allowed value to itself.
     */
    fun List<String>?.toAllowedValueMap(): Map<String, String> {
        // LinkedHashMap keeps the list order. A null list gives an empty map, and a repeated value
        // collapses to one entry.
        return LinkedHashMap<String, String>().also { map ->
            this?.forEach {
                map.put(it, it)
            }
        }
    }

    /**
     * Any other name, including one toAccountProfileField cannot map, is typed as "Text".
     */
    fun fieldTypeOf(name: String): String = when (name) {
        "Gender" -> "Choice"
        "Birthdate" -> "Date"
        "Address.Country" -> "Country"
        else -> "Text"
    }

    /**
     * A null result marks a field as unmappable, and buildFieldConfigs drops those fields.
     * Example: "LastName" maps to "Surname".
     */
    fun toAccountProfileField(profileApiField: String) = when (profileApiField) {
        "FirstName" -> "FirstName"
        "LastName" -> "Surname"
        "Address.Country" -> "Addresses.Home.Country"
        "Address.StreetAddress" -> "Addresses.Home.Line1"
        "Address.Locality" -> "Addresses.Home.City"
        "Address.PostalCode" -> "Addresses.Home.PostalCodeNumber"
        "Address.Region" -> "Addresses.Home.AdministrativeArea"
        "Birthdate" -> "DateOfBirth"
        else -> null
    }

    /**
     * Determines if the given field is configurable.
     *
     * @param profileApiField Field key (e.g. "FirstName", "Address.Country").
     * @return True if the field has a mapped field identifier.
     */
    fun mappable(profileApiField: String): Boolean {
        return toAccountProfileField(profileApiField) != null
    }

    /**
     * Builds the config map from ProfileFieldElementV1 list supplied to the ProfileFieldMapper.
     * It builds a map from the mapped field identifier (e.g. "Surname") to its CfsFieldConfig.
     *
     * @return The field configs keyed by mapped field identifier.
     */
    fun buildFieldConfigs(): Map<String, CfsFieldConfig> {
        // Null settings give an empty map. Entries follow settings order. If two settings map to
        // the same identifier, the later one replaces the earlier.
        return LinkedHashMap<String, CfsFieldConfig>().also { map ->
            settings?.filter { mappable(it.fieldName)}?.forEach {
                // This cannot be null, because the filter above kept only mappable names.
                val cfsIdentifier = toAccountProfileField(it.fieldName)!!
                val allowedValues = it.allowedValues.toAllowedValueMap()
                map[cfsIdentifier] = CfsFieldConfig(
                    allowedValues,
                    fieldTypeOf(it.fieldName),
                    cfsIdentifier,
                    it.required,
                    it.readonly,
                    it.visible
                )
            }
        }
    }

    companion object
}
