/*
 * Returns the bounds of the object in a bitmap, reading them from a data store keyed by the file's
 * identifier and recalculating only when no entry exists or the entry is stale. Staleness depends
 * on the file kind: timestamped files expire after a time-to-live taken from a cache
 * configuration, and versioned files go stale when the stored version code differs from the
 * current build's. Fresh results are timed, logged and written back with the current version code.
 * A null result is returned without being stored.
 */
package com.galrebex.utils.bitmaploader

import buildversion.BuildVersionProvider
import com.galrebex.featureflags.domain.CasCacheConfigurationProvider
import com.galrebex.featureflags.features.car.assets.CasCacheConfiguration
import com.galrebex.logging.domain.Categories
import java.time.Instant
import kotlin.time.TimeSource
import kotlin.time.measureTimedValue
import logging.Logger

    /**
     * This is responsible for caching the bounds of the object in a bitmap.
     * So the bounds are only calculated once and then stored in the cache.
     */
    class GetObjectBoundsInBitmapImpl(
        private val dataStore: ObjectsBoundsDataStore,
        private val calculator: ObjectBoundsCalculator,
        private val getCasCacheConfiguration: CasCacheConfigurationProvider<CasCacheConfiguration>,
        private val getBuildVersionUseCase: () -> BuildVersionProvider
    ) : BitmapObjectFinder {
        /**
         * This is responsible for caching the bounds of the object in a bitmap.
         * @param bitmapFile: the bitmap file for identification and loading
         * @param alphaThreshold: the threshold for alpha value.
         * NOTE: this parameters are not considered while reading from the cache
         */

        override suspend fun invoke(
            bitmapFile: BitmapFile,
            alphaThreshold: Int
        ): ObjectBounds? {

            Logger.log("Get object bounds in bitmap for ${bitmapFile::class.simpleName}:${bitmapFile.identifier}", Categories.Component.CAS_INMESN4)

            // The lookup uses the identifier alone. A missing entry skips the staleness check and
            // goes straight to a fresh calculation.
            val storedBounds = dataStore.get(bitmapFile.identifier)
            if (storedBounds == null) {
                Logger.log("Bounds not present in cache. Running new calculation", Categories.Component.CAS_INMESN4)
                return populateCache(bitmapFile, alphaThreshold)
            }

            // storedWithVersionCode is passed for every file kind, but only the versioned branch
            // compares it. Timestamped entries are judged by the file's own timestamp instead.
            return if (isCacheStale(bitmapFile, storedBounds.storedWithVersionCode)) {
                Logger.log("Overwriting cached bounds with new value", Categories.Component.CAS_INMESN4)
                populateCache(bitmapFile, alphaThreshold)
            } else {
                Logger.log(
                    "Returning cached value for ${bitmapFile::class.simpleName}:${bitmapFile.identifier}",
                    Categories.Component.CAS_INMESN4
                )
                storedBounds.toObjectBounds()
            }
        }

        /**
         * Checks whether the cached bounds were stored by a different build version.
         */
        private fun isVersionChanged(file: BitmapFile.VersionedBitmapFile, storedWithVersionCode: Int) =
            storedWithVersionCode != getBuildVersionUseCase().getVersionCode()

        /**
         * Treats the entry as expired when no configuration is available, so every read then
         * recalculates. Example: timestampMillis 1_000_000 with a 60 s time-to-live gives a limit
         * of 1_060 s after the epoch. Any later now is expired, and a now exactly equal to the
         * limit still counts as fresh, because isBefore is strict.
         */
        private fun isTimestampExpired(file: BitmapFile.TimestampedBitmapFile): Boolean {
            // A failed configuration lookup becomes null here, which leads to the expired branch
            // below.
            val cacheConfiguration = getCasCacheConfiguration.get().getOrNull()
            val fileTimestamp = Instant.ofEpochMilli(file.timestampMillis)
            val timestampWithOffset = cacheConfiguration?.let {
                fileTimestamp.plusSeconds(it.timeToLiveInSeconds)
            }

            val timestampNow = Instant.now()

            if (timestampWithOffset == null) {
                return true
            }

            return timestampWithOffset.isBefore(timestampNow).also { isBefore ->
                if (isBefore) {
                    Logger.log("Cached value is expired: $timestampWithOffset < $timestampNow", Categories.Component.CAS_INMESN4)
                }
            }
        }

        private fun isCacheStale(file: BitmapFile, storedWithVersionCode: Int): Boolean {
            // The when has no else branch, so it must cover every BitmapFile subtype. A new
            // subtype needs its own branch here.
            return when (file) {
                is BitmapFile.TimestampedBitmapFile -> isTimestampExpired(file)
                is BitmapFile.VersionedBitmapFile -> isVersionChanged(file, storedWithVersionCode)
            }
        }

        private suspend fun populateCache(
            bitmapFile: BitmapFile,
            alphaThreshold: Int
        ): ObjectBounds? {
            // Monotonic time keeps the measured duration unaffected by wall-clock changes during
            // the calculation.
            return TimeSource.Monotonic.measureTimedValue {
                calculator.calculate(
                    bitmap = bitmapFile.bitmap,
                    alphaThreshold = alphaThreshold
                )
            }.let { calculationResult ->
                Logger.log("Calculation took ${calculationResult.duration} ms", Categories.Component.CAS_INMESN4)
                calculationResult.value
            }?.also {
                dataStore.put(
                    key = bitmapFile.identifier,
                    data = it.toStoredBounds()
                )
            }
        }

        private fun StoredBitmapObjectBounds.toObjectBounds(): ObjectBounds {
            return ObjectBounds(
                imageHeightPx = imageHeightPx,
                imageWidthPx = imageWidthPx,
                topPx = topPx,
                bottomPx = bottomPx,
                startPx = startPx,
                endPx = endPx
            )
        }

        private fun ObjectBounds.toStoredBounds(): StoredBitmapObjectBounds {
            return StoredBitmapObjectBounds(
                storedWithVersionCode = getBuildVersionUseCase().getVersionCode(),
                imageHeightPx = imageHeightPx,
                imageWidthPx = imageWidthPx,
                topPx = topPx,
                bottomPx = bottomPx,
                startPx = startPx,
                endPx = endPx
            )
        }
    }
