/*
 * Translates device maker codes 0 through 8 between wire numbers and enum constants for the
 * protobuf lite runtime. All number lookups go through forNumber: the value map, the deprecated
 * valueOf and RangeChecker each call it. The set of accepted numbers is therefore defined in one
 * switch.
 */
package com.galrebex.conncar.digitalkey.proto.entities.devicefacade;

import com.google.protobuf.Internal;

public enum DeviceOemId
  implements Internal.EnumLite
{
  /**
   * UNRECOGNIZED carries -1 only as a marker, and no case in forNumber maps to it.
   */
  UNSPECIFIED(0),  VCC_INTERNAL(1),  APPLE(2),  GOOGLE(3),  SAMSUNG(4),  HUAWEI(5),  XIAOMI(6),  VIVO(7),  OPPO(8),  UNRECOGNIZED(-1);
  public static final int APPLE_VALUE = 2;
  public static final int GOOGLE_VALUE = 3;
  public static final int HUAWEI_VALUE = 5;
  public static final int OPPO_VALUE = 8;
  public static final int SAMSUNG_VALUE = 4;
  public static final int UNSPECIFIED_VALUE = 0;
  public static final int VCC_INTERNAL_VALUE = 1;
  public static final int VIVO_VALUE = 7;
  public static final int XIAOMI_VALUE = 6;
  private static final Internal.EnumLiteMap<DeviceOemId> internalValueMap = new Internal.EnumLiteMap<DeviceOemId>()
  {
    @Override
    public DeviceOemId findValueByNumber(int number)
    {
      return DeviceOemId.forNumber(number);
    }
  };
  private final int value;
  
  private DeviceOemId(int value)
  {
    this.value = value;
  }
  
  /**
   * The cases run from 8 down to 0, but their order does not affect the result. A number outside
   * 0..8, such as 9 or -1, falls to default and returns null. A new constant needs a case here, or
   * the value map and the range checker will reject its number.
   */
  public static DeviceOemId forNumber(int number)
  {
    switch (number)
    {
    default: 
      return null;
    case 8: 
      return OPPO;
    case 7: 
      return VIVO;
    case 6: 
      return XIAOMI;
    case 5: 
      return HUAWEI;
    case 4: 
      return SAMSUNG;
    case 3: 
      return GOOGLE;
    case 2: 
      return APPLE;
    case 1: 
      return VCC_INTERNAL;
    case 0: 
      return UNSPECIFIED;
    }
  }
  
  public static Internal.EnumLiteMap<DeviceOemId> internalGetValueMap()
  {
    return internalValueMap;
  }
  
  public static Internal.EnumVerifier internalGetVerifier()
  {
    return RangeChecker.INSTANCE;
  }
  
  @Deprecated
  public static DeviceOemId valueOf(int number)
  {
    return forNumber(number);
  }
  
  /**
   * For UNRECOGNIZED this throws instead of returning -1.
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
      return DeviceOemId.forNumber(number) != null;
    }
  }
}
