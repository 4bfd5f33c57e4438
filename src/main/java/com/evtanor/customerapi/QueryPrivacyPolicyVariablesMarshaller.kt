/*
 * Writes the privacy-policy query's single variable, putting its locale string under the key
 * locale, which matches $locale in the query document.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class QueryPrivacyPolicyVariablesMarshaller constructor(private val query: QueryPrivacyPolicyQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("locale", query.locale)
    }
}
