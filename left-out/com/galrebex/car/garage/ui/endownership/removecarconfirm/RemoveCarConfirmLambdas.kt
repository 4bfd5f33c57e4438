/*
 * Exposes seven public composable lambdas, and each one renders a single fixed screen state by
 * calling the Content function of a private holder object. Most holders pass hardcoded flags,
 * sample strings and empty callbacks to the delegate view functions, so nothing reacts to input
 * and no state is shared between previews. The spinner holder builds its own layout instead.
 * Callers only need to invoke a lambda inside a composition.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import app.ui.loading.LoadingIndicator

// Composable content used by the remove-car confirmation previews.
public object RemoveCarConfirmLambdas {

    /**
     * These are vals, so every access returns the same lambda instance, and each lambda just
     * forwards to its holder's Content.
     */
    public val spinnerPreviewLambda: @Composable () -> Unit = { SpinnerPreview.Content() }
    public val confirmDialogLambda: @Composable () -> Unit = { ConfirmDialogPreview.Content() }
    /**
     * This lambda reaches delegateLoadingView through RemoveCarConfirmViewPreview, not a
     * confirm-specific view.
     */
    public val removeCarConfirmViewLambda: @Composable () -> Unit = {
        RemoveCarConfirmViewPreview.Content()
    }
    public val successLambda: @Composable () -> Unit = { SuccessPreview.Content() }
    public val resetNotSupportedLambda: @Composable () -> Unit = {
        ResetNotSupportedPreview.Content()
    }
    public val resetScheduledLambda: @Composable () -> Unit = { ResetScheduledPreview.Content() }
    public val buttonsLambda: @Composable () -> Unit = { ButtonsPreview.Content() }

    private object ConfirmDialogPreview {
        @Composable
        fun Content() {
            // Both leading flags are false and all three callbacks are empty, so any interaction
            // the idle view reports does nothing here.
            delegateIdleView(
                false,
                false,
                {},
                {},
                {}
            )
        }
    }

    private object SpinnerPreview {
        @Composable
        fun Content() {
            // A full-width box with a fixed 210 dp height centres the medium spinner, so the
            // preview keeps a set size rather than wrapping the indicator.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(210.dp),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(size = SpinnerSize.Medium)
            }
        }
    }

    private object ButtonsPreview {
        @Composable
        fun Content() {
            // The first flag is true and the second is false, and both callbacks are empty.
            delegateFailedView(
                true,
                false,
                {},
                {}
            )
        }
    }

    private object ResetScheduledPreview {
        @Composable
        fun Content() {
            val uiState = ViewState.ResetScheduled
            // The arguments are positional: the state, a model name, two flags, an image key, one
            // more flag and ten empty callbacks. Only the state differs from
            // ResetNotSupportedPreview.
            delegateMainView(
                uiState,
                "XC90",
                false,
                false,
                "carImage",
                false,
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }

    private object ResetNotSupportedPreview {
        @Composable
        fun Content() {
            val uiState = ViewState.ResetNotSupported
            delegateMainView(
                uiState,
                "XC90",
                false,
                false,
                "carImage",
                false,
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }

    private object SuccessPreview {
        @Composable
        fun Content() {
            val uiState = ViewState.Success
            // The fourth argument is true here, and this is the only preview that sets it.
            delegateMainView(
                uiState,
                "XC90",
                false,
                true,
                "carImage",
                false,
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }
    }

    private object RemoveCarConfirmViewPreview {
        @Composable
        fun Content() {
            // The delegate takes no arguments, so this preview has no state or callbacks to
            // supply.
            delegateLoadingView()
        }
    }
}
