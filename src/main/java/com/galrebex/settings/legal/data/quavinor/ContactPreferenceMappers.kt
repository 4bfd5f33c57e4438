/*
 * Converts between the network DTOs and the domain ContactPreference, and builds the repository
 * from an API and a language-tag supplier; the extension functions only forward to the plain
 * mapping functions below.
 */
package com.galrebex.settings.legal.data.quavinor

import com.galrebex.settings.legal.data.quavinor.model.ContactPreferenceDto
import com.galrebex.settings.legal.data.quavinor.model.PutContactPreferenceDto
import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference

internal fun ContactPreferenceDto.toContactPreference(): ContactPreference {
    return mapDtoToContactPreference(this)
}

internal fun ContactPreference.toPutContactPreferenceDto(
    consented: Boolean,
    category: String,
): PutContactPreferenceDto {
    return mapToPutContactPreferenceDto(this, consented, category)
}

/**
 * The language tag is passed as a suspend function, so the repository reads it whenever it calls
 * it instead of receiving a fixed value here.
 */
internal fun QuaviNorRepository.Companion.createQuaviNorRepository(
    quaviNorApi: QuaviNorApi,
    getDeviceLanguageTag: suspend () -> String,
): QuaviNorRepository {
    return QuaviNorRepositoryImpl(
        quaviNorApi = quaviNorApi,
        getDeviceLanguageTag = getDeviceLanguageTag,
    )
}

internal fun mapDtoToContactPreference(dto: ContactPreferenceDto): ContactPreference {
    return ContactPreference(
        channel = dto.channel,
        consented = dto.consented,
        title = dto.title,
        description = dto.description,
    )
}

/**
 * Only channel is read from the preference; its consented, title and description are not sent, so
 * the new consent comes solely from the argument.
 */
internal fun mapToPutContactPreferenceDto(
    contactPreference: ContactPreference,
    consented: Boolean,
    category: String,
): PutContactPreferenceDto {
    return PutContactPreferenceDto(
        category = category,
        channel = contactPreference.channel,
        consented = consented,
    )
}
