/*
 * Exposes the address-form layout for country code BL as an AddressSchemaDefinition, where
 * countryCode identifies the country and schemaElements supplies the ordered field list. The list
 * is built anew by listOf on every call to schemaElements.
 */
package app.address.fields

import com.stripe.android.uicore.address.FieldType
import com.stripe.android.uicore.address.NameType
import com.stripe.android.uicore.address.AddressSchemaDefinition
import com.stripe.android.uicore.address.CountryAddressSchema
import com.stripe.android.uicore.address.FieldSchema

/**
 * Returns five fields for country code BL, in this order; PostalCode, Locality and SortingCode
 * carry a FieldSchema with Postal, City and Cedex name types.
 */
object SaintBarthelemyAddressSpec : AddressSchemaDefinition {

    override val countryCode = "BL"

    /**
     * The second argument is true for AddressLine1, PostalCode and Locality only. Both address
     * lines pass null for the schema, and every FieldSchema here passes false as its first
     * argument.
     */
    override fun schemaElements(): List<CountryAddressSchema> = listOf(
        CountryAddressSchema(
            FieldType.AddressLine1,
            true,
            null
        ),
        CountryAddressSchema(
            FieldType.AddressLine2,
            false,
            null
        ),
        CountryAddressSchema(
            FieldType.PostalCode,
            true,
            FieldSchema(false, nameType = NameType.Postal)
        ),
        CountryAddressSchema(
            FieldType.Locality,
            true,
            FieldSchema(false, nameType = NameType.City)
        ),
        CountryAddressSchema(
            FieldType.SortingCode,
            false,
            FieldSchema(false, nameType = NameType.Cedex)
        )
    )
}
