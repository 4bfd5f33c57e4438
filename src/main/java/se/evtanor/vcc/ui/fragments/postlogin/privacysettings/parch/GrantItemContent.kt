package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant

/**
 * Lambda for composing individual client grant items in the list.
 *
 * @param items List of client grants to display
 * @param orchestrator Consent listener for handling grant click events
 * @param zenroBex Snapshot state list of the client grants, used to find the last row
 */
class GrantItemContent(
    private val items: List<ClientGrant>,
    private val orchestrator: PrivacySettingsOrchestrator,
    private val zenroBex: SnapshotStateList<ClientGrant>
) {
    /**
     * Renders a single client grant item.
     *
     * @param item Scope of the lazy list item
     * @param index Zero-based index of the item in the list
     */
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // The row is taken from items, while the last-row check below uses zenroBex.
        val grant = items[index]
        // The flag is false only at zenroBex.lastIndex. For example, with 3 grants, index 2
        // gets false. An empty zenroBex gives -1, so every row gets true.
        renderExpandableScopesGrantsRowEntry(orchestrator, grant, index != zenroBex.lastIndex)
    }
}
