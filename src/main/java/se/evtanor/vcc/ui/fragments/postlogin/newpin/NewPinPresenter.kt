/*
 * Presenter that, once started, reports the screen to analytics and fetches the left-side car
 * image for the given VIN into the view data. Back clicks are passed to navigation.
 */
package se.evtanor.vcc.ui.fragments.postlogin.newpin

import com.galrebex.presentation.mvpvm.VocPresenter
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase

class NewPinPresenter constructor(
    viewData: NewPinViewData,
    private val navigation: NewPinNavigation,
    private val analytics: NewPinAnalytics,
    private val getCarLeftSideImageUseCase: CarLeftSideImageUseCase,
    private val vin: String,
) : VocPresenter<NewPinViewData>(viewData, navigation) {

    fun onBackClick() {
        navigation.navigateBack()
    }

    override fun start() {
        super.start()

        analytics.trackScreenShown()

        loadCarImage()
    }

    private fun loadCarImage() {
        launchWithLoading(viewData::loadingImage) {
            // getOrNull turns a failed lookup into null, and the let below then skips posting, so
            // carImage keeps its earlier value.
            val carLeftImage = getCarLeftSideImageUseCase(vin).getOrNull()

            carLeftImage?.let {
                viewData.carImage.postValue(carLeftImage)
            }
        }
    }
}
