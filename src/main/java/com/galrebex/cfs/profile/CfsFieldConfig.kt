package com.galrebex.cfs.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Contains information about a Settings property.
 *
 * @param choices Map of choices, e.g., ["on":"true", "off":"false"].
 * @param allowedValues Optional list of type param values, e.g., for Enum it will be a list of
 * allowed values.
 * @param fieldType Type parametrization of custom data, i.e. 'Enum' or 'Long'.
 * @param propertyName Property name.
 * @param name Property description.
 * @param manualReview Indication of whether the value of this field must be confirmed.
 * @param required Indication of whether or not a value for this field is required.
 * @param readOnly Indication of whether this field is read only.
 * @param visible Indicates whether this field should be visible.
 * @param sortOrder Optional sort order of this field.
 */
@Keep
@Parcelize
data class CfsFieldConfig(
    var choices: Map<String, String>,
    var allowedValues: List<String>?,
    var fieldType: String,
    var propertyName: String,
    var name: String,
    var manualReview: Boolean,
    var required: Boolean,
    var readOnly: Boolean,
    var visible: Boolean,
    var sortOrder: Int?
) : Parcelable
