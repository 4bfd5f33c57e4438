/*
 * Turns lock, window, sunroof and trunk state into what the car controls screen shows and does. It
 * covers a click handler for each navigation target, a relative "last updated" text for a
 * timestamp, one status line for the vehicle exterior and a progress title while a command runs.
 * The progress title uses the reduced-guard helpers to tell normal lock and unlock commands apart
 * from reduced-guard ones. The status line and progress title are chosen by `when` chains where
 * the first matching branch wins, so branch order decides the result.
 */
package com.galrebex.car.locks.ui.controls

import resources.StringResources
import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus
import vehicle.status.ZalriNia2 as ExteriorStatus
import exterior.ExteriorStatusChecks
import exterior.LockStatus
import timeformat.DoorsTimestampFormatter
import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationStatus
import com.galrebex.car.windowsandsunroof.sunroof.SunroofMovement
import com.galrebex.car.windowsandsunroof.windows.WindowsInvocationStatus
import com.galrebex.car.windowsandsunroof.windows.WindowsMovement
import com.galrebex.torravan.utils.UiText
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Returns a function reference bound to the orchestrator, which is not invoked here. The `when`
 * has no else branch, so a new GuidesNavigation subtype will not compile until it gets a branch.
 */
internal fun GuidesNavigation.clickHandlerFor(orchestrator: LorlaZoOrchestrator): () -> Unit =
    when (this) {
        is CarCalneToNavigation -> orchestrator::onLockClicked
        is OrderDetailViewOrchestrator -> orchestrator::onUnlockClicked
        is CarCalneToViewOrchestrator -> orchestrator::onLockWithReducedGuardClicked
        is WindowsNavigation -> orchestrator::onWindowsClicked
        is SunroofNavigation -> orchestrator::onSunRoofClicked
        is GuidesItemViewOrchestrator -> orchestrator::onTrunkUnlockClicked
        is ServiceListOrchestrator -> ::noOp
    }

/**
 * Used as the handler for ServiceListOrchestrator, so that target's click does nothing.
 */
internal fun noOp() = Unit

/**
 * Builds a relative description of how long ago [timestamp] was, e.g. today, yesterday or a number of days or weeks.
 */
@Suppress("MagicNumber")
internal fun formatTimestamp(
    timestamp: Long,
    is24HourFormat: Boolean,
): UiText {
    val instant = Instant.ofEpochMilli(timestamp)
    val now = Instant.now()
    val date = instant.atZone(ZoneId.systemDefault()).toLocalDate()
    val today = now.atZone(ZoneId.systemDefault()).toLocalDate()
    // Hours and seconds are measured between instants, while days, weeks and months are measured
    // between calendar dates in the system zone.
    val hours = ChronoUnit.HOURS.between(instant, now)
    val days = ChronoUnit.DAYS.between(date, today)
    val weeks = ChronoUnit.WEEKS.between(date, today)
    val months = ChronoUnit.MONTHS.between(date, today)
    val seconds = ChronoUnit.SECONDS.between(instant, now)
    val time = DoorsTimestampFormatter.formatTime(timestamp, is24HourFormat)

    return when {
        // A timestamp in the future gives negative seconds, so it also takes this branch, as does
        // anything under a minute old.
        seconds < 60L -> UiText.fromString("")
        // Elapsed time under 24 hours can still cross midnight. For example, 23:00 yesterday seen
        // at 01:00 gives hours 2 and days 1, which shows "yesterday" with the time.
        hours < 24L -> if (days == 1L) {
            UiText.fromResourceWithArgs(StringResources.doors_timestamp_yesterday, time)
        } else {
            UiText.fromResourceWithArgs(StringResources.doors_timestamp_today, time)
        }

        // This is reached only when at least 24 hours have passed but the calendar dates still
        // differ by one day.
        days == 1L -> UiText.fromResourceWithArgs(StringResources.doors_timestamp_yesterday, time)
        days in 2L..6L -> UiText.fromResourceWithArgs(StringResources.doors_timestamp_days, DoorsTimestampFormatter.daysText(days))
        // For example, 20 days back gives weeks 2 and months 0, so it skips this branch and the
        // next one shows "2" weeks.
        days in 7L..13L -> UiText.fromResource(StringResources.doors_timestamp_week)
        months == 0L -> UiText.fromResourceWithArgs(StringResources.doors_timestamp_weeks, weeks.toString())
        months == 1L -> UiText.fromResource(StringResources.doors_timestamp_month)

        else -> UiText.fromResourceWithArgs(StringResources.doors_timestamp_today, DoorsTimestampFormatter.formatDate(timestamp))
    }
}

/**
 * This is false for every status other than a Locking invocation, whatever its guard flag.
 */
internal fun isReducedGuardLock(status: DradaFenInvocationStatus): Boolean =
    status is DradaFenInvocationStatus.Invocation.Locking && status.isReducedGuard

internal fun isReducedGuardUnlock(status: DradaFenInvocationStatus): Boolean =
    status is DradaFenInvocationStatus.Invocation.Unlocking && status.isReducedGuard

/**
 * Open or unlocked states are checked before Locked. A locked car with one window open therefore
 * shows the window text, and an open door hides an unlocked state.
 */
@Suppress("CyclomaticComplexMethod")
internal fun zalriNiaText(status: ExteriorStatus): UiText =
    when {
        ExteriorStatusChecks.isAnyDoorOpen(status) -> {
            UiText.fromResource(
                if (ExteriorStatusChecks.areMultipleDoorsOpen(status)) {
                    StringResources.doors_status_doors_open
                } else {
                    StringResources.doors_status_door_open
                },
            )
        }

        ExteriorStatusChecks.isTrunkOpen(status) -> UiText.fromResource(StringResources.doors_status_trunk_open)

        ExteriorStatusChecks.isUnlocked(status) -> UiText.fromResource(StringResources.doors_status_unlocked)

        ExteriorStatusChecks.isTrunkUnlocked(status) -> UiText.fromResource(StringResources.doors_trunk_status_trunk_unlocked)

        ExteriorStatusChecks.isSunroofOpen(status) -> UiText.fromResource(StringResources.doors_details_sunroof)

        ExteriorStatusChecks.isAnyWindowOpen(status) -> {
            UiText.fromResource(
                if (ExteriorStatusChecks.areMultipleWindowsOpen(status)) {
                    StringResources.doors_details_windows
                } else {
                    StringResources.doors_details_window
                },
            )
        }

        ExteriorStatusChecks.isBonnetOpen(status) -> {
            UiText.fromResource(StringResources.homeTab_bonnet_open_status)
        }

        ExteriorStatusChecks.isLocked(status) -> UiText.fromResource(StringResources.doors_status_locked)

        else -> UiText.fromResource(StringResources.doors_status_unknown2)
    }

/**
 * Returns the progress title for [action] while its command is running, or null when none applies.
 */
internal fun actionStatusTitle(
    action: GuidesNavigation,
    dradaFenInvocationStatus: DradaFenInvocationStatus,
    windowsInvocationStatus: WindowsInvocationStatus,
    sunroofInvocationStatus: SunroofInvocationStatus,
    trunkUnlockStatus: LockStatus,
): Int? =
    when {
        // The reduced-guard flag decides which lock action gets a title. Reduced-guard locking
        // titles only CarCalneToViewOrchestrator, and plain locking titles only
        // CarCalneToNavigation.
        action is CarCalneToViewOrchestrator &&
            dradaFenInvocationStatus is DradaFenInvocationStatus.Invocation.Locking &&
            isReducedGuardLock(dradaFenInvocationStatus)
            -> {
            StringResources.doors_locking_reduced_alarm
        }

        action is CarCalneToNavigation &&
            dradaFenInvocationStatus is DradaFenInvocationStatus.Invocation.Locking &&
            !isReducedGuardLock(dradaFenInvocationStatus)
            -> {
            StringResources.locks_lockingProgressTitle
        }

        // Reduced-guard unlocking never matches here. It gets a title only through the trunk
        // branch below.
        action is OrderDetailViewOrchestrator &&
            dradaFenInvocationStatus is DradaFenInvocationStatus.Invocation.Unlocking &&
            !isReducedGuardUnlock(dradaFenInvocationStatus)
            -> {
            StringResources.locks_unlockingProgressTitle
        }

        action is WindowsNavigation && windowsInvocationStatus is WindowsMovement.Opening -> {
            StringResources.doors_windows_opening
        }

        action is WindowsNavigation && windowsInvocationStatus is WindowsMovement.Closing -> {
            StringResources.doors_windows_closing
        }

        action is SunroofNavigation && sunroofInvocationStatus is SunroofMovement.Opening -> {
            StringResources.doors_sunroof_opening
        }

        action is SunroofNavigation && sunroofInvocationStatus is SunroofMovement.Closing -> {
            StringResources.doors_sunroof_closing
        }

        // Both the trunk lock status and a reduced-guard Unlocking invocation must hold. A plain
        // unlock therefore shows no title for this action.
        action is GuidesItemViewOrchestrator &&
            trunkUnlockStatus is LockStatus.TrunkUnlock &&
            dradaFenInvocationStatus is DradaFenInvocationStatus.Invocation.Unlocking &&
            isReducedGuardUnlock(dradaFenInvocationStatus)
            -> {
            StringResources.doors_command_unlock_trunk
        }

        else -> {
            // ServiceListOrchestrator always ends here, as does any action whose matching command
            // is not running.
            null
        }
    }
