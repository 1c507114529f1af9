/*
 * Typed read view of one district row stored in the framework's DataContainer. The static block
 * resolves the object type once, when the class loads, and every instance is bound to that type.
 * Each getter reads one column through its field-name constant and converts it with DataType.
 */
package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsDistrictValue;

public class BOBsDistrictBean extends DataContainer implements DataContainerInterface, IBOBsDistrictValue
{
   /**
    * BO name given to the object type factory. The S_ constants below are the container keys, so
    * they must match the upper-cased column labels that BaseDAOImpl passes to initProperty.
    */
   private static String m_boName = "com.ai.common.bo.BOBsDistrict";
   /**Field names**/
      public static final String S_DistrictId = "DISTRICT_ID";
      public static final String S_RegionId = "REGION_ID";
      public static final String S_DistrictTypeId = "DISTRICT_TYPE_ID";
      public static final String S_ParentDistrictId = "PARENT_DISTRICT_ID";
      public static final String S_DistrictTwoNumber = "DISTRICT_TWO_NUMBER";
      public static final String S_CenterCode = "CENTER_CODE";

   public static ObjectType S_TYPE = null;

   static {
      try {
         // If the lookup fails, the error is rethrown as a RuntimeException, so class
         // initialisation fails and no instance of this bean can ever be built.
         S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public BOBsDistrictBean()throws AIException {
      // Binds the new, empty container to the shared S_TYPE; its columns are filled afterwards,
      // for example by BaseDAOImpl through initProperty.
      super(S_TYPE);
   }

   /**
    * 访问属性districtId - 行政区ID
    * @return value long
    */
   public long getDistrictId() {
      return DataType.getAsLong(get(S_DistrictId));
   }

   /**
    * 访问属性regionId - 区域ID
    * @return value String
    */
   public String getRegionId() {
      return DataType.getAsString(get(S_RegionId));
   }

   /**
    * 访问属性districtTypeId - 行政区类型
    * @return value int
    */
   public int getDistrictTypeId() {
      return DataType.getAsInt(get(S_DistrictTypeId));
   }

   /**
    * 访问属性parentDistrictId - 上级行政区ID
    * @return value long
    */
   public long getParentDistrictId() {
      return DataType.getAsLong(get(S_ParentDistrictId));
   }

   /**
    * 访问属性districtTwoNumber - 地市两位数字
    * @return value long
    */
   public long getDistrictTwoNumber() {
      return DataType.getAsLong(get(S_DistrictTwoNumber));
   }

   /**
    * 访问属性centerCode - 中心代码
    * @return value String
    */
   public String getCenterCode() {
      return DataType.getAsString(get(S_CenterCode));
   }
}
