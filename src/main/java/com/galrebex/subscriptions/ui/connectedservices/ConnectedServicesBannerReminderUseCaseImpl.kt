package com.galrebex.subscriptions.ui.connectedservices

import android.annotation.SuppressLint
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.subscriptions.domain.entity.ConnectedServicesExpireDate
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase
import kotlinx.coroutines.flow.first
import java.time.LocalDateTime
import java.time.LocalTime

internal class ConnectedServicesBannerReminderUseCaseImpl(
    private val dataStore: DataStore<Preferences>,
    private val getConnectedServicesUseCase: GetConnectedServicesUseCase
) : ConnectedServicesBannerReminderUseCase {

    @SuppressLint("NewApi")
    override suspend fun shouldShowBannerReminder(vin: String): Boolean {

        // One local-clock reading drives both the noon gate and the daily key, so the two cannot
        // disagree.
        val now = LocalDateTime.now()

        // Do not show banner reminder before midday
        if (!now.toLocalTime().isAfter(LocalTime.NOON)) {
            return false
        }

        // Compared only for equality with the stored value, so changing this format lets the
        // banner show twice that day.
        val today = "${now.monthValue}/${now.dayOfMonth}/${now.year}"

        // Do not show banner reminder if it has been shown today
        if (dataStore.data.first()[stringPreferencesKey(BANNER_DAILY_STATE)] == today) {
            return false
        }

        // Only show banner reminder if fetch was successful
        val data = getConnectedServicesUseCase.getConnectedServices(vin).getOrNull()
            ?: return false

        // Do not show banner reminder if connected services are not about to expire, expired or expiring today/tomorrow
        if (!isExpiringSoon(data.getExpireDate())) {
            return false
        }

        // Cache the date for when the banner has been shown
        dataStore.edit(transform = {
            it[stringPreferencesKey(BANNER_DAILY_STATE)] = today
        })

        return true
    }

    fun isExpiringSoon(expireDate: ConnectedServicesExpireDate) = when (expireDate) {
        is ConnectedServicesExpireDate.AboutToExpire,
        is ConnectedServicesExpireDate.Today,
        is ConnectedServicesExpireDate.Tomorrow,
        is ConnectedServicesExpireDate.Expired -> true
        else -> false
    }

    companion object {
        private const val BANNER_DAILY_STATE = "BANNER_DAILY_STATE"
    }
}
