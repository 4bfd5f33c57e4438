/*
 * Renders a full-size Compose column that wraps a classic FragmentContainerView. When Compose
 * creates that view, it commits the fragment chosen from the launching intent into it.
 */
package com.galrebex.solvelor.ui.externalscreen.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.Fragment
import com.galrebex.solvelor.ui.externalscreen.selectcar.SelectCarFragment
import com.galrebex.solvelor.ui.externalscreen.unlockconfirmation.UnlockConfirmationFragment
import com.galrebex.parch.ParchComposeActivity
import se.evtanor.vcc.R

/**
 * Hosts a fragment container that shows the [UnlockConfirmationFragment] when the launching intent
 * carries a non-empty "widgetId" extra, and the [SelectCarFragment] page otherwise.
 */
class ExternalBaseActivity : ParchComposeActivity<BaseOrchestrator, ViewDataContracts.ViewState>() {
    /**
     * Neither the orchestrator nor the view data is read here, because the fragment supplies all
     * of the content.
     */
    @Composable
    override fun renderContent(orchestrator: BaseOrchestrator, viewData: ViewDataContracts.ViewState) =
        Column {
            AndroidView(
                factory = { context ->
                    FragmentContainerView(context).also {
                        // The id has to be set before the transaction, because replace finds the
                        // container by its id.
                        val containerId = R.id.container_view
                        it.id = containerId
                        // Compose runs the factory only when it creates the view, so recomposition
                        // does not attach the fragment again.
                        attachScreenFragment(container = containerId)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }

    fun attachScreenFragment(container: Int) {
        val widgetId = intent.getStringExtra("widgetId")
        val screenToLoad: Fragment = if (widgetId.isNullOrEmpty()) {
            SelectCarFragment()
        } else {
            UnlockConfirmationFragment()
        }
        // replace removes any fragment already in the container, so only the new one remains.
        // commit runs the change asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(container, screenToLoad)
            .commit()
    }
}
