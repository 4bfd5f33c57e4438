/*
 * Maps the two wire numbers of a key status, 0 and 1, to enum constants and back for the protobuf
 * lite runtime. forNumber is the single lookup, and both the value map and the range checker
 * delegate to it. A number it does not know therefore yields null from the map and false from the
 * checker.
 */
package com.galrebex.conncar.digitalkey.proto.entities.devicefacade;

import com.google.protobuf.Internal;

public enum CurrentKeyStatus
  implements Internal.EnumLite
{
  /**
   * UNRECOGNIZED is never returned by forNumber. Its -1 is only a marker, and getNumber refuses
   * it.
   */
  ACTIVE(0),  TERMINATED(1),  UNRECOGNIZED(-1);
  public static final int ACTIVE_VALUE = 0;
  public static final int TERMINATED_VALUE = 1;
  private static final Internal.EnumLiteMap<CurrentKeyStatus> internalValueMap = new Internal.EnumLiteMap<CurrentKeyStatus>()
  {
    @Override
    public CurrentKeyStatus findValueByNumber(int number)
    {
      return CurrentKeyStatus.forNumber(number);
    }
  };
  private final int value;
  
  private CurrentKeyStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * Any number other than 0 or 1, for example 2 or -1, returns null rather than UNRECOGNIZED.
   */
  public static CurrentKeyStatus forNumber(int number)
  {
    if (number != 0)
    {
      if (number != 1) {
        return null;
      }
      return TERMINATED;
    }
    return ACTIVE;
  }
  
  public static Internal.EnumLiteMap<CurrentKeyStatus> internalGetValueMap()
  {
    return internalValueMap;
  }
  
  public static Internal.EnumVerifier internalGetVerifier()
  {
    return RangeChecker.INSTANCE;
  }
  
  @Deprecated
  public static CurrentKeyStatus valueOf(int number)
  {
    return forNumber(number);
  }
  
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
      return CurrentKeyStatus.forNumber(number) != null;
    }
  }
}
