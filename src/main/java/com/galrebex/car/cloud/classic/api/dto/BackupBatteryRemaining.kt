/*
 * Backup battery time left in minute steps, plus no-info and unknown.
 */
package com.galrebex.car.cloud.classic.api.dto

enum class BackupBatteryRemaining {
    Minutes_0,
    Minutes_5,
    Minutes_10,
    Minutes_15,
    Minutes_20,
    Minutes_30,
    Minutes_30_More,
    NoBackupInfo,
    Unknown,
}
