/*
 * Holds consent-screen state as flows: a guide type and a loading flag are pushed in through
 * setters, and title and description text are derived from the guide type. Title and description
 * stay shared in the given scope only while collected, and read as an empty string until the first
 * mapping runs.
 */
package com.galrebex.vallevel.ui.consent.viewmapper

import com.galrebex.car.information.domain.entity.TripsGuideType
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class TripConsentViewDataMapper(coroutineScope: CoroutineScope) :
    ConsentViewMapper.TripConsentDataSource {
    /**
     * Null until setGuideType runs; null falls to the else branches, giving the same strings as
     * GEELY_ANDROID.
     */
    private val guideType = MutableStateFlow<TripsGuideType?>(null)
    private val loading = MutableStateFlow(false)

    private val title = guideType.map {
        when (it) {
            // Only ANDROID gets the updates-terms text; every other value, null included, gets
            // trip history.
            TripsGuideType.ANDROID -> UiText.fromResource(AppResources.StringResources.trips_consent_title_updates_terms)
            TripsGuideType.GEELY_ANDROID -> UiText.fromResource(AppResources.StringResources.trips_consent_title_trip_history)
            else -> UiText.fromResource(AppResources.StringResources.trips_consent_title_trip_history)
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.fromString(""))

    private val description =
        guideType.map {
            when (it) {
                TripsGuideType.ANDROID -> UiText.fromResource(AppResources.StringResources.trips_consent_description_updates_terms_part1)
                TripsGuideType.GEELY_ANDROID -> UiText.fromResource(AppResources.StringResources.trips_consent_description_trip_history_part1)
                else -> UiText.fromResource(AppResources.StringResources.trips_consent_description_trip_history_part1)
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.fromString(""))

    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    override fun setGuideType(tripsGuideType: TripsGuideType?) {
        guideType.value = tripsGuideType
    }

    override fun getDescription(): StateFlow<UiText> {
        return description
    }

    /**
     * Returns the mutable flow itself, so holders can write it directly as setLoading does.
     */
    override fun getLoading(): MutableStateFlow<Boolean> {
        return loading
    }

    override fun getTitle(): StateFlow<UiText> {
        return title
    }
}
