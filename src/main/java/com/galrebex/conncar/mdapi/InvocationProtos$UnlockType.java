package com.galrebex.conncar.mdapi;

import com.google.protobuf.Internal;

public enum InvocationProtos$UnlockType implements Internal.EnumLite {
   UNLOCK_TYPE_UNSPECIFIED(0),
   UNLOCK_TYPE_TRUNK_ONLY(1),
   UNRECOGNIZED(-1);

   public static final int UNLOCK_TYPE_UNSPECIFIED_VALUE = 0;
   public static final int UNLOCK_TYPE_TRUNK_ONLY_VALUE = 1;
   private static final Internal.EnumLiteMap<InvocationProtos$UnlockType> internalValueMap = new Internal.EnumLiteMap<InvocationProtos$UnlockType>() {
      @Override
      public InvocationProtos$UnlockType findValueByNumber(int number) {
         return InvocationProtos$UnlockType.forNumber(number);
      }
   };
   private final int value;

   @Override
   public final int getNumber() {
      // UNRECOGNIZED carries -1 only as a placeholder; asking for its number throws instead of
      // exposing that value.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   /**
    * Kept as an alias of forNumber, with the same null result.
    */
   @Deprecated
   public static InvocationProtos$UnlockType valueOf(int value) {
      return forNumber(value);
   }

   public static InvocationProtos$UnlockType forNumber(int value) {
      switch(value) {
      case 0:
         return UNLOCK_TYPE_UNSPECIFIED;
      case 1:
         return UNLOCK_TYPE_TRUNK_ONLY;
      default:
         // Unknown numbers yield null rather than UNRECOGNIZED, so callers must check the result
         // before use.
         return null;
      }
   }

   public static Internal.EnumLiteMap<InvocationProtos$UnlockType> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return InvocationProtos$UnlockType.UnlockTypeVerifier.INSTANCE;
   }

   private InvocationProtos$UnlockType(int value) {
      this.value = value;
   }

   public static final class UnlockTypeVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new UnlockTypeVerifier();

      @Override
      public boolean isInRange(int number) {
         // Only 0 and 1 pass, because this relies on forNumber returning null for every other
         // number.
         return InvocationProtos$UnlockType.forNumber(number) != null;
      }
   }
}
