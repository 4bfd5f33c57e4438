package com.galrebex.privorio.data

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataParser : ResponseFieldMapper<PrivorioChargingSessionsQuery.Data>
{
    /**
     * Entry point for parsing: it reads the root "privorio" field, and all nested objects are built
     * from there.
     */
    override fun map(responseReader: ResponseReader): PrivorioChargingSessionsQuery.Data
    {
        return PrivorioChargingSessionsQuery.Data.fromReader(
            responseReader
        )
    }
}
