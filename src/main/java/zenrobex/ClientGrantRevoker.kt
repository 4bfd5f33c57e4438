package zenrobex

import retrofit2.Response
import kotlin.Result

/**
 * Interface representing the action for revoking a client grant.
 */
internal interface ClientGrantRevoker {
    /** Revokes the grant of the client with the given id. */
    suspend operator fun invoke(clientId: String): Result<Response<Unit>>
}
