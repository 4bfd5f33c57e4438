package com.galrebex.conncar.mdapi;

import com.google.protobuf.Internal;

public enum InvocationProtos$TailgateControlType implements Internal.EnumLite {
   TAILGATE_CONTROL_TYPE_UNSPECIFIED(0),
   OPEN_TAILGATE(1),
   CLOSE_TAILGATE(2),
   UNRECOGNIZED(-1);

   /**
    * These must stay equal to the numbers given to the constants above.
    */
   public static final int CLOSE_TAILGATE_VALUE = 2;
   public static final int OPEN_TAILGATE_VALUE = 1;
   public static final int TAILGATE_CONTROL_TYPE_UNSPECIFIED_VALUE = 0;
   private static final Internal.EnumLiteMap<InvocationProtos$TailgateControlType> internalValueMap = new Internal.EnumLiteMap<InvocationProtos$TailgateControlType>() {
      @Override
      public InvocationProtos$TailgateControlType findValueByNumber(int number) {
         return InvocationProtos$TailgateControlType.forNumber(number);
      }
   };
   private final int value;

   private InvocationProtos$TailgateControlType(int value) {
      this.value = value;
   }

   /**
    * Returns null, never UNRECOGNIZED, for any number other than 0, 1 or 2, so callers must handle
    * null.
    */
   public static InvocationProtos$TailgateControlType forNumber(int number) {
      if (number != 0) {
         if (number != 1) {
            return number != 2 ? null : CLOSE_TAILGATE;
         } else {
            return OPEN_TAILGATE;
         }
      } else {
         return TAILGATE_CONTROL_TYPE_UNSPECIFIED;
      }
   }

   public static Internal.EnumLiteMap<InvocationProtos$TailgateControlType> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return InvocationProtos$TailgateControlType.TailgateControlTypeVerifier.INSTANCE;
   }

   @Deprecated
   public static InvocationProtos$TailgateControlType valueOf(int number) {
      return forNumber(number);
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED has no wire number; its -1 is never returned, and asking for it throws.
      if (this != UNRECOGNIZED) {
         return this.value;
      } else {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
   }

   public static final class TailgateControlTypeVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new InvocationProtos$TailgateControlType.TailgateControlTypeVerifier();

      @Override
      public boolean isInRange(int number) {
         boolean inRange;
         // In range only for 0, 1 and 2, because forNumber returns null for every other number.
         if (InvocationProtos$TailgateControlType.forNumber(number) != null) {
            inRange = true;
         } else {
            inRange = false;
         }

         return inRange;
      }
   }
}
