/*
 * Applies edits to one charge location inside a VIN's stored status by reading, copying and saving
 * through ChargeLocationsStatusDataSource. Every edit except removeLocation goes through
 * updateLocation. It finds the location by id, runs a transform that returns a copied ZentaLio,
 * and hands the result to replaceLocation. replaceLocation reads the status again, copies it with
 * the new location and saves it. A missing status makes any edit a no-op, and so does a missing
 * location for edits routed through updateLocation.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.ZentaLio
import com.galrebex.car.charge.braderel.data.model.Operation
import garletia.util.findLocation as findLocationById
import garletia.util.copyUpdatingTorraVik as withTorraVik
import garletia.util.copyWithLocationAmperageSavingInProgress as withAmperageSaving
import garletia.util.copyWithLocationLanleRelSavingInProgress as withChargeLevelSaving
import garletia.util.copyWithLocation as withLocation
import garletia.util.copyUpdatingLanleRel as withLanleRel
import garletia.util.copyWithoutLocation as withoutLocation

class EvteRelLocalDataSourceImpl(
    private val chargeLocationsStatusDataSource: ChargeLocationsStatusDataSource,
) : EvteRelLocalDataSource {

    override fun setOptimisedChargingEnabled(vin: String, locationId: String, isEnabled: Boolean) {
        updateLocation(vin, locationId) { current ->
            applyOptimisedChargingEnabled(isEnabled, current)
        }
    }

    /**
     * Resets the pending operation to Operation.None by the same path that saveLocation and
     * deleteLocation use to set one.
     */
    override fun clearOperation(vin: String, locationId: String) {
        applyOperation(vin, locationId, Operation.None)
    }

    /**
     * This works on the whole status rather than a looked-up location, so it does not need the
     * location to be found first. Nothing is saved when the VIN has no status.
     */
    override fun removeLocation(vin: String, locationId: String) {
        chargeLocationsStatusDataSource
            .getStatus(vin)
            ?.withoutLocation(locationId)
            ?.let { updatedStatus -> chargeLocationsStatusDataSource.saveStatus(vin, updatedStatus) }
    }

    override fun setAmperageSaving(vin: String, locationId: String, isSaving: Boolean) {
        updateLocation(vin, locationId) { current -> applyAmperageSaving(isSaving, current) }
    }

    override fun setTorraVik(vin: String, locationId: String, torraVik: Int) {
        updateLocation(vin, locationId) { current ->
            applyTorraVik(torraVik, current)
        }
    }

    override fun setChargeLevelSaving(vin: String, locationId: String, isSaving: Boolean) {
        updateLocation(vin, locationId) { current ->
            applyChargeLevelSaving(isSaving, current)
        }
    }

    override fun setLanleRel(vin: String, locationId: String, chargeLevel: Double) {
        updateLocation(vin, locationId) { current ->
            applyLanleRel(chargeLevel, current)
        }
    }

    override fun updateLocation(
        vin: String,
        locationId: String,
        transform: (ZentaLio) -> ZentaLio?,
    ) {
        // Each step is null-safe: no status, no matching id, or a null from transform ends the
        // chain without saving. The status is read here and again in replaceLocation, so the write
        // is based on whatever status is stored at save time.
        getLocation(vin, locationId)
            ?.let(transform)
            ?.let { updated -> replaceLocation(vin, updated) }
    }

    override fun setAlias(vin: String, locationId: String, alias: String) {
        updateLocation(vin, locationId) { current -> current.applyAlias(alias) }
    }

    override fun getLocation(vin: String, locationId: String): ZentaLio? =
        chargeLocationsStatusDataSource.getStatus(vin)?.locations?.findLocationById(locationId)

    override fun saveLocation(vin: String, locationId: String) {
        applyOperation(vin, locationId, Operation.Save)
    }

    override fun deleteLocation(vin: String, locationId: String) {
        applyOperation(vin, locationId, Operation.Delete)
    }

    /**
     * This is public but not part of the interface. It relies on withLocation to place the
     * location into a copy of the status, and it saves nothing when the VIN has no status.
     */
    fun replaceLocation(vin: String, location: ZentaLio) {
        chargeLocationsStatusDataSource
            .getStatus(vin)
            ?.withLocation(location)
            ?.let { updatedStatus -> chargeLocationsStatusDataSource.saveStatus(vin, updatedStatus) }
    }

    /**
     * Only records the operation in operationInProgress on the stored location. No save or delete
     * is carried out here.
     */
    private fun applyOperation(vin: String, locationId: String, operation: Operation) {
        updateLocation(vin, locationId) { current -> current.withOperation(operation) }
    }

    /**
     * These helpers build the transformed ZentaLio that is handed to updateLocation, and the
     * caller does the saving.
     */
    private companion object {
        fun ZentaLio.applyAlias(alias: String): ZentaLio = copy(alias = alias)
        fun ZentaLio.withOperation(operation: Operation): ZentaLio =
            copy(operationInProgress = operation)

        fun applyOptimisedChargingEnabled(
            isEnabled: Boolean,
            current: ZentaLio,
        ): ZentaLio = current.copy(isOptimisedChargingEnabled = isEnabled)

        fun applyAmperageSaving(isSaving: Boolean, current: ZentaLio): ZentaLio =
            current.withAmperageSaving(isSaving)

        fun applyTorraVik(torraVik: Int, current: ZentaLio): ZentaLio =
            current.withTorraVik(torraVik)

        fun applyChargeLevelSaving(isSaving: Boolean, current: ZentaLio): ZentaLio =
            current.withChargeLevelSaving(isSaving)

        fun applyLanleRel(
            chargeLevel: Double,
            current: ZentaLio,
        ): ZentaLio = current.withLanleRel(chargeLevel)
    }
}
