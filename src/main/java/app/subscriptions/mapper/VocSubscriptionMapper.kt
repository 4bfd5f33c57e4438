package app.subscriptions.mapper

import com.galrebex.subscriptions.domain.entity.ConnectedServicesExpireDate
import com.galrebex.subscriptions.domain.entity.VocSubscription
import com.galrebex.usecase.PremiumSubscription
import dates.daysFromToday
import java.time.LocalDate

class VocSubscriptionMapper {

    /**
     * Generate a `VocSubscription` from an end date.
     */
    fun fromEndDate(endDate: LocalDate): VocSubscription {
        // The ranges cover every Int. Below 0 is Expired, 0 is Today, 1 is Tomorrow, and 2 through
        // 45 inclusive is AboutToExpire. So 45 is AboutToExpire and 46 is WillExpireLater.
        val expireDate = when (val daysUntilExpiry = endDate.daysFromToday()) {
            in Int.MIN_VALUE.rangeTo(-1) -> ConnectedServicesExpireDate.Expired(endDate)
            0 -> ConnectedServicesExpireDate.Today(endDate)
            1 -> ConnectedServicesExpireDate.Tomorrow(endDate)
            in 2.rangeTo(45) -> ConnectedServicesExpireDate.AboutToExpire(endDate)
            else -> ConnectedServicesExpireDate.WillExpireLater(endDate)
        }

        // Every result built from an end date is an operator account. In this class, only
        // alwaysActive produces a non operator account.
        return VocSubscription(
            enabled = true,
            expireDate = expireDate
        )
    }

    fun alwaysActive(): VocSubscription {
        return VocSubscription(
            enabled = false,
            expireDate = ConnectedServicesExpireDate.AlwaysActive()
        )
    }

    /**
     * Create VocSubscription from use case.
     *
     * Without a subscription the account is treated as a non operator account whose connected services are
     * always active.
     */
    fun fromUseCase(vocSubscription: PremiumSubscription?): VocSubscription {
        return if (vocSubscription == null) {
            alwaysActive()
        } else {
            fromEndDate(vocSubscription.endDate)
        }
    }

    companion object
}
