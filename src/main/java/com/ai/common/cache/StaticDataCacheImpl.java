/*
 * Builds the static-data cache map in one pass over every row returned by IBaseSV. Each row is
 * stored under codeType^codeValue and is also grouped by its code type in read order. Each group
 * is then stored as an array under the _CT^ prefix plus the code type.
 */
package com.ai.common.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.ivalues.IBOBsStaticDataValue;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class StaticDataCacheImpl extends AbstractCache
{
	/**
	 * The prefix keeps a type's array entries apart from the codeType^codeValue keys of single
	 * rows.
	 */
	public static final String CODE_TYPE_PREFIX_KEY = "_CT^";

	public StaticDataCacheImpl()
	{ 
	}

	/**
	 * "_CT^"+codeType gives the values of that code type, codeType+"^"+codeValue gives one value.
	 */
	public HashMap getData() throws Exception
	{
		HashMap map = new HashMap();
		IBaseSV objIBaseSV = (IBaseSV)ServiceFactory.getService(IBaseSV.class);
		IBOBsStaticDataValue[] values = objIBaseSV.getAllBsStaticData();
		
		HashMap codeTypeMap = new HashMap();
		for(int i=0;i<values.length;i++)
		{
			// If two rows have the same type and value, the later one replaces the earlier one
			// here, but both stay in the type's list.
			map.put(values[i].getCodeType()+"^"+values[i].getCodeValue(), values[i]);
			List list = (List)codeTypeMap.get(values[i].getCodeType());
			if(list == null)
			{
				list = new ArrayList();
				codeTypeMap.put(values[i].getCodeType(), list);
			}
			list.add(values[i]);
		}
		
		Iterator iter = codeTypeMap.keySet().iterator();
		while(iter.hasNext())
		{
			String codeType = (String)iter.next();
			// Example: rows SEX/1 and SEX/2 give the keys "SEX^1" and "SEX^2", plus "_CT^SEX"
			// holding a two-element array.
			map.put(CODE_TYPE_PREFIX_KEY+codeType, (IBOBsStaticDataValue[])((List)codeTypeMap.get(codeType)).toArray(new IBOBsStaticDataValue[0]));
		}
		return map;
	}
}
