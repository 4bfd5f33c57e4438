package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant

// Content type lambda for the client grants; the grant is looked up but every type is null
class ItemsIndexedContentTypeLambda(
    private val items: List<ClientGrant>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index, although its result is discarded.
        items[index]
        return null
    }
}
