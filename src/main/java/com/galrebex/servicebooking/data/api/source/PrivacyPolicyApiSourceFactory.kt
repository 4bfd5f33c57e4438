/*
 * Builds a PrivacyPolicyApiSource by wrapping the given GraphQLClient in
 * PrivacyPolicyApiSourceImpl.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.client.GraphQLClient

public object PrivacyPolicyApiSourceFactory {
    public fun create(graphQL: GraphQLClient): PrivacyPolicyApiSource {
        return PrivacyPolicyApiSourceImpl(graphQL)
    }
}
