package com.galrebex.payment.ui.addemail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.parch.LifecycleAware
import com.galrebex.payment.ui.common.ActionButtonModel
import com.galrebex.payment.ui.common.ButtonDefaults
import com.galrebex.presentation.BackPressHandler
import com.galrebex.volvoappui.theme.VolvoAppTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.StringResources

@Preview
@Composable
internal fun AddEmailComposeViewPreview() {
    VolvoAppTheme {
        AddEmailComposeView(
            orchestrator = object : AddEmailOrchestrator, LifecycleAware, BackPressHandler {
                override fun onNextClicked() {
                    TODO("Not yet implemented")
                }

                override fun onEmailSubmitted(email: String) {
                    TODO("Not yet implemented")
                }

                override fun onUrlOpened(url: String) {
                    TODO("Not yet implemented")
                }
            },
            viewDataSource = object : AddEmailContract.ViewDataSource {
                // The getter builds a fresh MutableStateFlow on each read, so the state never
                // changes and separate reads yield separate flows.
                override val viewData: StateFlow<AddEmailViewData>
                    get() = MutableStateFlow(
                        AddEmailViewData(
                            showLoading = false,
                            title = StringResources.meldaVio_payment_add_email,
                            subtitle = StringResources.meldaVio_payment_add_email_about,
                            termsOfUseButton = ButtonDefaults.create(),
                            closeButton = null,
                            nextButton = ActionButtonModel(
                                text = StringResources.hmiCore_next,
                                enabled = false
                            ),
                            cancelButton = ActionButtonModel(
                                text = StringResources.hmiCore_cancel,
                                enabled = true
                            )
                        )
                    )
            }
        )
    }
}
