package zenrobex

import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import kotlin.Result

/**
 * Interface representing the action for fetching client grants.
 */
interface ZenroBexFetcher {
    /** Fetches the client grants. */
    suspend operator fun invoke(): Result<List<ClientGrant>>
}
