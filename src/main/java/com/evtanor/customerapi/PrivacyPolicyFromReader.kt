/*
 * Wraps the PrivacyPolicy reader factory as a plain function object, so it can be passed to
 * ResponseReader.readObject when the query's Data is parsed.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * PrivacyPolicy reader
 */
object PrivacyPolicyFromReader : Function1<ResponseReader, QueryPrivacyPolicyQuery.PrivacyPolicy> {

    /**
     * @return PrivacyPolicy
     */
    override fun invoke(reader: ResponseReader): QueryPrivacyPolicyQuery.PrivacyPolicy {
        return QueryPrivacyPolicyQuery.PrivacyPolicy.invoke(reader)
    }
}
