package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant

// Key lambda that maps a client grant index to the key of the grant at that index
class ItemsIndexedKeyLambda(
    private val key: Function2<Int, ClientGrant, Any>,
    private val items: List<ClientGrant>
) : (Int) -> Any {
    /**
     * The key gets both the index and the grant. An index past items throws.
     */
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
