/*
 * Builds a DropoffOptionObj from a response object by handing the reader to that type's companion
 * invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object DropoffOptionObjReader : Function1<ResponseReader, CreateBookingMutation.DropoffOptionObj> {
  public override operator fun invoke(reader: ResponseReader): CreateBookingMutation.DropoffOptionObj =
      CreateBookingMutation.DropoffOptionObj.invoke(reader)
}
