package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRelOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ChargeLocationsUpdated extends GeneratedMessageLite<ChargeLocationsUpdated, ChargeLocationsUpdated.Builder> implements MessageLiteOrBuilder {
    public static final int CHARGE_LOCATIONS_FIELD_NUMBER = 3;
    private static final ChargeLocationsUpdated DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<ChargeLocationsUpdated> PARSER = null;
    public static final int PENDING_CHARGE_LOCATIONS_FIELD_NUMBER = 4;
    public static final int PENDING_DELETE_CHARGE_LOCATIONS_FIELD_NUMBER = 5;
    public static final int UTC0_FIELD_NUMBER = 6;
    public static final int VIN_FIELD_NUMBER = 2;
    private Internal.ProtobufList<EvteRel> chargeLocations_;
    private String id_ = "";
    private Internal.ProtobufList<EvteRel> pendingChargeLocations_;
    private Internal.ProtobufList<EvteRel> pendingDeleteChargeLocations_;
    private boolean utc0_;
    private String vin_ = "";

    private ChargeLocationsUpdated() {
        Internal.ProtobufList<EvteRel> emptyProtobufList = GeneratedMessageLite.emptyProtobufList();
        this.chargeLocations_ = emptyProtobufList;
        this.pendingChargeLocations_ = emptyProtobufList;
        this.pendingDeleteChargeLocations_ = emptyProtobufList;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVin(String value) {
        value.getClass();
        this.vin_ = value;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    private void setVinBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vin_ = value.toStringUtf8();
    }

    public List<EvteRel> getChargeLocationsList() {
        return this.chargeLocations_;
    }

    public List<? extends EvteRelOrBuilder> getChargeLocationsOrBuilderList() {
        return this.chargeLocations_;
    }

    public int getChargeLocationsCount() {
        return this.chargeLocations_.size();
    }

    public EvteRel getChargeLocations(int index) {
        return this.chargeLocations_.get(index);
    }

    public EvteRelOrBuilder getChargeLocationsOrBuilder(int index) {
        return this.chargeLocations_.get(index);
    }

    private void ensureChargeLocationsIsMutable() {
        Internal.ProtobufList<EvteRel> tmp = this.chargeLocations_;
        if (!tmp.isModifiable()) {
            this.chargeLocations_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setChargeLocations(int index, EvteRel value) {
        value.getClass();
        ensureChargeLocationsIsMutable();
        this.chargeLocations_.set(index, value);
    }

    private void addChargeLocations(EvteRel value) {
        value.getClass();
        ensureChargeLocationsIsMutable();
        this.chargeLocations_.add(value);
    }

    private void addChargeLocations(int index, EvteRel value) {
        value.getClass();
        ensureChargeLocationsIsMutable();
        this.chargeLocations_.add(index, value);
    }

    private void addAllChargeLocations(Iterable<? extends EvteRel> values) {
        ensureChargeLocationsIsMutable();
        AbstractMessageLite.addAll(values, this.chargeLocations_);
    }

    private void clearChargeLocations() {
        this.chargeLocations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeChargeLocations(int index) {
        ensureChargeLocationsIsMutable();
        this.chargeLocations_.remove(index);
    }

    public List<EvteRel> getPendingChargeLocationsList() {
        return this.pendingChargeLocations_;
    }

    public List<? extends EvteRelOrBuilder> getPendingChargeLocationsOrBuilderList() {
        return this.pendingChargeLocations_;
    }

    public int getPendingChargeLocationsCount() {
        return this.pendingChargeLocations_.size();
    }

    public EvteRel getPendingChargeLocations(int index) {
        return this.pendingChargeLocations_.get(index);
    }

    public EvteRelOrBuilder getPendingChargeLocationsOrBuilder(int index) {
        return this.pendingChargeLocations_.get(index);
    }

    private void ensurePendingChargeLocationsIsMutable() {
        Internal.ProtobufList<EvteRel> tmp = this.pendingChargeLocations_;
        if (!tmp.isModifiable()) {
            this.pendingChargeLocations_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPendingChargeLocations(int index, EvteRel value) {
        value.getClass();
        ensurePendingChargeLocationsIsMutable();
        this.pendingChargeLocations_.set(index, value);
    }

    private void addPendingChargeLocations(EvteRel value) {
        value.getClass();
        ensurePendingChargeLocationsIsMutable();
        this.pendingChargeLocations_.add(value);
    }

    private void addPendingChargeLocations(int index, EvteRel value) {
        value.getClass();
        ensurePendingChargeLocationsIsMutable();
        this.pendingChargeLocations_.add(index, value);
    }

    private void addAllPendingChargeLocations(Iterable<? extends EvteRel> values) {
        ensurePendingChargeLocationsIsMutable();
        AbstractMessageLite.addAll(values, this.pendingChargeLocations_);
    }

    private void clearPendingChargeLocations() {
        this.pendingChargeLocations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePendingChargeLocations(int index) {
        ensurePendingChargeLocationsIsMutable();
        this.pendingChargeLocations_.remove(index);
    }

    public List<EvteRel> getPendingDeleteChargeLocationsList() {
        return this.pendingDeleteChargeLocations_;
    }

    public List<? extends EvteRelOrBuilder> getPendingDeleteChargeLocationsOrBuilderList() {
        return this.pendingDeleteChargeLocations_;
    }

    public int getPendingDeleteChargeLocationsCount() {
        return this.pendingDeleteChargeLocations_.size();
    }

    public EvteRel getPendingDeleteChargeLocations(int index) {
        return this.pendingDeleteChargeLocations_.get(index);
    }

    public EvteRelOrBuilder getPendingDeleteChargeLocationsOrBuilder(int index) {
        return this.pendingDeleteChargeLocations_.get(index);
    }

    private void ensurePendingDeleteChargeLocationsIsMutable() {
        Internal.ProtobufList<EvteRel> tmp = this.pendingDeleteChargeLocations_;
        if (!tmp.isModifiable()) {
            this.pendingDeleteChargeLocations_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPendingDeleteChargeLocations(int index, EvteRel value) {
        value.getClass();
        ensurePendingDeleteChargeLocationsIsMutable();
        this.pendingDeleteChargeLocations_.set(index, value);
    }

    private void addPendingDeleteChargeLocations(EvteRel value) {
        value.getClass();
        ensurePendingDeleteChargeLocationsIsMutable();
        this.pendingDeleteChargeLocations_.add(value);
    }

    private void addPendingDeleteChargeLocations(int index, EvteRel value) {
        value.getClass();
        ensurePendingDeleteChargeLocationsIsMutable();
        this.pendingDeleteChargeLocations_.add(index, value);
    }

    private void addAllPendingDeleteChargeLocations(Iterable<? extends EvteRel> values) {
        ensurePendingDeleteChargeLocationsIsMutable();
        AbstractMessageLite.addAll(values, this.pendingDeleteChargeLocations_);
    }

    private void clearPendingDeleteChargeLocations() {
        this.pendingDeleteChargeLocations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePendingDeleteChargeLocations(int index) {
        ensurePendingDeleteChargeLocationsIsMutable();
        this.pendingDeleteChargeLocations_.remove(index);
    }

    public boolean getUtc0() {
        return this.utc0_;
    }

    private void setUtc0(boolean value) {
        this.utc0_ = value;
    }

    private void clearUtc0() {
        this.utc0_ = false;
    }

    public static ChargeLocationsUpdated parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargeLocationsUpdated parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargeLocationsUpdated parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargeLocationsUpdated parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargeLocationsUpdated parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargeLocationsUpdated parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargeLocationsUpdated parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargeLocationsUpdated parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargeLocationsUpdated parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargeLocationsUpdated parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargeLocationsUpdated parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargeLocationsUpdated parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChargeLocationsUpdated prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChargeLocationsUpdated();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "vin_", "chargeLocations_", EvteRel.class, "pendingChargeLocations_", EvteRel.class, "pendingDeleteChargeLocations_", EvteRel.class, "utc0_"};
                // Encoded field layout read by the protobuf-lite runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0003\u0000\u0001Ȉ\u0002Ȉ\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChargeLocationsUpdated> parser = PARSER;
                if (parser == null) {
                    synchronized (ChargeLocationsUpdated.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ChargeLocationsUpdated defaultInstance = new ChargeLocationsUpdated();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChargeLocationsUpdated.class, defaultInstance);
    }

    public static ChargeLocationsUpdated getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChargeLocationsUpdated> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChargeLocationsUpdated, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ChargeLocationsUpdated.DEFAULT_INSTANCE);
        }
    }
}
