/*
 * Service contract for base reference data: Java and JavaScript i18n resource maps chosen by
 * locale, plus full arrays of static data, districts, Ftp records and Ftp path records.
 */
package com.ai.common.service.base.interfaces;

import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.ivalues.IBOBsStaticDataValue;

import java.util.HashMap;

public interface IBaseSV {
	HashMap getJavaI18nResource(String locale)throws Exception;
	HashMap getJsI18nResource(String locale)throws Exception;
	IBOBsStaticDataValue[] getAllBsStaticData()throws Exception;
	IBOBsDistrictValue[] getAllBsDistrict()throws Exception;
	IBOBsFtpValue[] getAllBsFtp()throws Exception;
	IBOBsFtpPathValue[] getAllBsFtpPath()throws Exception;	
}
