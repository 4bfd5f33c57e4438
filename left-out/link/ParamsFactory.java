/*
 * Stateless factory whose single shared instance lives in InstanceHolder and is created when
 * getInstance() first touches that class. get() and newParams() each return a new
 * DefaultLinkAccountGate.GateFactory.
 */
package link;

import link.Factory;

public final class ParamsFactory implements Factory<DefaultLinkAccountGate.GateFactory> {
   public static ParamsFactory getInstance() {
      return ParamsFactory.InstanceHolder.INSTANCE;
   }

   public static DefaultLinkAccountGate.GateFactory newParams() {
      return new DefaultLinkAccountGate.GateFactory();
   }

   @Override
   public DefaultLinkAccountGate.GateFactory get() {
      return newParams();
   }

   public static final class InstanceHolder {
      public static final ParamsFactory INSTANCE = new ParamsFactory();
   }
}
