/*
 * Maps key ownership numbers, 0 for OWNER and 1 for SHARED, to enum constants and back for the
 * protobuf lite runtime. forNumber is the one lookup behind the value map, valueOf and
 * RangeChecker.
 */
package com.galrebex.conncar.digitalkey.proto.entities.devicefacade;

import com.google.protobuf.Internal;

public enum KeyType
  implements Internal.EnumLite
{
  OWNER(0),  SHARED(1),  UNRECOGNIZED(-1);
  public static final int OWNER_VALUE = 0;
  public static final int SHARED_VALUE = 1;
  private static final Internal.EnumLiteMap<KeyType> internalValueMap = new Internal.EnumLiteMap<KeyType>()
  {
    @Override
    public KeyType findValueByNumber(int number)
    {
      return KeyType.forNumber(number);
    }
  };
  private final int value;
  
  private KeyType(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns null, not UNRECOGNIZED, for anything but 0 or 1. Callers of valueOf get the same null,
   * since it only delegates here.
   */
  public static KeyType forNumber(int number)
  {
    if (number != 0)
    {
      if (number != 1) {
        return null;
      }
      return SHARED;
    }
    return OWNER;
  }
  
  public static Internal.EnumLiteMap<KeyType> internalGetValueMap()
  {
    return internalValueMap;
  }
  
  public static Internal.EnumVerifier internalGetVerifier()
  {
    return RangeChecker.INSTANCE;
  }
  
  @Deprecated
  public static KeyType valueOf(int number)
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
      // isInRange(5) is false because forNumber(5) is null, while isInRange(1) is true.
      return KeyType.forNumber(number) != null;
    }
  }
}
