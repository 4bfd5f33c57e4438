/*
 * Converts between the enum constants and their wire numbers 0 to 3 for a protobuf lite enum, with
 * UNRECOGNIZED standing in for any other number. forNumber is the single lookup: valueOf, the
 * internal value map and RangeVerifier all delegate to it, so a number it returns null for is also
 * reported as out of range. getNumber goes the other way and refuses UNRECOGNIZED.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

public enum BatteryPreconditioning implements
		com.google.protobuf.Internal.EnumLite {
	BP_UNDEFINED(0),
	BP_OFF(1),
	BP_WHEN_PLUGGED(2),
	BP_ON(3),
	/**
	 * Holds -1, but getNumber throws for this constant, so the -1 is never returned; forNumber(-1)
	 * yields null rather than UNRECOGNIZED.
	 */
	UNRECOGNIZED(-1),
	;

	public static final int BP_UNDEFINED_VALUE = 0;
	public static final int BP_OFF_VALUE = 1;
	public static final int BP_WHEN_PLUGGED_VALUE = 2;
	public static final int BP_ON_VALUE = 3;


	@java.lang.Override
	public final int getNumber() {
		// This check must stay ahead of the return, or callers would receive -1 as if it were a
		// real wire number.
		if (this == UNRECOGNIZED) {
			throw new java.lang.IllegalArgumentException(
					"Can't get the number of an unknown enum value.");
		}
		return value;
	}

	/**
	 * @param value The number of the enum to look for.
	 * @return The enum associated with the given number.
	 * @deprecated Use {@link #forNumber(int)} instead.
	 */
	@java.lang.Deprecated
	public static BatteryPreconditioning valueOf(int value) {
		return forNumber(value);
	}

	/**
	 * Returns null for anything outside 0 to 3; forNumber(4) and forNumber(-1) both give null, so
	 * callers must handle null themselves.
	 */
	public static BatteryPreconditioning forNumber(int value) {
		switch (value) {
			case 0:
				return BP_UNDEFINED;
			case 1:
				return BP_OFF;
			case 2:
				return BP_WHEN_PLUGGED;
			case 3:
				return BP_ON;
			default:
				return null;
		}
	}

	public static com.google.protobuf.Internal.EnumLiteMap<BatteryPreconditioning>
			internalGetValueMap() {
		return internalValueMap;
	}
	private static final com.google.protobuf.Internal.EnumLiteMap<
			BatteryPreconditioning> internalValueMap =
				new com.google.protobuf.Internal.EnumLiteMap<BatteryPreconditioning>() {
					@java.lang.Override
					public BatteryPreconditioning findValueByNumber(int number) {
						return BatteryPreconditioning.forNumber(number);
					}
				};

	public static com.google.protobuf.Internal.EnumVerifier
			internalGetVerifier() {
		return RangeVerifier.INSTANCE;
	}

	public static final class RangeVerifier
			implements com.google.protobuf.Internal.EnumVerifier {
		public static final com.google.protobuf.Internal.EnumVerifier
				INSTANCE = new RangeVerifier();
		@java.lang.Override
		public boolean isInRange(int number) {
			// True exactly for 0 through 3, because it relies on forNumber returning null for
			// every other number.
			return BatteryPreconditioning.forNumber(number) != null;
		}
	};


	private final int value;

	private BatteryPreconditioning(int value) {
		this.value = value;
	}
}
