package com.galrebex.car.climate.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import marker.ConstructorMarker;

public final class ClimateDirectStartSettingsStore extends GeneratedMessageLite<ClimateDirectStartSettingsStore, ClimateDirectStartSettingsStore.SettingsStoreBuilder> implements MessageLiteOrBuilder {
  private static final ClimateDirectStartSettingsStore DEFAULT_INSTANCE;
  private static volatile Parser<ClimateDirectStartSettingsStore> PARSER;
  public static final int SETTINGS_FIELD_NUMBER = 1;
  private MapFieldLite<String, ClimateDirectStartSettings> settings_ = MapFieldLite.emptyMapField();

  private ClimateDirectStartSettingsStore() {
  }

  public static Map getMutableSettings(ClimateDirectStartSettingsStore store) {
    return store.getMutableSettingsMap();
  }

  public static ClimateDirectStartSettingsStore defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ClimateDirectStartSettingsStore getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private Map<String, ClimateDirectStartSettings> getMutableSettingsMap() {
    return this.internalGetMutableSettings();
  }

  private MapFieldLite<String, ClimateDirectStartSettings> internalGetMutableSettings() {
    if (!this.settings_.isMutable()) {
      this.settings_ = this.settings_.mutableCopy();
    }

    return this.settings_;
  }

  private MapFieldLite<String, ClimateDirectStartSettings> internalGetSettings() {
    return this.settings_;
  }

  public static SettingsStoreBuilder newBuilder() {
    return (SettingsStoreBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static ClimateDirectStartSettingsStore parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return (ClimateDirectStartSettingsStore)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ClimateDirectStartSettingsStore parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (ClimateDirectStartSettingsStore)parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<ClimateDirectStartSettingsStore> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public boolean containsSettings(String key) {
    key.getClass();
    return this.internalGetSettings().containsKey(key);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Lazily create the shared parser with double-checked locking.
        Parser parser = PARSER;
        arg0 = parser;
        if (parser == null) {
          synchronized(ClimateDirectStartSettingsStore.class) {
            Parser lockedParser = PARSER;
            arg0 = lockedParser;
            if (lockedParser == null) {
              arg0 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = (Parser)arg0;
            }
          }
        }

        return arg0;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"settings_", ClimateDirectStartSettingsStore.SettingsDefaultEntry.settingsEntry});
      case NEW_BUILDER:
        return new SettingsStoreBuilder((ConstructorMarker)null);
      case NEW_MUTABLE_INSTANCE:
        return new ClimateDirectStartSettingsStore();
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Deprecated
  public Map<String, ClimateDirectStartSettings> getSettings() {
    return this.getSettingsMap();
  }

  public int getSettingsCount() {
    return this.internalGetSettings().size();
  }

  public Map<String, ClimateDirectStartSettings> getSettingsMap() {
    return Collections.unmodifiableMap(this.internalGetSettings());
  }

  public ClimateDirectStartSettings getSettingsOrDefault(String key, ClimateDirectStartSettings defaultValue) {
    key.getClass();
    MapFieldLite map = this.internalGetSettings();
    if (map.containsKey(key)) {
      defaultValue = (ClimateDirectStartSettings)map.get(key);
    }

    return defaultValue;
  }

  public ClimateDirectStartSettings getSettingsOrThrow(String key) {
    key.getClass();
    MapFieldLite map = this.internalGetSettings();
    if (map.containsKey(key)) {
      return (ClimateDirectStartSettings)map.get(key);
    } else {
      throw new IllegalArgumentException();
    }
  }

  public static SettingsStoreBuilder newBuilder(ClimateDirectStartSettingsStore prototype) {
    return (SettingsStoreBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ClimateDirectStartSettingsStore parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (ClimateDirectStartSettingsStore)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ClimateDirectStartSettingsStore parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ClimateDirectStartSettingsStore)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ClimateDirectStartSettingsStore parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (ClimateDirectStartSettingsStore)parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ClimateDirectStartSettingsStore parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ClimateDirectStartSettingsStore)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ClimateDirectStartSettingsStore parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (ClimateDirectStartSettingsStore)parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ClimateDirectStartSettingsStore parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return (ClimateDirectStartSettingsStore)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ClimateDirectStartSettingsStore parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (ClimateDirectStartSettingsStore)parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ClimateDirectStartSettingsStore parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ClimateDirectStartSettingsStore)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ClimateDirectStartSettingsStore parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return (ClimateDirectStartSettingsStore)parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ClimateDirectStartSettingsStore parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ClimateDirectStartSettingsStore)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    DEFAULT_INSTANCE = new ClimateDirectStartSettingsStore();
    GeneratedMessageLite.registerDefaultInstance(ClimateDirectStartSettingsStore.class, DEFAULT_INSTANCE);
  }

  public static final class SettingsStoreBuilder extends Builder<ClimateDirectStartSettingsStore, SettingsStoreBuilder> implements MessageLiteOrBuilder {
    public SettingsStoreBuilder() {
      super(ClimateDirectStartSettingsStore.defaultInstance());
    }

    // Marker-parameter constructor used when the message creates its builder.
    public SettingsStoreBuilder(ConstructorMarker marker) {
      this();
    }

    public SettingsStoreBuilder putSettings(String key, ClimateDirectStartSettings value) {
      key.getClass();
      value.getClass();
      this.copyOnWrite();
      ClimateDirectStartSettingsStore.getMutableSettings((ClimateDirectStartSettingsStore)this.instance).put(key, value);
      return this;
    }
  }

  public static final class SettingsDefaultEntry {
    public static final MapEntryLite<String, ClimateDirectStartSettings> settingsEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ClimateDirectStartSettings.getDefaultInstance());
  }
}
