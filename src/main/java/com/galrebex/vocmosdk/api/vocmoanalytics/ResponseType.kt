/*
 * Four lowercase outcomes in ordinal order: success, error, response and timeout.
 */
package com.galrebex.vocmosdk.api.vocmoanalytics

enum class ResponseType {
  success, error, response, timeout
}
