/*
 * Holds the edit screen's observable state: a loading flag, the chosen birth date and the last
 * profile supplied. setProfile stores the profile and, when its birth date string parses, seeds
 * the date state. formattedBirthDate derives a display string from that date each time the date
 * changes, so callers only write the date and read the text.
 */
package com.galrebex.profile.ui.editfield.birthdate

import com.galrebex.profile.domain.entity.Profile
import com.galrebex.profile.ui.editfield.birthdate.EditBirthDateContract.EditFieldDataMapper
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import profilemappers.BirthDateMapper

internal class EditBirthDateDataMapper(
    viewCoroutineScope: CoroutineScope,
    val birthDateMapper: BirthDateMapper,
) : EditFieldDataMapper {
    private val profileState = MutableStateFlow<Profile?>(null)
    override val loadingState = MutableStateFlow(false)
    override val birthDateState = MutableStateFlow<LocalDate?>(null)
    /**
     * Collected only while subscribed; it starts as an empty string and maps a null date back to
     * an empty string.
     */
    override val formattedBirthDate: StateFlow<String> =
        birthDateState
            .map { birthDate ->
                birthDate?.let(birthDateMapper::format).orEmpty()
            }
            .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), "")
    override val profile: Profile?
        get() = profileState.value

    override fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    override fun setProfile(profile: Profile?) {
        profileState.value = profile
        // A null profile, a missing birth date or an unparseable string leaves the previous date
        // in place rather than clearing it.
        profile?.birthDate?.let { birthDate ->
            birthDateMapper.parse(birthDate)?.let { birthDateState.value = it }
        }
    }
}
