/*
 * Wraps any throwable as an IOException that reports the cause's own message.
 */
package com.galrebex.okhttp

import java.io.IOException

public class IOWrappedException(cause: Throwable) : IOException(cause) {
  public override val message: String? by cause::message
}
