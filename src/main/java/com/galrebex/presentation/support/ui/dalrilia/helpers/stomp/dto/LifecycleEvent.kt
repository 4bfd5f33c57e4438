package com.galrebex.presentation.support.ui.dalrilia.helpers.stomp.dto

import java.util.TreeMap

/*
 * LifecycleEvents coming out of the underlying WebSocket connection. These events are distinct from the STOMP
 * lifecycle.
 */
class LifecycleEvent
/**
 * Create a lifecycle event object.
 * @param type type of lifecycle event
 * @param exception possible exception
 */(val type: Type, var exception: Exception? = null) {
    // Starts empty, and TreeMap keeps header names sorted, case-sensitively.
    var headers: TreeMap<String, String> = TreeMap<String, String>()

  // These are socket-level states, separate from STOMP frames.
  public enum class Type {
      OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }
}
