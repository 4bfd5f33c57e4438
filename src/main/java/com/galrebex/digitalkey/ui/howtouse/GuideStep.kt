/*
 * Lists twelve guide steps: lock, unlock and drive for each of two prefixes, each over UWB and
 * NFC.
 */
package com.galrebex.digitalkey.ui.howtouse

enum class GuideStep {
    SPA2LockUWB,
    SPA2UnlockUWB,
    SPA2DriveUWB,
    SPA2LockNFC,
    SPA2UnlockNFC,
    SPA2DriveNFC,
    EX30LockUWB,
    EX30UnlockUWB,
    EX30DriveUWB,
    EX30LockNFC,
    EX30UnlockNFC,
    EX30DriveNFC
}
