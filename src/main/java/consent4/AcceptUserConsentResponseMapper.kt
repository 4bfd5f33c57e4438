/*
 * Lets the Apollo parser turn a response reader into AcceptUserConsentMutation.Data2 by delegating
 * to Data2.readData.
 */
package consent4

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AcceptUserConsentResponseMapper : ResponseFieldMapper<AcceptUserConsentMutation.Data2> {
  override fun map(responseReader: ResponseReader): AcceptUserConsentMutation.Data2 = AcceptUserConsentMutation.Data2.readData(responseReader)
}
