/*
 * Supplies the request's variables by writing the mutation's input under the key "input", using
 * the input's own marshaller.
 */
package consent4

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AcceptUserConsentInputWriter(private val mutation: AcceptUserConsentMutation) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
  }
}
