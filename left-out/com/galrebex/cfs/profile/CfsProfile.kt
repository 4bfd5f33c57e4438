package com.galrebex.cfs.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * Data class containing the profile information of a CFS consumer.
 */
@Keep
@Parcelize
data class CfsProfile(
    var consumerId: String? = null,
    var username: String? = null,
    var gender: String? = null,
    var title: String? = null,
    var firstName: String? = null,
    var surname: String? = null,
    var secondSurname: String? = null,
    var addresses: Addresses? = Addresses(),
    var emailAddresses: EmailAddresses? = null,
    var phoneNumbers: PhoneNumbers? = null,
    var fax: Fax? = null,
    var quaviNor: QuaviNor? = null,
    var countryCode: String? = null,
    var language: String? = null,
    var occupation: String? = null,
    var employer: String? = null,
    var dateOfBirth: String? = null,
    var maritalStatus: String? = null,
    var numberOfChildren: Int? = null,
    var partnerRelations: PartnerRelations? = null
) : Parcelable {

    /**
     * Reads a value by a dot-separated property path, resolving each segment reflectively.
     * Returns null when any segment along the path is missing or null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(propertyPath: String): T? {
        val segments = propertyPath.split(".").map { it.decapitalize() }
        // Walks the path from this profile; once a segment yields null, every later segment also
        // yields null instead of throwing.
        val property = segments.fold<String, Any?>(this) { target, segment ->
            target?.let {
                // Unknown segment names resolve to null rather than failing.
                it::class.memberProperties
                    .firstOrNull { member ->
                        member.name == segment
                    }
                    ?.getter?.call(it)
            }
        }
        // T is erased, so a type mismatch surfaces only where the caller uses the result.
        return property as T?
    }

    /**
     * Writes a value to the mutable property at the end of a dot-separated property path.
     * Does nothing when the path cannot be resolved.
     */
    fun <T> set(propertyPath: String, value: T) {
        val segments = propertyPath.split(".").map { it.decapitalize() }.toMutableList()
        // The last segment names the property to write and the rest resolve its owner, so a
        // one-segment path writes directly on this profile.
        val segment = segments.removeAt(segments.size - 1)
        val target = segments.fold<String, Any?>(this) { target, name ->
            target?.let {
                it::class.memberProperties
                    .firstOrNull { member ->
                        member.name == name
                    }
                    ?.getter?.call(it)
            }
        }
        target?.let {
            // Only mutable properties match, so a read-only property of that name leaves the value
            // unchanged.
            val setter = it::class.memberProperties
                .firstOrNull { property ->
                    property.name == segment && property is KMutableProperty1
                }
            (setter as KMutableProperty1<*, *>?)?.setter?.call(it, value)
        }
    }
}
