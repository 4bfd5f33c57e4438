/*
 * Turns deep-link opening statuses into snackbar models and draws them. Error and Warning statuses
 * become text snackbars carrying the status message, and every other status maps to Hidden. Each
 * mapped value is held back by a fixed delay before it is emitted. Snackbar then renders Text as
 * an error-styled status toast with bottom padding and draws nothing for Hidden.
 */
package com.galrebex.navigation.deeplink.ui.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.datadisplay.status.VolvoStatusToast
import com.galrebex.torravan.utils.UiText
import deeplinkentity.DeepLinkOpeningStatus
import deeplinkusecase.GetDeepLinkOpeningStatus
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import snackbarmodel.SnackbarUiModel
import snackbarsource.SnackbarSource
import theme.AppSpacing
import timing.delayFor

/**
 * Snackbar source that emits Deeplink-related events
 */
internal class DeepLinkOpeningSnackbars(
    private val getDeepLinkOpeningStatus: GetDeepLinkOpeningStatus,
) : SnackbarSource<SnackbarUiModel> {

    /**
     * Warnings take the same path as errors, so Snackbar shows them with the same error styling.
     */
    override suspend fun producer(): Flow<SnackbarUiModel> =
        getDeepLinkOpeningStatus().map { status ->
            when (status) {
                is DeepLinkOpeningStatus.Error -> SnackbarUiModel.Text(text = UiText.from(status.message))
                is DeepLinkOpeningStatus.Warning -> SnackbarUiModel.Text(text = UiText.from(status.message))
                is DeepLinkOpeningStatus.Success,
                is DeepLinkOpeningStatus.Loading,
                is DeepLinkOpeningStatus.Idle,
                -> SnackbarUiModel.Hidden
            }
        }.delaySoIgnoreCanBeConsumed()

    @Composable
    override fun Snackbar(type: SnackbarUiModel) {
        when (type) {
            is SnackbarUiModel.Text -> {
                // The toast state is fixed to Error whether the text came from an Error or a
                // Warning status.
                VolvoStatusToast(
                    text = type.text.asString(),
                    state = StatusToastState.Error,
                    modifier = Modifier
                        .padding(bottom = AppSpacing.standard.bottomPadding),
                )
            }
            is SnackbarUiModel.Hidden -> {}
        }
    }

    /**
     * Suspends before passing each element on, so every emission, Hidden included, arrives at
     * least 100 ms after its upstream value.
     */
    fun <T> Flow<T>.delaySoIgnoreCanBeConsumed(): Flow<T> =
        onEach { delayFor(delay) }

    companion object {
        /**
         * Shared through the companion, so changing it shifts the timing of every emitted snackbar
         * model.
         */
        private val delay = Duration.ofMillis(100)
    }
}
