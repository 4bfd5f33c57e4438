/*
 * Converts profiles between the network DTO and the domain entity, and exposes the factory that
 * builds the legacy repository. On the way in every missing field becomes an empty string. On the
 * way out the values are copied as they are.
 */
package com.galrebex.profile.data

import com.galrebex.profile.data.model.ProfileAddressDto
import com.galrebex.profile.data.model.ProfileDto
import com.galrebex.profile.domain.entity.Profile
import com.galrebex.profile.domain.entity.ProfileAddress
import profile.ProfileLocalDataSource
import profile.ProfileRepository

/**
 * Companion extension, so callers create the repository through the interface without naming the
 * implementation class.
 */
fun ProfileRepository.Companion.createLegacyRepository(
    profileApi: ProfileApi,
    profileLocalDataSource: ProfileLocalDataSource
): ProfileRepository = LegacyProfileRepositoryImpl(
    profileApi,
    profileLocalDataSource
)

/**
 * Every null field becomes an empty string; for example, a null postalCode is read as "".
 */
private fun ProfileAddressDto.toProfileAddress(): ProfileAddress =
    ProfileAddress(
        formatted = formatted.orEmpty(),
        country = country.orEmpty(),
        locality = locality.orEmpty(),
        postalCode = postalCode.orEmpty(),
        region = region.orEmpty(),
        streetAddress = streetAddress.orEmpty(),
    )

/**
 * Copies values directly. Empty strings stay empty and are not turned back into null.
 */
private fun ProfileAddress.toProfileAddressDto(): ProfileAddressDto =
    ProfileAddressDto(
        formatted = formatted,
        country = country,
        locality = locality,
        postalCode = postalCode,
        region = region,
        streetAddress = streetAddress,
    )

/**
 * The domain Profile never carries null, so the UI can read fields without checks. The DTO field
 * birthdate maps to birthDate.
 */
internal fun ProfileDto.buildProfile(): Profile =
    Profile(
        address = address?.toProfileAddress() ?: ProfileAddress("", "", "", "", "", ""),
        uuid = uuid.orEmpty(),
        updatedAt = updatedAt.orEmpty(),
        birthDate = birthdate.orEmpty(),
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        gender = gender.orEmpty(),
        zoneinfo = zoneinfo.orEmpty(),
        market = market.orEmpty(),
        username = username.orEmpty(),
    )

/**
 * This is the reverse of buildProfile. A null uuid read from the server would be sent back here as
 * "".
 */
internal fun Profile.buildProfileDto(): ProfileDto =
    ProfileDto(
        address = address.toProfileAddressDto(),
        uuid = uuid,
        updatedAt = updatedAt,
        birthdate = birthDate,
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        zoneinfo = zoneinfo,
        market = market,
        username = username,
    )
