package com.ai.common.dao.base.interfaces;

import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.ivalues.IBOBsStaticDataValue;

import java.util.HashMap;

/**
 * Read access to base reference data. The i18n maps hold resource key to text for one locale.
 */
public interface IBaseDAO {
	HashMap getJavaI18nResource(String locale)throws Exception;
	HashMap getJsI18nResource(String locale)throws Exception;
	IBOBsStaticDataValue[] getAllBsStaticData()throws Exception;
	IBOBsDistrictValue[] getAllBsDistrict()throws Exception;
	IBOBsFtpValue[] getAllBsFtp()throws Exception;
	IBOBsFtpPathValue[] getAllBsFtpPath()throws Exception;
}
