/*
 * Typed read view of one FTP path row held in a DataContainer. It maps a path code to an FTP code
 * and a remote path. The object type is resolved once at class load, and each getter converts one
 * column with DataType.
 */
package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsFtpPathValue;

public class BOBsFtpPathBean extends DataContainer implements DataContainerInterface, IBOBsFtpPathValue
{
   /**
    * BO name for the type lookup. The S_ constants are column keys and must match the upper-cased
    * labels that BaseDAOImpl stores.
    */
   private static String m_boName = "com.ai.common.bo.BOBsFtpPath";
   /**Field names**/
      public static final String S_FtpPathCode = "FTP_PATH_CODE";
      public static final String S_FtpCode = "FTP_CODE";
      public static final String S_RemotePath = "REMOTE_PATH";

   public static ObjectType S_TYPE = null;

   static {
      try {
         // A failed lookup aborts class initialisation, so this bean cannot be constructed
         // afterwards.
         S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public BOBsFtpPathBean()throws AIException {
      super(S_TYPE);
   }

   /**
    * 访问属性ftpPathCode - FTP路径编码
    * @return value String
    */
   public String getFtpPathCode() {
      return DataType.getAsString(get(S_FtpPathCode));
   }

   /**
    * 访问属性ftpCode - FTP编码
    * @return value String
    */
   public String getFtpCode() {
      return DataType.getAsString(get(S_FtpCode));
   }

   /**
    * 访问属性remotePath - 远程路径
    * @return value String
    */
   public String getRemotePath() {
      return DataType.getAsString(get(S_RemotePath));
   }
}
