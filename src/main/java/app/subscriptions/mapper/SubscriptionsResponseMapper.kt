/*
 * Turns a subscription response into menu items, with active entries listed before available ones.
 * Each entry first has its first non-null action copied onto it as the button label and action
 * URL. It is then matched by its lowercased service name to an AttSubscription or SxmSubscription,
 * and any other service is dropped. Expiration and metadata dates go through IsoDateTimeParser,
 * and only AT&T items carry data usage.
 */
package app.subscriptions.mapper

import app.booking.dates.IsoDateTimeParser
import app.subscription.dto.DataUsageDto
import app.subscription.dto.ExpirationDto
import app.subscription.dto.MetaDataDto
import app.subscription.dto.NaSubscriptionResponse
import app.subscription.dto.NaSubscriptionResponseElement
import com.galrebex.subscriptions.domain.entity.AttSubscription
import com.galrebex.subscriptions.domain.entity.DataUsage
import com.galrebex.subscriptions.domain.entity.Expiration
import com.galrebex.subscriptions.domain.entity.MetaData
import com.galrebex.subscriptions.domain.entity.SubscriptionState
import com.galrebex.subscriptions.domain.entity.SxmSubscription
import merchandise.MenuItem2

class SubscriptionsResponseMapper(
    private val isoDateFormatter: IsoDateTimeParser,
) {

    /**
     * These are matched against the lowercased service field, so "AT&T" or "SiriusXM" in any
     * letter case also match.
     */
    private companion object {
        const val ATT = "att"
        const val AT_T = "at&t"
        const val SXM = "sxm"
        const val SIRIUS_XM = "siriusxm"
        const val SIRIUS_XM_WITH_SPACE = "sirius xm"
    }

    /**
     * Copies the usage fields unchanged; a null DTO gives null.
     */
    private fun mapDataUsage(dataUsageDto: DataUsageDto?): DataUsage? {
        return dataUsageDto?.let {
            DataUsage(
                usedData = it.usedData,
                maxData = it.maxData,
                unitData = it.unitData,
            )
        }
    }

    /**
     * A null expiration gives null, while an expiration with a null date still gives an Expiration
     * whose date is null.
     */
    private fun mapExpiration(expirationDto: ExpirationDto?) = expirationDto?.let {
        Expiration(
            date = it.date?.let { date ->
                isoDateFormatter.parseIsoDateTime(date)
            },
            autoRenews = it.autoRenews,
        )
    }

    private fun mapMetaData(metaDataDto: MetaDataDto?) = metaDataDto?.let {
        MetaData(
            deviceId = it.deviceId,
            audioDeactDate = it.audioDeactDate?.let { date ->
                isoDateFormatter.parseIsoDateTime(date)
            },
        )
    }

    /**
     * Both lists are mapped in full and concatenated, active first, and each list keeps its order.
     */
    fun mapSubscriptions(response: NaSubscriptionResponse): List<MenuItem2> =

        (response.active.map(::mergeDuplicateSubscription) +
        response.available.map(::mergeDuplicateSubscription))

            .mapNotNull{
                when (it.service.lowercase()) {
                    ATT, AT_T -> {
                        // A missing action URL becomes an empty string url.
                        AttSubscription(
                            id = it.id,
                            name = it.name,
                            state = SubscriptionState.fromState(it.state),
                            expiration = mapExpiration(it.expiration),
                            metaData = mapMetaData(it.metaData),
                            usage = mapDataUsage(it.usage),
                            url = it.actionUrl ?: "",
                        )
                    }
                    // SXM items are built without data usage, even when the entry has some.
                    SXM,
                    SIRIUS_XM,
                    SIRIUS_XM_WITH_SPACE ->
                        SxmSubscription(
                            id = it.id,
                            name = it.name,
                            state = SubscriptionState.fromState(it.state),
                            expiration = mapExpiration(it.expiration),
                            metaData = mapMetaData(it.metaData),
                            url = it.actionUrl ?: ""
                        )
                    else -> null
                }
            }

    private fun mergeDuplicateSubscription(
        naSubscription: NaSubscriptionResponseElement,
    ): NaSubscriptionResponseElement {
        // The first non-null value in the actions map's iteration order is taken, so when there
        // are several actions the map's order decides which one is used.
        val action = naSubscription.actions.values.filterNotNull().firstOrNull()
        // Sets the fields on the response element in place and returns the same object. With no
        // action, buttonLabel and actionUrl keep whatever values they already had.
        action?.let {
            naSubscription.buttonLabel = it.name
            naSubscription.actionUrl = it.href
        }
        return naSubscription
    }
}
