/*
 * Immutable garage car record where only id is required and every other field has a default; the
 * computed flags classify the car by carType or userRole.
 */
package com.galrebex.car.garage.domain.garage

import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.garage.domain.garage.model.UserRole
import com.galrebex.car.information.domain.entity.EndOwnershipAction
import com.galrebex.car.information.domain.entity.FactoryResetType

/**
 * With only id given, the car is unselected, user-linked, of type AccountLinking, and held by a
 * User.
 */
data class ManageableCar(
    val id: String,
    val vin: String? = null,
    val model: String? = null,
    val year: Int? = null,
    val image: String? = null,
    val displayName: String? = null,
    val isSelected: Boolean = false,
    val isIncompletePairing: Boolean = false,
    val isUserLinked: Boolean = true,
    val market: String? = null,
    val isClassicSpaPlatform: Boolean = false,
    val supportsAccountLinking: Boolean = false,
    val carType: CarType = CarType.AccountLinking,
    val userRole: UserRole = UserRole.User,
    val legacyCarType: CarType = CarType.Unknown,
    val factoryResetType: FactoryResetType = FactoryResetType.FACTORY_RESET_NONE,
    val endOwnershipActions: List<EndOwnershipAction> = emptyList(),
) {
    val isAccountLinking: Boolean
        get() = carType == CarType.AccountLinking

    val isUser: Boolean
        get() = userRole == UserRole.User

    val isHuanfu: Boolean
        get() = carType == CarType.Huanfu

    val isICup: Boolean
        get() = carType == CarType.ICup

    val isNone: Boolean
        get() = carType == CarType.None

    val isOrder: Boolean
        get() = carType == CarType.Order

    val isOwner: Boolean
        get() = userRole == UserRole.Owner

    /**
     * Empty only when both year and model are null; otherwise a missing part becomes blank and
     * trim drops the extra space, so year null with model "X" gives "X".
     */
    val title: String
        get() = if (year == null && model == null) "" else "${year ?: ""} ${model ?: ""}".trim()

    /**
     * Takes its value from legacyCarType, which defaults to Unknown rather than the AccountLinking
     * default of carType.
     */
    val legacyCarTypeValue: String
        get() = legacyCarType.toAnalyticsValue()
}
