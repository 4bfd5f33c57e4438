/*
 * Empty spec for Room's automatic migration from version 11 to 12.
 */
package com.salesforce.android.smi.core.internal.data.local.migration

import androidx.room.migration.AutoMigrationSpec

internal class Migration11to12 : AutoMigrationSpec
