/*
 * Empty spec for Room's automatic migration from version 6 to 7.
 */
package com.salesforce.android.smi.core.internal.data.local.migration

import androidx.room.migration.AutoMigrationSpec

internal class Migration6to7 : AutoMigrationSpec
