/*
 * Fragment for the chat page that shows a start-chat button, a loading spinner and a server-error
 * dialog. The companion stores an optional country code in the fragment arguments under
 * "country_code" and reads it back; the presenter definition uses that reader. createView inflates
 * the binding and fills three Compose views. Each view reads Compose state from ChatPageViewData,
 * so it recomposes whenever the presenter changes those values. A button tap is forwarded to
 * orchestrator.onChatTapped, and the presenter is expected to drive the state that follows.
 */
package com.galrebex.presentation.support.ui.chatpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.support.binding.ChatPageBinding
import com.galrebex.torravan.inputs.buttons.VolvoButton as AppButton
import com.galrebex.presentation.mvpvm.VocLoadingFragment as LoadingFragment
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import dialog.VolvoDialog as AppDialog
import app.resources2.StringResourceIds as ErrorStrings
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds
import theme.AppTheme

internal class ChatPageView : LoadingFragment<ChatPagePresenter, ChatPageViewData>() {
    companion object {
        /**
         * A bundle is always attached, even when countryCode is null, so requireArguments in the
         * module does not throw. The key must match the one used in getCountryCode.
         */
        fun newInstance(countryCode: String?): ChatPageView {
            return ChatPageView().apply {
                val bundle =
                    Bundle().apply {
                        if (countryCode != null) {
                            putString("country_code", countryCode)
                        }
                    }
                arguments = bundle
            }
        }

        /**
         * Returns null when the key is absent, for example after newInstance(null).
         */
        fun getCountryCode(bundle: Bundle): String? {
            return bundle.getString("country_code")
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ChatPageBinding {
        // The last argument is false, so the inflated root is returned without being added to
        // container here.
        return ChatPageBinding.inflate(layoutInflater, container, false).apply {
            dialogComposeView.setContent {
                // The dialog is composed only while showError is true. The retry and dismiss
                // callbacks are read from state, so set them before or together with showError, or
                // the placeholder no-ops from the view data run instead. dismissAction serves both
                // the "not now" button and outside dismissal.
                if (viewData.showError.value) {
                    AppDialog(
                        title = stringResource(ErrorStrings.errorDialogue_serverError_title),
                        message = stringResource(ErrorStrings.errorDialogue_serverError_message),
                        actionButtonText = stringResource(ErrorStrings.errorDialogue_retry_button),
                        onAction = viewData.retryAction.value,
                        secondaryActionText = stringResource(ErrorStrings.errorDialogue_notNow_button),
                        onSecondaryAction = viewData.dismissAction.value,
                        onDismiss = viewData.dismissAction.value,
                    )
                }
            }

            loadingView.setContent {
                // The spinner is removed from composition, not just hidden, whenever showSpinner
                // is false.
                if (viewData.showSpinner.value) {
                    LoadingIndicator(size = SpinnerSize.Medium)
                }
            }
            // Setup the start chat button
            startChatButtonView.setContent {
                // Use remember to persist the loading state
                val isStarting = remember { viewData.isStarting }

                // Only show the button if buttonVisible is true
                if (viewData.buttonVisible.value) {
                    // While a start is in progress the label switches to the loading text, for
                    // example "start chat" becomes the loading string as soon as isStarting turns
                    // true.
                    val buttonText =
                        if (isStarting.value) {
                            stringResource(StringResourceIds.heater_loading)
                        } else {
                            stringResource(StringResourceIds.contactScreen_startChat)
                        }

                    // feedback shows progress and enabled turns false while isStarting is true. A
                    // second tap during startup therefore cannot call onChatTapped again until the
                    // presenter resets isStarting.
                    AppButton(
                        text = buttonText,
                        feedback = isStarting.value,
                        enabled = !isStarting.value,
                        modifier =
                            Modifier.padding(
                                horizontal = AppTheme.dimensions.horizontalPadding,
                            ),
                        type = ButtonType.Primary,
                        onClick = {
                            orchestrator.onChatTapped()
                        },
                    )
                }
            }
        }
    }
}
