package app.subscriptions.mapper

import app.booking.dates.DateOnlyParser
import com.galrebex.subscriptions.data.model.SubscriptionDto
import com.galrebex.subscriptions.domain.entity.MySubscriptionStatus
import com.galrebex.subscriptions.domain.entity.MySubscriptionType
import merchandise.MySubscription

class SubscriptionMapper(
    private val simpleDateFormatter: DateOnlyParser,
) {

    /**
     * The DTO's productName becomes productId. endDate goes through DateOnlyParser, and type and
     * status go through their fromType and fromStatus lookups.
     */
    fun mapSubscription(subscriptionDto: SubscriptionDto) =
        MySubscription(
            id = subscriptionDto.id,
            endDate = simpleDateFormatter.parseDate(subscriptionDto.endDate),
            type = MySubscriptionType.fromType(subscriptionDto.type),
            status = MySubscriptionStatus.fromStatus(subscriptionDto.status),
            productId = subscriptionDto.productName,
        )
}
