package zenrobex

import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import kotlin.Result
import retrofit2.v_2

public interface ZenroBexApi {
    public suspend fun revokeClient(clientId: String): Result<v_2<Unit>>
    public suspend fun fetchZenroBex(): Result<List<ClientGrant>>

    /**
     * The empty internal companion lets module code attach extension members to this type.
     */
    internal companion object
}
