/*
 * Maps a privacy-policy query response reader into the query's Data through Data.invoke; the
 * query's responseFieldMapper() creates a new instance on each call.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QueryPrivacyPolicyDataMapper : ResponseFieldMapper<QueryPrivacyPolicyQuery.Data> {
    override fun map(reader: ResponseReader): QueryPrivacyPolicyQuery.Data = QueryPrivacyPolicyQuery.Data.invoke(reader)
}
