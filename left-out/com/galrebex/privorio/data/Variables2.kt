/*
 * Writes the five query variables into the request, reading them from the query passed to the
 * constructor: three as custom scalars and the two paging inputs only when defined.
 */
package com.galrebex.privorio.data

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.galrebex.privorio.data.type.CustomType

class Variables2(private val query: PrivorioChargingSessionsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter)
    {
        writer.writeCustom("privorioId", CustomType.WALLBOXID, this.query.privorioId)
        writer.writeCustom("start", CustomType.DATETIME, this.query.start)
        writer.writeCustom("end", CustomType.DATETIME, this.query.end)
        // Skipping undefined inputs keeps them out of the request entirely, matching valueMap in
        // the query.
        if(this.query.first.defined)
        {
            writer.writeInt("first", this.query.first.value)
        }
        if(this.query.after.defined)
        {
            writer.writeString("after", this.query.after.value)
        }
    }
}
