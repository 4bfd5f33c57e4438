/*
 * Wraps a fresh SessionDelegate and hands the node post-processing flag straight to the base
 * adapter.
 */
package app.session3;

import app.sessionsupport.SessionDelegate;

public class SessionAdapter extends AbstractSessionAdapter{

  public SessionAdapter(boolean nodePostProcessing) {
    super(new SessionDelegate(), nodePostProcessing);
  }

}
