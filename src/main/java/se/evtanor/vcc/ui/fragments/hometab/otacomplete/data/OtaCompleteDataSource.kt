/*
 * For each VIN, streams a Boolean OTA status and stores and reads whether the OTA complete screen
 * has been shown.
 */
package se.evtanor.vcc.ui.fragments.hometab.otacomplete.data

import kotlinx.coroutines.flow.Flow

internal interface OtaCompleteDataSource {

    fun getOtaStatus(vin: String): Flow<Boolean>

    suspend fun setIsOtaCompleteShownStatus(vin: String, isOtaCompleteShown: Boolean)

    suspend fun isOtaCompleteShown(vin: String): Boolean
}
