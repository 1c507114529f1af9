package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsFtpValue;

import java.sql.Timestamp;

/**
 * Each property is stored in the inherited DataContainer under its column-name key and has five
 * accessors: init, set, setNull, get, and a getter for the initial value.
 */
public class BOBsFtpBean extends DataContainer implements DataContainerInterface, IBOBsFtpValue
{
   /**
    * This name must match the object type known to the ServiceManager's factory, or the static
    * lookup below fails.
    */
   private static String m_boName = "com.ai.common.bo.BOBsFtp";
   /**Field names**/
      public static final String S_State = "STATE";
      /**
       * These strings are the keys passed to get, set and initProperty. Changing one changes which
       * column every accessor for that property reads and writes.
       */
      public static final String S_Port = "PORT";
      public static final String S_CreatedDate = "CREATED_DATE";
      public static final String S_Remarks = "REMARKS";
      public static final String S_FtpCode = "FTP_CODE";
      public static final String S_StateDate = "STATE_DATE";
      public static final String S_Username = "USERNAME";
      public static final String S_Password = "PASSWORD";
      public static final String S_HostIp = "HOST_IP";

   public static ObjectType S_TYPE = null;

   static {
      try {
         // The type is resolved once, when the class loads. A failure is rethrown unchecked, so
         // the class fails to initialise and every later use of it fails too.
         S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public BOBsFtpBean()throws AIException {
      // All instances share the one type resolved at class load.
      super(S_TYPE);
   }

   /**
    * This gives callers the shared type without building an instance.
    */
   public static ObjectType getObjectTypeStatic()throws AIException {
      return S_TYPE;
   }

   public void setObjectType(ObjectType value)throws AIException {
      // This always throws, so the type fixed by the constructor cannot be replaced.
      throw new AIException("Cannot reset ObjectType");
   }

   /**
    * 初始化属性state - FTP状态
    * @param value String
    */
   public void initState(String value) {
      // Init methods go through initProperty, while set methods go through set, so the two are not
      // interchangeable.
      initProperty(S_State,value);
   }
   /**
    * 更新属性state - FTP状态
    * @param value String
    */
   public void setState(String value) {
      set(S_State,value);
   }

   public void setStateNull() {
      set(S_State,null);
   }
   /**
    * 访问属性state - FTP状态
    * @return value String
    */
   public String getState() {
      return DataType.getAsString(get(S_State));
   }

   public String getStateInitialValue() {
      // Initial-value getters read getOldObj instead of get, so after a set call they can differ
      // from the current value.
      return DataType.getAsString(getOldObj(S_State));
   }
   /**
    * 初始化属性port - Port
    * @param value int
    */
   public void initPort(int value) {
      // The int is boxed before storage. setPortNull is the only way to store null here.
      initProperty(S_Port,new Integer(value));
   }
   /**
    * 更新属性port - Port
    * @param value int
    */
   public void setPort(int value) {
      set(S_Port,new Integer(value));
   }

   public void setPortNull() {
      set(S_Port,null);
   }
   /**
    * 访问属性port - Port
    * @return value int
    */
   public int getPort() {
      // This getter returns a primitive int, so it cannot show that the port is null. Whatever
      // getAsInt makes of a null value is what callers see.
      return DataType.getAsInt(get(S_Port));
   }

   public int getPortInitialValue() {
      // This is also primitive, so a null initial port cannot be told apart here either.
      return DataType.getAsInt(getOldObj(S_Port));
   }
   /**
    * 初始化属性createdDate - CREATED_DATE
    * @param value Timestamp
    */
   public void initCreatedDate(Timestamp value) {
      initProperty(S_CreatedDate,value);
   }
   /**
    * 更新属性createdDate - CREATED_DATE
    * @param value Timestamp
    */
   public void setCreatedDate(Timestamp value) {
      set(S_CreatedDate,value);
   }

   public void setCreatedDateNull() {
      set(S_CreatedDate,null);
   }
   /**
    * 访问属性createdDate - CREATED_DATE
    * @return value Timestamp
    */
   public Timestamp getCreatedDate() {
      return DataType.getAsDateTime(get(S_CreatedDate));
   }

   public Timestamp getCreatedDateInitialValue() {
      return DataType.getAsDateTime(getOldObj(S_CreatedDate));
   }
   /**
    * 初始化属性remarks - REMARKS
    * @param value String
    */
   public void initRemarks(String value) {
      initProperty(S_Remarks,value);
   }
   /**
    * 更新属性remarks - REMARKS
    * @param value String
    */
   public void setRemarks(String value) {
      set(S_Remarks,value);
   }

   public void setRemarksNull() {
      set(S_Remarks,null);
   }
   /**
    * 访问属性remarks - REMARKS
    * @return value String
    */
   public String getRemarks() {
      return DataType.getAsString(get(S_Remarks));
   }

   public String getRemarksInitialValue() {
      return DataType.getAsString(getOldObj(S_Remarks));
   }
   /**
    * 初始化属性ftpCode - FTP_CODE
    * @param value String
    */
   public void initFtpCode(String value) {
      initProperty(S_FtpCode,value);
   }
   /**
    * 更新属性ftpCode - FTP_CODE
    * @param value String
    */
   public void setFtpCode(String value) {
      set(S_FtpCode,value);
   }

   public void setFtpCodeNull() {
      set(S_FtpCode,null);
   }
   /**
    * 访问属性ftpCode - FTP_CODE
    * @return value String
    */
   public String getFtpCode() {
      return DataType.getAsString(get(S_FtpCode));
   }

   public String getFtpCodeInitialValue() {
      return DataType.getAsString(getOldObj(S_FtpCode));
   }
   /**
    * 初始化属性stateDate - 状态变更时间
    * @param value Timestamp
    */
   public void initStateDate(Timestamp value) {
      initProperty(S_StateDate,value);
   }
   /**
    * 更新属性stateDate - 状态变更时间
    * @param value Timestamp
    */
   public void setStateDate(Timestamp value) {
      set(S_StateDate,value);
   }

   public void setStateDateNull() {
      set(S_StateDate,null);
   }
   /**
    * 访问属性stateDate - 状态变更时间
    * @return value Timestamp
    */
   public Timestamp getStateDate() {
      return DataType.getAsDateTime(get(S_StateDate));
   }

   public Timestamp getStateDateInitialValue() {
      return DataType.getAsDateTime(getOldObj(S_StateDate));
   }
   /**
    * 初始化属性username - Username
    * @param value String
    */
   public void initUsername(String value) {
      initProperty(S_Username,value);
   }
   /**
    * 更新属性username - Username
    * @param value String
    */
   public void setUsername(String value) {
      set(S_Username,value);
   }

   public void setUsernameNull() {
      set(S_Username,null);
   }
   /**
    * 访问属性username - Username
    * @return value String
    */
   public String getUsername() {
      return DataType.getAsString(get(S_Username));
   }

   public String getUsernameInitialValue() {
      return DataType.getAsString(getOldObj(S_Username));
   }
   /**
    * 初始化属性password - Password
    * @param value String
    */
   public void initPassword(String value) {
      initProperty(S_Password,value);
   }
   /**
    * 更新属性password - Password
    * @param value String
    */
   public void setPassword(String value) {
      set(S_Password,value);
   }

   public void setPasswordNull() {
      set(S_Password,null);
   }
   /**
    * 访问属性password - Password
    * @return value String
    */
   public String getPassword() {
      return DataType.getAsString(get(S_Password));
   }

   public String getPasswordInitialValue() {
      return DataType.getAsString(getOldObj(S_Password));
   }
   /**
    * 初始化属性hostIp - Host Ip
    * @param value String
    */
   public void initHostIp(String value) {
      initProperty(S_HostIp,value);
   }
   /**
    * 更新属性hostIp - Host Ip
    * @param value String
    */
   public void setHostIp(String value) {
      set(S_HostIp,value);
   }

   public void setHostIpNull() {
      set(S_HostIp,null);
   }
   /**
    * 访问属性hostIp - Host Ip
    * @return value String
    */
   public String getHostIp() {
      return DataType.getAsString(get(S_HostIp));
   }

   public String getHostIpInitialValue() {
      return DataType.getAsString(getOldObj(S_HostIp));
   }

}
