/*
 * Renders the edit-card screen with fixed inputs. An anonymous view data mapper supplies one
 * card's details. An anonymous object implementing the orchestrator, lifecycle and back-press
 * interfaces is passed alongside the mapper, and the app theme wraps both.
 */
package com.galrebex.payment.ui.editcard

import androidx.compose.runtime.Composable
import com.galrebex.parch.LifecycleComponent
import com.galrebex.payment.ui.common.expiredate.ExpireDate
import com.galrebex.presentation.BackPressHandler
import com.galrebex.volvoappui.theme.VolvoAppTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun EditCardComposeViewPreview() {
  val viewDataMapper = object : EditCardContract.EditCardViewDataMapper {
    // Each read of viewData builds a new flow that holds the same fixed value, so the screen only
    // ever sees one unchanging card.
    override val viewData: StateFlow<EditCardViewData>
      get() = MutableStateFlow(
          EditCardViewData.empty.copy(
              cardInfo = CardInfo(
                  carImage = se.evtanor.vcc.plugins.voctheme.R.drawable.car_image,
                  lastFourDigits = "1234",
                  expireDate = ExpireDate("12/34", false, hint = "")
              )
          )
      )
  }

  val orchestrator = object : EditCardOrchestrator, LifecycleComponent, BackPressHandler {
    override fun onConfirmRemoveClick() { TODO("Not yet implemented") }
    override fun onRemoveCardClick() { TODO("Not yet implemented") }
    override fun setLoaderVisible(setLoaderVisibility: Boolean) { TODO("Not yet implemented") }
    override fun onCloseClick() { TODO("Not yet implemented") }
    override fun onCancelRemoveClick() { TODO("Not yet implemented") }
    override fun onExpirationDateChanged(expirationDate: String) { TODO("Not yet implemented") }
  }

  VolvoAppTheme {
    EditCardComposeView(orchestrator, viewDataMapper)
  }
}
