/*
 * Lets the Apollo parser build RevokeUserConsentMutation.Data2 from a response reader by
 * delegating to Data2.readData.
 */
package consent4

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RevokeUserConsentResponseMapper : ResponseFieldMapper<RevokeUserConsentMutation.Data2> {
  override fun map(responseReader: ResponseReader): RevokeUserConsentMutation.Data2 = RevokeUserConsentMutation.Data2.readData(responseReader)
}
