/*
 * Turns the lock status of the selected vehicle into snackbar events and draws a snackbar for each
 * one. loadFlow follows the selected VIN and switches to that VIN's status StateFlow. It maps each
 * status to a LockResult: lock and unlock errors by reason, a ready-to-unlock state into a
 * notification carrying the remaining time, and anything else into Ignore. render takes one
 * LockResult and picks a string resource and a level. snackbarView then shows a
 * NotificationSnackbar with a lock icon that dismisses through the injected DismissSnackbar.
 */
package com.galrebex.car.locks.snackbar

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import dradafen.state.LockErrorState
import dradafen.state.LockState
import dradafen.state.ReadyToUnlockState
import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus.Settled.ErrorType
import com.galrebex.torravan.utils.IconData
import app.snackbar.domain.DismissSnackbar
import iconset.IconSet
import app.icons.Lock24
import vehicle.command.LockResult
import vehicle.command.LockResult.CarInUseLockError
import vehicle.command.LockResult.CarInUseUnlockError
import vehicle.command.LockResult.Ignore
import vehicle.command.LockResult.LockDoorsOpenError
import vehicle.command.LockResult.LockError
import vehicle.command.LockResult.ReadyToUnlockNotification
import vehicle.command.LockResult.UnlockError
import notification.NotificationLevel
import notification.NotificationSnackbar
import resources.R
import app.session.VinFlowSupplier
import app.snackbar.ui.FlowContentProvider
import resources.StringResources
import utils.getUnitLambda
import java.util.Calendar
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * loadFlow and render meet only through LockResult values. A null status from the supplier reaches
 * the outer else branch and becomes Ignore.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LorlaZoSnackbars(
    private val getSelectedVin: VinFlowSupplier,
    private val getDradaFenInvocationStatus: (String) -> StateFlow<LockState?>,
    private val dismissSnackbar: DismissSnackbar,
    private val calendar: Calendar,
) : FlowContentProvider<LockResult> {

    /**
     * The selected-VIN StateFlow stops a repeated VIN from restarting the status stream. flatMapLatest
     * drops the previous vehicle's status as soon as the VIN changes.
     */
    override suspend fun loadFlow() = getSelectedVin()
        .filterNotNull()
        .flatMapLatest { vin -> getDradaFenInvocationStatus(vin.value) }
        .map { status ->
            when (status) {
                is LockErrorState -> {
                    // Only Lock and Unlock error types yield a snackbar result; any other error
                    // type is mapped to Ignore.
                    when (val type = status.errorType) {
                        is ErrorType.Lock -> {
                            // Used as an expression with no else, this when must cover every Lock
                            // reason, so a new reason will not compile until it gets a result.
                            when (type.reason) {
                                // Open doors get their own result so the user sees a specific
                                // message instead of the generic lock failure.
                                ErrorType.Lock.LockError.DoorsOpen -> LockResult.LockDoorsOpenError
                                ErrorType.Lock.LockError.CarInUse -> LockResult.CarInUseLockError
                                ErrorType.Lock.LockError.Unspecified -> LockResult.LockError
                            }
                        }

                        is ErrorType.Unlock -> {
                            // Unlock has no doors-open reason; an unspecified reason falls back to
                            // the generic UnlockError.
                            when (type.reason) {
                                ErrorType.Unlock.UnlockError.CarInUse -> LockResult.CarInUseUnlockError
                                ErrorType.Unlock.UnlockError.Unspecified -> LockResult.UnlockError
                            }
                        }

                        else -> Ignore
                    }
                }

                is ReadyToUnlockState -> {
                    // Remaining time is status.until minus the current time. For
                    // example, until 5_000 ms after that time gives 5 s. A passed deadline gives a
                    // negative duration.
                    ReadyToUnlockNotification(
                        duration = (status.until - System.currentTimeMillis()).milliseconds,
                    )
                }

                else -> Ignore
            }
        }

    /**
     * Each error result maps to exactly one string resource at the default Info level.
     */
    @Composable
    override fun render(type: LockResult) {
        when (type) {
            is ReadyToUnlockNotification -> {
                // This is the only Success-level snackbar, and its text does not use the duration
                // carried by the result.
                snackbarView(
                    R.string.doors_unlock_ready,
                    NotificationLevel.Success,
                )
            }

            is LockError -> {
                snackbarView(R.string.doors_lock_fail)
            }

            is CarInUseLockError -> {
                snackbarView(R.string.doors_lock_error_car_in_use)
            }

            is UnlockError -> {
                snackbarView(R.string.doors_unlock_fail)
            }

            is CarInUseUnlockError -> {
                snackbarView(R.string.doors_unlock_error_car_in_use)
            }

            is LockDoorsOpenError -> {
                // Pairs with the DoorsOpen mapping in loadFlow.
                snackbarView(R.string.doors_lock_fail_open_doors)
            }

            is Ignore -> {
                getUnitLambda()
            }
        }
    }

    /**
     * The level defaults to Info, so only callers that need another level pass one.
     */
    @Composable
    private fun snackbarView(
        @StringRes text: Int,
        level: NotificationLevel = NotificationLevel.Info,
    ) {
        // rememberVectorPainter keeps the painter across recompositions, so the shared lock icon
        // is not rebuilt on every render.
        val data = IconData(
            painter = rememberVectorPainter(
                image = IconSet.Lock24,
            ),
        )

        val message = StringResources.get(text)
        // Every snackbar drawn here dismisses through the same injected DismissSnackbar.
        val onDismiss = dismissSnackbar::invoke

        NotificationSnackbar(
            level = level,
            icon = data,
            text = message,
            onDismiss = onDismiss,
        )
    }
}
