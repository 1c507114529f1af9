/*
 * Implements an id-generator wrapper that combines the current center's region number with a
 * generated order id.
 */
package com.ai.common.wrapper;

import com.ai.appframe2.complex.center.CenterFactory;
import com.ai.appframe2.complex.tab.id.IIdGeneratorWrapper;
import com.ai.common.util.SNUtil;

public class OrderIdWrapperImpl implements IIdGeneratorWrapper
{
  public OrderIdWrapperImpl()
  {
  }

  // Prefixes the generated id with the current center's region number.
  public long wrapper(long oldOrderId)
  {
    long regionCode = SNUtil.getRegionNumberByRegionId(CenterFactory.
        getCenterInfo().getRegion());
    // The region number sits above the lowest twelve digits, so region 12 with id 345 gives
    // 12000000000345; ids of 10^12 or more would carry into the region digits.
    long newId = regionCode * 1000000000000L;
    newId += oldOrderId;
    return newId;
  }
}
