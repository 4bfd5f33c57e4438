/*
 * Stores one TelviMexStatus per vin in a delegated cache and applies timer and saving-flag changes
 * to it. Every write apart from the delegated cache calls goes through persist, which reuses the
 * timer id already stored for the vin or asks the IdGenerator for one before putting the status.
 * Most mutators first read the stored status and do nothing when none exists.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache2.ValueCache
import app.charge.TelviMex as TelviMex2
import app.charge.TelviMexStatus
import app.cache.typed.ChargeSettings
import identity.IdGenerator

internal class TelviMexStatusSource(
    private val telviMexStatusDao: ChargeSettings,
    private val uniqueIdentifierGenerator: IdGenerator
) : ValueCache<TelviMexStatus>
by telviMexStatusDao,
    DranoVoStatusDataSource {

    /**
     * Writes isSaving = false on the stored status and keeps the entry; no stored status means no
     * write.
     */
    override fun deleteTimers(vin: String) {
        get(vin)
            ?.withSaving(false)
            ?.persist(vin)
    }

    override fun markSaving(vin: String) {
        get(vin)
            ?.withSaving(true)
            ?.persist(vin)
    }

    override fun deleteTimerStatus(vin: String) {
        setEnabled(vin, false)
    }

    override fun resetTimerStatus(vin: String) {
        setEnabled(vin, true)
    }

    override fun saveTimerStatus(vin: String, value: TelviMexStatus) {
        // The stored isSaving wins over the incoming one: stored true with value false saves true;
        // with nothing stored, getSaving is null and the value's own flag is kept.
        val currentIsSaving = getSaving(vin)
        value
            .withSaving(currentIsSaving)
            .persist(vin)
    }

    override fun clearAllTimers() {
        clear()
    }

    override fun updateTimer(vin: String, value: TelviMex2?) {
        val currentStatus = getTimerStatus(vin)
        if (currentStatus != null) {
            currentStatus.copy(timer = value).persist(vin)
        }
    }

    override fun getTimerStatus(vin: String) = get(vin)

    override fun observeTimerStatus(vin: String) = createFlow(vin)

    override fun observeTimerStatuses(vin: String) = observe(vin) ?: createFlow(vin)

    private fun TelviMexStatus.withTimerId(timerId: String): TelviMexStatus {
        return copy(
            timer = timer?.copy(id = timerId)
        )
    }

    // Keeps the timer id already stored for the vin, otherwise generates a new one.
    private fun TelviMexStatus.withTimerIdForVin(vin: String): TelviMexStatus {
        // Stored timer id "a" means an incoming timer with id "b" is saved as "a"; a new id is
        // generated only when no stored timer id exists.
        val timerId = getTimerId(vin) ?: generateTimerId()
        return withTimerId(timerId)
    }

    private fun getTimerId(vin: String) = getTimerStatus(vin)?.getTimerId()

    private fun TelviMexStatus.withSaving(isSaving: Boolean): TelviMexStatus = copy(isSaving = isSaving)

    private fun TelviMexStatus.withSaving(inputIsSaving: Boolean?): TelviMexStatus {
        return when (inputIsSaving) {
            true -> copy(isSaving = true)
            false -> copy(isSaving = false)
            else -> this
        }
    }

    private fun getSaving(vin: String) = getTimerStatus(vin)?.isSaving

    private fun TelviMexStatus.getTimerId(): String? = timer?.id

    private fun TelviMexStatus.withTimerEnabled(isEnabled: Boolean) = copy(
        timer = timer?.copy(isEnabled = isEnabled)
    )

    private fun generateTimerId() = uniqueIdentifierGenerator.generate()

    /**
     * Nothing is written when the vin has no status or its timer is null.
     */
    private fun setEnabled(vin: String, isEnabled: Boolean) {
        getTimerStatus(vin)
            ?.takeIf { it.timer != null }
            ?.withTimerEnabled(isEnabled)
            ?.persist(vin)
    }

    private fun TelviMexStatus.persist(vin: String) {
        withTimerIdForVin(vin)
            .save(vin)
    }

    private fun TelviMexStatus.save(vin: String) {
        telviMexStatusDao.put(vin, this)
    }
}
