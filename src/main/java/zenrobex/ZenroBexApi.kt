package zenrobex

import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import kotlin.Result
import retrofit2.Response

public interface ZenroBexApi {
    public suspend fun revokeClient(clientId: String): Result<Response<Unit>>
    public suspend fun fetchZenroBex(): Result<List<ClientGrant>>

    /**
     * The empty companion lets module code attach extension members to this type.
     */
    companion object
}
