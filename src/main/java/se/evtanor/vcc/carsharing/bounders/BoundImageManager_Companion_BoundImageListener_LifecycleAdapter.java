/*
 * Forwards lifecycle events from a LifecycleOwner to a
 * BoundImageManager.Companion.BoundImageListener. ON_CREATE runs init and ON_DESTROY runs destroy,
 * so the listener's setup and teardown follow the owner's life. Other events and onAny passes are
 * ignored.
 */
package se.evtanor.vcc.carsharing.bounders;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BoundImageManager_Companion_BoundImageListener_LifecycleAdapter implements GeneratedAdapter {
  public final BoundImageManager.Companion.BoundImageListener boundImageListener;

  public BoundImageManager_Companion_BoundImageListener_LifecycleAdapter(
      BoundImageManager.Companion.BoundImageListener receiver) {
    this.boundImageListener = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // When a MethodCallsLogger is present it must approve the call; without one, the call goes
      // straight through.
      if (!hasLogger || logger.approveCall("init", 1)) {
        boundImageListener.init();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("destroy", 1)) {
        boundImageListener.destroy();
      }
      return;
    }
  }
}
