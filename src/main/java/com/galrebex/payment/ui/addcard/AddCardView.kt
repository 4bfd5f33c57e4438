/*
 * Hosts the add-card screen as a Compose view. It draws the screen inside AppTheme, ties an
 * environment use case to its lifecycle and passes pause and resume to an optional listener. It
 * also carries the previous route through its arguments Bundle.
 */
package com.galrebex.payment.ui.addcard

import environment.SetSelectedEnvironmentUseCase
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeView
import org.koin.android.ext.android.getKoin
import theme.AppTheme

class AddCardView :
    BaseComposeView<AddCardViewOrchestrator, AddCardContract.ViewData>() {
    /**
     * Resolved from Koin on first access, which happens in onCreate when it is added as a
     * lifecycle observer.
     */
    private val observer: SetSelectedEnvironmentUseCase by lazy { getKoin().get() }

    @Composable
    override fun ComposeView(orchestrator: AddCardViewOrchestrator, viewData: AddCardContract.ViewData) {
        AppTheme {
            addCardComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }
    override fun onViewDestroyed() {
        super.onViewDestroyed()

        // Marks the screen controller inactive only after the base class has finished its own
        // teardown.
        screenController().setActive(false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(observer)
    }

    override fun onPause() {
        super.onPause()
        // When no listener is returned, pause and resume are simply not passed on.
        lifecycleListener()?.onPause()
    }
    override fun onResume() {
        super.onResume()
        lifecycleListener()?.onResume()
    }

    companion object {
        fun newInstance(previousRoute: String): AddCardView {
            val view = AddCardView()
            val arguments = Bundle()

            // Written under the same key that getPreviousRoute reads, so the two must change
            // together.
            arguments.putString("AddCardViewRouteKey", previousRoute)
            view.arguments = arguments

            return view
        }

        /**
         * Throws IllegalArgumentException when the arguments lack the route key, for example for a
         * view built without newInstance.
         */
        fun getPreviousRoute(arguments: Bundle): String =
            arguments.getString("AddCardViewRouteKey")
                ?: throw IllegalArgumentException(
                    "Missing previousRoute! " +
                            "Please use AddCardView.create(vin: " +
                            "String, previousRoute: PaymentProfileRoute) to create a new instance of AddCardView",
                )
    }
}
