/*
 * Declares the analytics contract: tracking named events, a suspending flush, and session access.
 */
package com.galrebex.kmp.analytics

import app.session2.SessionHandle

interface Analytics {
  fun track(name: String, properties: Map<String, String>)

  suspend fun flush()

  val session: SessionHandle
}
