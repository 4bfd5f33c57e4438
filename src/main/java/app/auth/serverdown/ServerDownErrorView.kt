/*
 * A fragment that draws the server-down error inside AppTheme and passes only the orchestrator to
 * the composable view, which never reads the view data.
 */
package app.auth.serverdown

import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class ServerDownErrorView : BaseToolbarFragment<ServerDownOrchestrator, ServerDownContract.ViewDataMarker>() {
    companion object;

    @Composable
    override fun renderContent(
        orchestrator: ServerDownOrchestrator,
        viewData: ServerDownContract.ViewDataMarker
    ) = AppTheme {
        ServerDownErrorComposeView(orchestrator)
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so the loader stays hidden every time the toolbar is
        // redrawn.
        loader.setLoading(false)
    }
}
