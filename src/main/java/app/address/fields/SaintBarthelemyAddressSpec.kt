package app.address.fields

import com.stripe.android.uicore.address.FieldType
import com.stripe.android.uicore.address.NameType
import com.stripe.android.uicore.address.a_2
import com.stripe.android.uicore.address.d_2
import com.stripe.android.uicore.address.e_2

/**
 * Returns five fields for country code BL, in this order; PostalCode, Locality and SortingCode
 * carry an e_2 with Postal, City and Cedex name types.
 */
object SaintBarthelemyAddressSpec : a_2 {

    val countryCode = "BL"

    override fun a(): List<d_2> = listOf(
        d_2(
            FieldType.AddressLine1,
            true,
            null
        ),
        d_2(
            FieldType.AddressLine2,
            false,
            null
        ),
        d_2(
            FieldType.PostalCode,
            true,
            e_2(false, nameType = NameType.Postal)
        ),
        d_2(
            FieldType.Locality,
            true,
            e_2(false, nameType = NameType.City)
        ),
        d_2(
            FieldType.SortingCode,
            false,
            e_2(false, nameType = NameType.Cedex)
        )
    )
}
