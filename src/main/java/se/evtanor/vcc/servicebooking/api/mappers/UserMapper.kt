/*
 * Converts an API UserSource into the domain User. Most fields are copied unchanged, the type
 * string is parsed into a User.Type enum, and location and customer documents are handed to
 * injected mappers.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import androidx.annotation.VisibleForTesting

import se.evtanor.vcc.servicebooking.api.models.UserSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.User

class UserMapper(
    @param:VisibleForTesting
    private val locationMapper: LocationMapper,
    @param:VisibleForTesting private val customerDocumentsMapper: CustomerDocumentsMapper
) : ModelMapper<UserSource, User> {

    /**
     * Builds the whole User in one constructor call and keeps no per-call state, so one mapper
     * instance can serve any number of sources.
     */
    override fun map(from: UserSource): User {
        // Nullable type, location and documents go through safe calls. A null type skips
        // parseToEnum and a null locationSource skips locationMapper. A null documentSources list
        // leaves documents null, while an empty list maps to an empty list.
        return User(
            id = from.id,
            volvoUuid = from.volvoUuid,
            firstName = from.firstName,
            lastName = from.lastName,
            languageCode = from.languageCode,
            email = from.email,
            tosVersion = from.tosVersion,
            privacyPolicyVersion = from.privacyPolicyVersion,
            minPrivacyPolicyVersion = from.minPrivacyPolicyVersion,
            minTosVersion = from.minTosVersion,
            isPasswordResetRequired = from.isPasswordResetRequired,
            lastLoginAt = from.lastLoginAt,
            phoneNumber = from.phoneNumber,
            isPhoneNumberVerified = from.isPhoneNumberVerified,
            workPhoneNumber = from.workPhoneNumber,
            isWorkPhoneNumberVerified = from.isWorkPhoneNumberVerified,
            personalPhoneNumber = from.personalPhoneNumber,
            isPersonalPhoneNumberVerified = from.isPersonalPhoneNumberVerified,
            photoUrl = from.photoUrl,
            type = from.type?.parseToEnum<User.Type>(),
            location = from.locationSource?.run { locationMapper.map(this) },
            enabled = from.enabled,
            latestReleaseNoteVersion = from.latestReleaseNoteVersion,
            releaseNoteVersion = from.releaseNoteVersion,
            documents = from.documentSources?.map { customerDocumentsMapper.map(it) },
            createdAt = from.createdAt,
            updatedAt = from.updatedAt
        )
    }
}
