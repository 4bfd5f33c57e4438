/*
 * Holds profile screen state and hands each assigned profile and configuration to three section
 * objects: name with birth date, preferred name, and a multi-line home address. Each section adds
 * itself to sections as it is built, so later assignments reach all three. Flags and helpers cover
 * visibility, country display and date formatting.
 */
package com.galrebex.presentation.profile.view

import android.content.Context
import com.galrebex.account.profile.CfsFieldConfig
import com.galrebex.account.profile.CfsProfile
import com.galrebex.mvpvm.BaseViewData
import java.text.DateFormat
import java.text.SimpleDateFormat
import my.BR
import my.R

class ProfileViewData internal constructor(
    private val context: Context
) : BaseViewData() {
    private val excludedCountryCodes = listOf("CN", "HK", "TW")

    /**
     * Must be declared above the section initializers, since their also calls add to it while the
     * object is still being built.
     */
    private val sections = mutableListOf<CompositeFieldsViewData>()

    var profile: CfsProfile? by bindable(null) {
        sections.forEach { it.profile = profile }
    }

    var configuration: Map<String, CfsFieldConfig> by bindable(emptyMap()) {
        sections.forEach { it.configuration = configuration }
    }

    var text: String? = null

    val primarySection: CompositeFieldsViewData =
        CompositeFieldsViewData(
            arrayOf(
                FieldAccessor.FULL_NAME,
                FieldAccessor.DATE_OF_BIRTH
            )
        ).also { sections.add(it) }

    val secondarySection: CompositeFieldsViewData =
        CompositeFieldsViewData(
            arrayOf(
                FieldAccessor.PREFERRED_NAME
            )
        ).also { sections.add(it) }

    /**
     * A newline separator puts each visible address part on its own line.
     */
    val addressSection: CompositeFieldsViewData =
        CompositeFieldsViewData(
            arrayOf(
                FieldAccessor.ADDRESSES.HOME.s1(),
                FieldAccessor.ADDRESSES.HOME.s2(),
                FieldAccessor.ADDRESSES.HOME.s3(),
                FieldAccessor.ADDRESSES.HOME.s4(),
                FieldAccessor.ADDRESSES.HOME.city(),
                FieldAccessor.ADDRESSES.HOME.zip(),
                FieldAccessor.ADDRESSES.HOME.country(),
                FieldAccessor.ADDRESSES.HOME.state()
            ),
            CompositeFieldsViewData.concatWithSeparator(fieldSeparator = "\n")
        ).also { sections.add(it) }

    /**
     * Both flags notify with BR._all, telling bound views that every property may have changed.
     */
    var loading: Boolean by bindableField(BR._all, true)
    var hasChanges: Boolean by bindableField(BR._all, false)

    fun isFieldVisible(): Boolean {
        val fieldConfig = configuration[FieldAccessor.VISIBILITY_FIELD.key]

        return fieldConfig?.visible == true
    }

    /**
     * False when no address field is visible, when there is no profile or country code, or when
     * the code is excluded.
     */
    fun shouldShowCountry(): Boolean =
        addressSection.hasProperties() && isCountryAllowed(profile?.countryCode)

    fun isCountryAllowed(countryCode: String?): Boolean =
        countryCode != null && !excludedCountryCodes.contains(countryCode)

    /**
     * Parses the stored yyyy-MM-dd text and formats it in the locale's short style, e.g.
     * 1990-04-05 gives 4/5/90 in a US locale. A missing profile or birth date yields the
     * placeholder string.
     */
    fun getFormattedDateOfBirth(): String =
        profile?.dateOfBirth?.let {
            DateFormat.getDateInstance(DateFormat.SHORT)
                .format(SimpleDateFormat("yyyy-MM-dd").parse(it))
        }
            ?: context.getString(R.string.customerProfile_viewProfile_dateOfBirth_placeholder)
}
