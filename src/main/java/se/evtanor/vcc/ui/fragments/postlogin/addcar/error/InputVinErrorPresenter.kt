/*
 * Shows an error handed in at construction and decides where the user goes next. onStart pushes
 * the error into the view data, and onContinue records analytics before navigating.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.error

import com.galrebex.presentation.mvpvm.VocPresenter
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.ErrorContext
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.ErrorData

public class InputVinErrorPresenter(
    viewData: InputVinErrorViewData,
    private val navigation: GetVehicleUseCase,
    private val analytics: ConfigureUserMarketUseCase,
    private val errorData: ErrorData?
) : VocPresenter<InputVinErrorViewData>(viewData, navigation, analytics) {

    override fun onStart() {
        super.onStart()
        publishError()
    }

    public fun onContinue() {
        analytics.trackContinue()
        // A null errorData, or any context other than SHOW_CAR_ERROR, closes the screen.
        when (errorData?.errorContext) {
            ErrorContext.SHOW_CAR_ERROR -> navigation.navigateToCarError()
            else -> navigation.close()
        }
    }

    public fun publishError() {
        // LiveData.setValue must run on the main thread; a null error is published as null.
        viewData.errorLiveData.value = errorData
    }
}
