/*
 * Screen whose view is the thanks-feedback layout binding, tied to ScreenPresenter and
 * ScreenViewData through BaseScreen.
 */
package screen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.support.binding.ThanksFeedbackLayoutBinding
import view.BaseScreen

internal class ScreenFragment : BaseScreen<ScreenPresenter, ScreenViewData>() {
    /**
     * Inflates without attaching to the container, leaving attachment to whoever adds the view.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = ThanksFeedbackLayoutBinding.inflate(layoutInflater, container, false)
}
