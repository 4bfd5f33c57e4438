/*
 * Bundles the drawable and string resource IDs for a permission screen, with a separate text for
 * the denied case, alongside its PermissionType.
 */
package com.galrebex.permissions.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galrebex.permissions.domain.entity.PermissionType

data class PermissionData(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val deniedDescription: Int,
    val permissionType: PermissionType,
)
