package com.galrebex.presentation.profile.edit

import com.galrebex.account.profile.CfsFieldConfig
import com.galrebex.account.profile.CfsProfile
import com.galrebex.legacy.ui.components.ValidatedTextField
import com.galrebex.presentation.profile.view.FieldAccessor
import my.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditDateViewData(
    labelId: Int,
    profile: CfsProfile,
    configuration: CfsFieldConfig,
    field: FieldAccessor
) : EditFieldViewData<String>(labelId, profile, configuration, field), DateMillisHolder {
    private val displayDateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT)
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * With no date of birth, the picker starts at the current time.
     */
    private val birthDateMillis = profile.dateOfBirth?.let {
        // Throws ParseException if the stored date does not match yyyy-MM-dd.
        isoDateFormat.parse(it).time
    } ?: Calendar.getInstance().timeInMillis

    // Keeps the stored value (ISO format) and the shown text (locale format) in sync.
    override var dateMillis: Long by bindable(birthDateMillis) {
        value = isoDateFormat.format(Date(dateMillis))
        textField.value = displayDateFormat.format(Date(dateMillis))
    }

    val textField = ValidatedTextField(
        labelId,
        isEditable = false,
        rules = validationRules,
        requiredText = R.string.customerProfile_editProfile_required_text,
        invalidText = R.string.customerProfile_editProfile_invalid_text
    )

    /**
     * The text field is declared after dateMillis, so its first text is set here once both exist,
     * when a date of birth is stored.
     */
    init {
        if (profile.dateOfBirth != null) {
            textField.value = displayDateFormat.format(Date(dateMillis))
        }
    }
}
