/*
 * Routes lifecycle events from a LifecycleOwner to an AppLifecycleListener. ON_START calls
 * onMoveToForeground and ON_STOP calls onMoveToBackground. Every other event, and any onAny pass,
 * does nothing.
 */
package se.evtanor.vcc.application;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleListener_LifecycleAdapter implements GeneratedAdapter {
  public final AppLifecycleListener appLifecycleListener;

  public AppLifecycleListener_LifecycleAdapter(AppLifecycleListener receiver) {
    this.appLifecycleListener = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With no logger the listener is called directly; otherwise approveCall decides whether the
      // call runs.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        appLifecycleListener.onMoveToForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
        appLifecycleListener.onMoveToBackground();
      }
      return;
    }
  }
}
