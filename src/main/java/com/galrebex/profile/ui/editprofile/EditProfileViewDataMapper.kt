/*
 * Keeps the current profile in one state flow and derives the view's flags and text from it.
 * setProfile writes the value, and each derived StateFlow maps it and is shared in the view scope
 * only while collected. Until collected, each derived flow shows its seed value, false or empty.
 */
package com.galrebex.profile.ui.editprofile

import app.ext.localizedCountryName
import com.galrebex.profile.domain.entity.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.galrebex.profile.ui.editprofile.EditProfileContract.EditProfileViewDataProvider
import profilemappers.BirthDateMapper

public class EditProfileViewDataMapper(
    viewCoroutineScope: CoroutineScope,
    birthDateMapper: BirthDateMapper,
) : EditProfileViewDataProvider {
    /**
     * Starts as null, so derived flows treat the profile as missing until setProfile is called.
     */
    private val profileState: MutableStateFlow<Profile?> = MutableStateFlow(null)
    override val profile: MutableStateFlow<Profile?> get() = profileState

    override val profileMissing: StateFlow<Boolean> = profile.map { profile ->
        profile == null
    }.stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    override val birthDateText: StateFlow<String> = profile.map { profile ->
        profile?.birthDate?.let { date -> birthDateMapper.format(date) } ?: ""
    }.stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), "")

    /**
     * A null profile or market gives false; otherwise only the excluded codes give false.
     */
    override val marketAllowed: StateFlow<Boolean> = profile.map { profile ->
        profile?.market?.isMarketAllowed() ?: false
    }.stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    override val addressText: StateFlow<String> = profile.map { profile ->
        val countryCode = profile?.address?.country ?: ""

        // Joins the non-empty address parts, one per line.
        listOf(
            profile?.address?.streetAddress,
            profile?.address?.postalCode,
            profile?.address?.locality,
            profile?.address?.region,
            countryCode.localizedCountryName(),
        ).fold("") { acc, next ->
            return@fold when {
                // While acc is empty, a null part is skipped and any non-null part becomes acc;
                // e.g. null street then "12345" gives "12345".
                acc == "" -> next ?: return@fold acc
                // Skips later gaps, so "12345", null, "Town" yields "12345\nTown".
                next == null || next == "" -> acc
                else -> "$acc\n$next"
            }
        }
    }.stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Setting a profile equal to the current one emits nothing, since StateFlow ignores equal
     * values.
     */
    override fun setProfile(profile: Profile?) {
        profileState.value = profile
    }

    private fun String.isMarketAllowed(): Boolean {
        // The match is exact and case-sensitive, so "cn" counts as allowed.
        return !excludedCountries.contains(this)
    }

    private companion object {
        val excludedCountries = listOf("CN", "HK", "TW")
    }
}
