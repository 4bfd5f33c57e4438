/*
 * Two lowercase constants, request and response, whose names keep exactly these spellings.
 */
package com.galrebex.vocmosdk.api.vocmoanalytics

enum class RequestType {
  request, response
}
