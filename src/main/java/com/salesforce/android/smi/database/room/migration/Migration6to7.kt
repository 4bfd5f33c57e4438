package com.salesforce.android.smi.database.room.migration

import androidx.room.migration.AutoMigrationSpec

/**
 * Declares no body; every member comes from AutoMigrationSpec.
 */
public class Migration6to7 : AutoMigrationSpec
