/*
 * Defines the contract between a service status source and the UI. ServiceViewData carries a
 * title, a subtitle and one status item whose leading icon resolves its tint from the AppSpacing
 * theme. The view model joins an outputs side with an inputs side: the outputs expose StateFlows
 * of view data and an overdue flag, and the inputs receive a flow of ServiceStatus. Callers feed
 * status in through emitStatus and observe the outputs.
 */
package com.galrebex.car.maintenance.ui.servicestatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galrebex.car.maintenance.domain.entity.ServiceStatus
import com.galrebex.torravan.utils.UiDrawable
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import theme.AppSpacing

interface ServiceStatusViewData {
    companion object {}

    data class ServiceViewData(
        val title: UiText,
        val subtitle: UiText,
        val serviceStatusItem: ServiceStatusItem,
    ) {
        /**
         * A container for a UI Icon and it's color.
         *
         * @property drawableData The [UiDrawable] representing the icon's drawable resource.
         * @property color The [IconColor] representing the color to tint the icon.
         */
        data class Icon(
            val drawableData: UiDrawable,
            val color: IconColor,
        ) {
            @Composable
            fun getColor(): Color {
                // The when is an expression, so it must cover every IconColor; adding a constant
                // fails compilation until a branch is added here.
                return when (color) {
                    IconColor.ACCENT -> AppSpacing.current.color.accent
                    IconColor.ERROR -> AppSpacing.current.color.error.inactive
                    IconColor.WARNING -> AppSpacing.current.transparent.warning.regular.inverse
                    IconColor.SECONDARY -> AppSpacing.current.color.secondary
                }
            }

            enum class IconColor {
                ACCENT,
                ERROR,
                WARNING,
                SECONDARY;
            }
        }

        data class ServiceStatusItem(
            val leadingIcon: Icon,
            val message: UiText,
            val accessibilityLabel: String?,
            val testTag: String?,
        )
    }

    /**
     * One object implements both sides, so a screen can pass status in and read results from the
     * same instance.
     */
    interface ServiceStatusViewModel :
        ServiceStatusOutputs,
        ServiceStatusInputs

    interface ServiceStatusOutputs {
        val viewData: StateFlow<ServiceViewData?>
        val isOverdue: StateFlow<Boolean>
    }

    /**
     * Declared as a fun interface so a lambda can implement the inputs alone. It takes a whole
     * Flow rather than a single value.
     */
    fun interface ServiceStatusInputs {
        fun emitStatus(
            serviceStatus: Flow<ServiceStatus?>,
        )
    }
}
