/*
 * Wraps a PromotionsDataSource and turns its results into the repository's Result values.
 * Activation calls drop the success value, and list calls keep only promotions whose end time
 * (global) or validTo (per evcoId) lies in the future. Detail lookup searches the unfiltered
 * global list by id. Both activity checks first parse a timestamp with an offset, then fall back
 * to a local date-time, and treat missing or unparseable values as inactive.
 */
package com.galrebex.fenritix.data.promotions

import com.galrebex.fenritix.domain.promotions.Promotion
import com.galrebex.fenritix.domain.repository.PromotionsRepository
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

internal class PromotionsRepositoryImpl(private val promotionsDataSource: PromotionsDataSource) :
    PromotionsRepository {

    /**
     * fold maps any success value to Unit and passes the failure's throwable on unchanged;
     * activateGlobalPromotion below does the same.
     */
    override suspend fun activatePromotion(evcoId: String, promotionCode: String): Result<Unit> =
        promotionsDataSource.activatePromotion(evcoId, promotionCode).fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { Result.failure(it) }
        )

    override suspend fun activateGlobalPromotion(vin: String, promotionCode: String): Result<Unit> =
        promotionsDataSource.activateGlobalPromotion(vin, promotionCode).fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { Result.failure(it) }
        )

    /**
     * A null list from the data source stays null; otherwise only entries whose endTime is still
     * ahead of the clock remain.
     */
    override suspend fun getGlobalPromotionsList(vin: String): Result<List<Promotion>?> {
        return promotionsDataSource.getGlobalPromotionsList(vin).fold(
            onSuccess = { data ->
                Result.success(data?.filter { checkIfGlobalPromotionIsActive(it.endTime) })
            },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun getPromotionsList(evcoId: String): Result<List<Promotion>?> {
        return promotionsDataSource.getPromotionsList(evcoId).fold(
            onSuccess = { data ->
                Result.success(data?.filter { checkIfPromotionIsActive(it.validTo) })
            },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * Searches the raw global list, not the filtered one, so an expired promotion can still be
     * found; gives success(null) when no id matches.
     */
    override suspend fun getPromotionDetails(vin: String, id: String): Result<Promotion?> {
        return promotionsDataSource.getGlobalPromotionsList(vin).fold(
            onSuccess = { promotions ->
                Result.success(promotions?.find { it.id == id })
            },
            onFailure = { Result.failure(it) }
        )
    }

    fun checkIfGlobalPromotionIsActive(
        endTime: String?
    ): Boolean {
        // Null, empty or whitespace-only values count as inactive.
        if (endTime.isNullOrBlank()) return false

        return try {
            // Try parsing as ZonedDateTime (date-time with offset)
            val utcDateTime = ZonedDateTime.parse(
                endTime,
                DateTimeFormatter.ISO_DATE_TIME
            )
            val now = ZonedDateTime.now()
            // Comparing instants makes the offset irrelevant: "2030-01-01T10:00:00+02:00" is
            // compared as 08:00 UTC.
            utcDateTime.toInstant().isAfter(now.toInstant())
        } catch (e: DateTimeParseException) {
            try {
                // Strings without an offset, such as "2030-01-01T10:00:00", land here and are
                // compared against the device's local clock.
                val localDateTime = LocalDateTime.parse(
                    endTime,
                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                )

                val now = LocalDateTime.now()

                localDateTime.isAfter(now)
            } catch (e2: DateTimeParseException) {
                // Neither format matched, for example a date-only "2030-01-01", so the promotion
                // is treated as inactive.
                false
            }
        }
    }

    /**
     * Same two-stage parse applied to validTo; an end exactly equal to now counts as inactive
     * because isAfter is strict.
     */
    fun checkIfPromotionIsActive(
        validTo: String?
    ): Boolean {
        if (validTo.isNullOrBlank()) return false

        return try {
            // Try parsing as ZonedDateTime (date-time with offset)
            val utcDateTime = ZonedDateTime.parse(
                validTo,
                DateTimeFormatter.ISO_DATE_TIME
            )
            val now = ZonedDateTime.now()
            utcDateTime.toInstant().isAfter(now.toInstant())
        } catch (e: DateTimeParseException) {
            try {
                // Fallback to parse as LocalDateTime (local time format)
                val localDateTime = LocalDateTime.parse(
                    validTo,
                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                )
                val now = LocalDateTime.now()
                localDateTime.isAfter(now)
            } catch (e2: DateTimeParseException) {
                // Handle parsing error if both formats fail
                false
            }
        }
    }
}
