/*
 * Enum of service kinds that serialization matches by exact entry name.
 */
package com.galrebex.car.cloud.classic.api.dto

enum class ServiceType {
  AssistanceCall,
  SolvezaCalendar,
  SolvezaCalendarStatusUpdate,
  CustomerVerification,
  Dashboard,
  ERS,
  POI,
  RBM,
  RDU,
  RDL,
  RHS,
  RHBLF,
  RPC,
  RVPC,
  /**
   * UNKNOWN is an ordinary entry; nothing here maps unrecognised names to it.
   */
  UNKNOWN,
}
