/*
 * Converts key lifecycle event numbers 0 to 3 to enum constants and back for the protobuf lite
 * runtime. The nested checks in forNumber are the only lookup, shared by the value map, valueOf
 * and RangeChecker. A null from it means the number lies outside 0..3.
 */
package com.galrebex.conncar.digitalkey.proto.entities.devicefacade;

import com.google.protobuf.Internal;

public enum KeyEvent
  implements Internal.EnumLite
{
  UNDEFINED(0),  ACTIVE(1),  SUSPENDED(2),  TERMINATED(3),  UNRECOGNIZED(-1);
  public static final int ACTIVE_VALUE = 1;
  public static final int SUSPENDED_VALUE = 2;
  public static final int TERMINATED_VALUE = 3;
  public static final int UNDEFINED_VALUE = 0;
  private static final Internal.EnumLiteMap<KeyEvent> internalValueMap = new Internal.EnumLiteMap<KeyEvent>()
  {
    @Override
    public KeyEvent findValueByNumber(int number)
    {
      return KeyEvent.forNumber(number);
    }
  };
  private final int value;
  
  private KeyEvent(int value)
  {
    this.value = value;
  }
  
  /**
   * Each level rejects one number and falls inward. For 2, the tests against 0 and 1 pass through,
   * number != 2 is false, and SUSPENDED returns. For 4, every test passes through and null
   * returns.
   */
  public static KeyEvent forNumber(int number)
  {
    if (number != 0)
    {
      if (number != 1)
      {
        if (number != 2)
        {
          if (number != 3) {
            return null;
          }
          return TERMINATED;
        }
        return SUSPENDED;
      }
      return ACTIVE;
    }
    return UNDEFINED;
  }
  
  public static Internal.EnumLiteMap<KeyEvent> internalGetValueMap()
  {
    return internalValueMap;
  }
  
  public static Internal.EnumVerifier internalGetVerifier()
  {
    return RangeChecker.INSTANCE;
  }
  
  @Deprecated
  public static KeyEvent valueOf(int number)
  {
    return forNumber(number);
  }
  
  /**
   * Calling this on UNRECOGNIZED throws instead of returning its -1 marker.
   */
  @Override
  public final int getNumber()
  {
    if (this != UNRECOGNIZED) {
      return this.value;
    }
    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
  }
  
  public static final class RangeChecker
    implements Internal.EnumVerifier
  {
    public static final Internal.EnumVerifier INSTANCE = new RangeChecker();
    
    @Override
    public boolean isInRange(int number)
    {
      return KeyEvent.forNumber(number) != null;
    }
  }
}
