/*
 * Converts discount DTOs into domain entities, turning each item in every group's list into domain
 * info while names and expiry pass through unchanged.
 */
package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.PowerType
import com.galrebex.fenritix.domain.entity.UserGroupDiscountEntry
import com.galrebex.fenritix.domain.entity.UserGroupDiscountedInfo

fun UserGroupDiscountEntryDto.toUserGroupDiscountEntry(): UserGroupDiscountEntry = UserGroupDiscountEntry(
    this.names,
    this.expiresAt,
    this.discountedTariffs.mapValues { group ->
        group.value.map {
            it.toUserGroupDiscountedInfo()
        }
    },
)

fun UserGroupDiscountedInfoDto.toUserGroupDiscountedInfo(): UserGroupDiscountedInfo = UserGroupDiscountedInfo(
    this.powerType?.let { type ->
        PowerType.parseValue(type)
    } ?: PowerType.NONE,
    this.currency,
    this.amount,
    this.unit,
)
