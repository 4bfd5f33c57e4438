package merchandise

import com.galrebex.subscriptions.domain.entity.MySubscriptionStatus
import com.galrebex.subscriptions.domain.entity.MySubscriptionType
import java.time.LocalDate

/**
 * Represents the data class for a subscription owned by the user.
 */
data class MySubscription(
    override val id: String,
    val endDate: LocalDate,
    val type: MySubscriptionType,
    val status: MySubscriptionStatus,
    val productId: String,
    override val enabled: Boolean = false
) : MenuItem(id, enabled, false) {
    /**
     * @return true if the subscription is expired, otherwise false.
     */
    val isExpired: Boolean get() = endDate.isBefore(LocalDate.now())
}
