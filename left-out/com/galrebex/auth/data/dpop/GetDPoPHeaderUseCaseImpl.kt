/*
 * Builds a header named DPoP whose value is a JWT made from the HTTP method and URI, returned as a
 * Result. Any exception from the JWT creator becomes a failure that is logged under the auth
 * category instead of being thrown.
 */
package com.galrebex.auth.data.dpop

import com.galrebex.auth.data.dpop.jwt.DPopJwtCreator
import com.galrebex.logging.domain.Categories
import logging.Logger as Logger2

internal class GetDPoPHeaderUseCaseImpl(
    private val dPopJwtCreator: DPopJwtCreator,
) : GetDPoPHeaderUseCase {
    override suspend fun invoke(httpMethod: String, uri: String): Result<DPopHeader> = runCatching {
        DPopHeader(
            name = "DPoP",
            value = dPopJwtCreator.createDPoPJwt(httpMethod, uri),
        )
    }.onFailure {
        Logger2.error(
            "Failed to create DPoP token",
            it,
            Categories.Product.auth,
        )
    }

    companion object
}
