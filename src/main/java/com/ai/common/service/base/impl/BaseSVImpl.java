/*
 * Implements IBaseSV by pure delegation: each method asks ServiceFactory for the IBaseDAO service
 * and returns that DAO's result unchanged. All reading of i18n resources and base tables happens
 * in the DAO, and nothing is cached or held here, so callers get exactly what the DAO returns.
 */
package com.ai.common.service.base.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.dao.base.interfaces.IBaseDAO;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.ivalues.IBOBsStaticDataValue;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.util.HashMap;

public class BaseSVImpl implements IBaseSV {
	public HashMap getJavaI18nResource(String locale) throws Exception{
		// The DAO is looked up anew on every call instead of being kept in a field, so the class
		// holds no state between calls.
		IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
		// The locale string is passed through as given; how a null or unknown locale behaves is up
		// to the DAO.
		return objIBaseDAO.getJavaI18nResource(locale);
	}
	
	public HashMap getJsI18nResource(String locale) throws Exception{
		IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
		return objIBaseDAO.getJsI18nResource(locale);
	}
	
	public IBOBsStaticDataValue[] getAllBsStaticData()throws Exception
    {
    	IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
        return objIBaseDAO.getAllBsStaticData();
    }
    
    public IBOBsDistrictValue[] getAllBsDistrict()throws Exception
    {
        IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
        return objIBaseDAO.getAllBsDistrict();
    }
    
    public IBOBsFtpValue[] getAllBsFtp()throws Exception
    {
        IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
        return objIBaseDAO.getAllBsFtp();
    }
    
    public IBOBsFtpPathValue[] getAllBsFtpPath()throws Exception
    {
        IBaseDAO objIBaseDAO = (IBaseDAO)ServiceFactory.getService(IBaseDAO.class);
        return objIBaseDAO.getAllBsFtpPath();
    }
}
