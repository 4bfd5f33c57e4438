package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.CommonTypes;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaInfo;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.PreCleaningNotif;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PreCleaningUpdate extends
    GeneratedMessageLite<
        PreCleaningUpdate, PreCleaningUpdate.Builder> implements
    MessageLiteOrBuilder {
  private PreCleaningUpdate() {
    prkgClimaInfo_ = null;
    preClngNotif_ = null;
    airQlyMeas_ = null;
    lstComplClng_ = null;
    strtClng_ = null;
  }
  public static final int PRKG_CLIMA_INFO_FIELD_NUMBER = 1;
  private ParkingSolvezaInfo prkgClimaInfo_;
  /**
   * <pre>
   * Parking Solveza Info
   * </pre>
   *
   */
  public boolean hasPrkgClimaInfo() {
    return prkgClimaInfo_ != null;
  }
  /**
   * <pre>
   * Parking Solveza Info
   * </pre>
   *
   */
  public ParkingSolvezaInfo getPrkgClimaInfo() {
    return prkgClimaInfo_ == null ? ParkingSolvezaInfo.getDefaultInstance() : prkgClimaInfo_;
  }
  /**
   * <pre>
   * Parking Solveza Info
   * </pre>
   *
   */
  private void setPrkgClimaInfo(ParkingSolvezaInfo value) {
    value.getClass();
  prkgClimaInfo_ = value;
    
  }
  /**
   * <pre>
   * Parking Solveza Info
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void clearPrkgClimaInfo() {  prkgClimaInfo_ = null;
    
  }
  /**
   * <pre>
   * Parking Solveza Info
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void mergePrkgClimaInfo(ParkingSolvezaInfo value) {
    value.getClass();
  if (prkgClimaInfo_ != null &&
        prkgClimaInfo_ != ParkingSolvezaInfo.getDefaultInstance()) {
      prkgClimaInfo_ =
        ParkingSolvezaInfo.newBuilder(prkgClimaInfo_).mergeFrom(value).buildPartial();
    } else {
      prkgClimaInfo_ = value;
    }
    
  }

  public static final int PRE_CLNG_NOTIF_FIELD_NUMBER = 2;
  private PreCleaningNotif preClngNotif_;
  /**
   * <pre>
   * Pre-Cleaning Notification
   * </pre>
   *
   */
  public boolean hasPreClngNotif() {
    return preClngNotif_ != null;
  }
  /**
   * <pre>
   * Pre-Cleaning Notification
   * </pre>
   *
   */
  public PreCleaningNotif getPreClngNotif() {
    return preClngNotif_ == null ? PreCleaningNotif.getDefaultInstance() : preClngNotif_;
  }
  /**
   * <pre>
   * Pre-Cleaning Notification
   * </pre>
   *
   */
  private void setPreClngNotif(PreCleaningNotif value) {
    value.getClass();
  preClngNotif_ = value;
    
  }
  /**
   * <pre>
   * Pre-Cleaning Notification
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void clearPreClngNotif() {  preClngNotif_ = null;
    
  }
  /**
   * <pre>
   * Pre-Cleaning Notification
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void mergePreClngNotif(PreCleaningNotif value) {
    value.getClass();
  if (preClngNotif_ != null &&
        preClngNotif_ != PreCleaningNotif.getDefaultInstance()) {
      preClngNotif_ =
        PreCleaningNotif.newBuilder(preClngNotif_).mergeFrom(value).buildPartial();
    } else {
      preClngNotif_ = value;
    }
    
  }

  public static final int AIR_QLY_MEAS_FIELD_NUMBER = 3;
  private AirQlyMeasVal airQlyMeas_;
  /**
   * <pre>
   * Air quality measurement values
   * </pre>
   *
   */
  public boolean hasAirQlyMeas() {
    return airQlyMeas_ != null;
  }
  /**
   * <pre>
   * Air quality measurement values
   * </pre>
   *
   */
  public AirQlyMeasVal getAirQlyMeas() {
    return airQlyMeas_ == null ? AirQlyMeasVal.getDefaultInstance() : airQlyMeas_;
  }
  /**
   * <pre>
   * Air quality measurement values
   * </pre>
   *
   */
  private void setAirQlyMeas(AirQlyMeasVal value) {
    value.getClass();
  airQlyMeas_ = value;
    
  }
  /**
   * <pre>
   * Air quality measurement values
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void clearAirQlyMeas() {  airQlyMeas_ = null;
    
  }
  /**
   * <pre>
   * Air quality measurement values
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void mergeAirQlyMeas(AirQlyMeasVal value) {
    value.getClass();
  if (airQlyMeas_ != null &&
        airQlyMeas_ != AirQlyMeasVal.getDefaultInstance()) {
      airQlyMeas_ =
        AirQlyMeasVal.newBuilder(airQlyMeas_).mergeFrom(value).buildPartial();
    } else {
      airQlyMeas_ = value;
    }
    
  }

  public static final int LST_COMPL_CLNG_FIELD_NUMBER = 4;
  private CommonTypes.TimeStamp lstComplClng_;
  /**
   * <pre>
   * Last Completed Cleaning - Time Stamp
   * </pre>
   *
   */
  public boolean hasLstComplClng() {
    return lstComplClng_ != null;
  }
  /**
   * <pre>
   * Last Completed Cleaning - Time Stamp
   * </pre>
   *
   */
  public CommonTypes.TimeStamp getLstComplClng() {
    return lstComplClng_ == null ? CommonTypes.TimeStamp.getDefaultInstance() : lstComplClng_;
  }
  /**
   * <pre>
   * Last Completed Cleaning - Time Stamp
   * </pre>
   *
   */
  private void setLstComplClng(CommonTypes.TimeStamp value) {
    value.getClass();
  lstComplClng_ = value;
    
  }
  /**
   * <pre>
   * Last Completed Cleaning - Time Stamp
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void clearLstComplClng() {  lstComplClng_ = null;
    
  }
  /**
   * <pre>
   * Last Completed Cleaning - Time Stamp
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void mergeLstComplClng(CommonTypes.TimeStamp value) {
    value.getClass();
  if (lstComplClng_ != null &&
        lstComplClng_ != CommonTypes.TimeStamp.getDefaultInstance()) {
      lstComplClng_ =
        CommonTypes.TimeStamp.newBuilder(lstComplClng_).mergeFrom(value).buildPartial();
    } else {
      lstComplClng_ = value;
    }
    
  }

  public static final int LST_COMPL_CLNG_VALID_FIELD_NUMBER = 5;
  private boolean lstComplClngValid_;
  /**
   * <pre>
   * Last Completed Cleaning - Indication if the lastCompletedCleaning is valid
   * </pre>
   *
   */
  public boolean getLstComplClngValid() {
    return lstComplClngValid_;
  }
  /**
   * <pre>
   * Last Completed Cleaning - Indication if the lastCompletedCleaning is valid
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void setLstComplClngValid(boolean value) {
    
    lstComplClngValid_ = value;
  }
  /**
   * <pre>
   * Last Completed Cleaning - Indication if the lastCompletedCleaning is valid
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void clearLstComplClngValid() {
    
    lstComplClngValid_ = false;
  }

  public static final int STRT_CLNG_FIELD_NUMBER = 6;
  private CommonTypes.TimeStamp strtClng_;
  /**
   * <pre>
   * Start Cleaning - Time Stamp
   * </pre>
   *
   */
  public boolean hasStrtClng() {
    return strtClng_ != null;
  }
  /**
   * <pre>
   * Start Cleaning - Time Stamp
   * </pre>
   *
   */
  public CommonTypes.TimeStamp getStrtClng() {
    return strtClng_ == null ? CommonTypes.TimeStamp.getDefaultInstance() : strtClng_;
  }
  /**
   * <pre>
   * Start Cleaning - Time Stamp
   * </pre>
   *
   */
  private void setStrtClng(CommonTypes.TimeStamp value) {
    value.getClass();
  strtClng_ = value;
    
  }
  /**
   * <pre>
   * Start Cleaning - Time Stamp
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void clearStrtClng() {  strtClng_ = null;
    
  }
  /**
   * <pre>
   * Start Cleaning - Time Stamp
   * </pre>
   *
   */
  @SuppressWarnings("unused")
  private void mergeStrtClng(CommonTypes.TimeStamp value) {
    value.getClass();
  if (strtClng_ != null &&
        strtClng_ != CommonTypes.TimeStamp.getDefaultInstance()) {
      strtClng_ =
        CommonTypes.TimeStamp.newBuilder(strtClng_).mergeFrom(value).buildPartial();
    } else {
      strtClng_ = value;
    }
    
  }

  public static PreCleaningUpdate parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PreCleaningUpdate parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PreCleaningUpdate parseFrom(
      CodedInputStream data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PreCleaningUpdate parseFrom(
      CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PreCleaningUpdate parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PreCleaningUpdate parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PreCleaningUpdate parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PreCleaningUpdate parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PreCleaningUpdate parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PreCleaningUpdate parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PreCleaningUpdate parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PreCleaningUpdate parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PreCleaningUpdate prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PreCleaningUpdate, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.PreCleaningUpdate.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Parking Solveza Info
     * </pre>
     *
     */
    public Builder setPrkgClimaInfo(ParkingSolvezaInfo value) {
      copyOnWrite();
      instance.setPrkgClimaInfo(value);
      return this;
      }
    /**
     * <pre>
     * Parking Solveza Info
     * </pre>
     *
     */
    public Builder mergePrkgClimaInfo(ParkingSolvezaInfo value) {
      copyOnWrite();
      instance.mergePrkgClimaInfo(value);
      return this;
    }
    /**
     * <pre>
     * Parking Solveza Info
     * </pre>
     *
     */
    public Builder clearPrkgClimaInfo() {  copyOnWrite();
      instance.clearPrkgClimaInfo();
      return this;
    }

    /**
     * <pre>
     * Pre-Cleaning Notification
     * </pre>
     *
     */
    public Builder setPreClngNotif(PreCleaningNotif value) {
      copyOnWrite();
      instance.setPreClngNotif(value);
      return this;
      }
    /**
     * <pre>
     * Pre-Cleaning Notification
     * </pre>
     *
     */
    public Builder mergePreClngNotif(PreCleaningNotif value) {
      copyOnWrite();
      instance.mergePreClngNotif(value);
      return this;
    }
    /**
     * <pre>
     * Pre-Cleaning Notification
     * </pre>
     *
     */
    public Builder clearPreClngNotif() {  copyOnWrite();
      instance.clearPreClngNotif();
      return this;
    }

    /**
     * <pre>
     * Air quality measurement values
     * </pre>
     *
     */
    public Builder setAirQlyMeas(AirQlyMeasVal value) {
      copyOnWrite();
      instance.setAirQlyMeas(value);
      return this;
      }
    /**
     * <pre>
     * Air quality measurement values
     * </pre>
     *
     */
    public Builder mergeAirQlyMeas(AirQlyMeasVal value) {
      copyOnWrite();
      instance.mergeAirQlyMeas(value);
      return this;
    }
    /**
     * <pre>
     * Air quality measurement values
     * </pre>
     *
     */
    public Builder clearAirQlyMeas() {  copyOnWrite();
      instance.clearAirQlyMeas();
      return this;
    }

    /**
     * <pre>
     * Last Completed Cleaning - Time Stamp
     * </pre>
     *
     */
    public Builder setLstComplClng(CommonTypes.TimeStamp value) {
      copyOnWrite();
      instance.setLstComplClng(value);
      return this;
      }
    /**
     * <pre>
     * Last Completed Cleaning - Time Stamp
     * </pre>
     *
     */
    public Builder mergeLstComplClng(CommonTypes.TimeStamp value) {
      copyOnWrite();
      instance.mergeLstComplClng(value);
      return this;
    }
    /**
     * <pre>
     * Last Completed Cleaning - Time Stamp
     * </pre>
     *
     */
    public Builder clearLstComplClng() {  copyOnWrite();
      instance.clearLstComplClng();
      return this;
    }

    /**
     * <pre>
     * Last Completed Cleaning - Indication if the lastCompletedCleaning is valid
     * </pre>
     *
     */
    public Builder setLstComplClngValid(boolean value) {
      copyOnWrite();
      instance.setLstComplClngValid(value);
      return this;
    }
    /**
     * <pre>
     * Last Completed Cleaning - Indication if the lastCompletedCleaning is valid
     * </pre>
     *
     */
    public Builder clearLstComplClngValid() {  copyOnWrite();
      instance.clearLstComplClngValid();
      return this;
    }

    /**
     * <pre>
     * Start Cleaning - Time Stamp
     * </pre>
     *
     */
    public Builder setStrtClng(CommonTypes.TimeStamp value) {
      copyOnWrite();
      instance.setStrtClng(value);
      return this;
      }
    /**
     * <pre>
     * Start Cleaning - Time Stamp
     * </pre>
     *
     */
    public Builder mergeStrtClng(CommonTypes.TimeStamp value) {
      copyOnWrite();
      instance.mergeStrtClng(value);
      return this;
    }
    /**
     * <pre>
     * Start Cleaning - Time Stamp
     * </pre>
     *
     */
    public Builder clearStrtClng() {  copyOnWrite();
      instance.clearStrtClng();
      return this;
    }

  }
  public static Parser<PreCleaningUpdate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PreCleaningUpdate();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "prkgClimaInfo_",
            "preClngNotif_",
            "airQlyMeas_",
            "lstComplClng_",
            "lstComplClngValid_",
            "strtClng_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\t" +
              "\u0003\t\u0004\t\u0005\u0007\u0006\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PreCleaningUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (PreCleaningUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PreCleaningUpdate>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final PreCleaningUpdate DEFAULT_INSTANCE;
  static {
    PreCleaningUpdate defaultInstance = new PreCleaningUpdate();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PreCleaningUpdate.class, defaultInstance);
  }

  public static PreCleaningUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PreCleaningUpdate> PARSER;

}
