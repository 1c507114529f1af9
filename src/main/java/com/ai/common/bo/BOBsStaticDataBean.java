/*
 * Typed read view of one static code row: a code type, a value within that type, and its display
 * name. StaticDataCacheImpl builds its keys from the type and the value.
 */
package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsStaticDataValue;

public class BOBsStaticDataBean extends DataContainer implements DataContainerInterface, IBOBsStaticDataValue
{
   /**
    * BO name for the type lookup. The S_ constants are column keys and must match BaseDAOImpl's
    * upper-cased labels.
    */
   private static String m_boName = "com.ai.common.bo.BOBsStaticData";
   /**Field names**/
      public static final String S_CodeType = "CODE_TYPE";
      public static final String S_CodeValue = "CODE_VALUE";
      public static final String S_CodeName = "CODE_NAME";

   public static ObjectType S_TYPE = null;

   static {
      try {
         // A failed lookup aborts class initialisation, so no bean of this class can be built
         // afterwards.
         S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public BOBsStaticDataBean()throws AIException {
      super(S_TYPE);
   }

   /**
    * 访问属性codeType - 编码类型
    * @return value String
    */
   public String getCodeType() {
      return DataType.getAsString(get(S_CodeType));
   }

   /**
    * 访问属性codeValue - 编码值
    * @return value String
    */
   public String getCodeValue() {
      return DataType.getAsString(get(S_CodeValue));
   }

   /**
    * 访问属性codeName - 编码名称
    * @return value String
    */
   public String getCodeName() {
      return DataType.getAsString(get(S_CodeName));
   }
}
