package com.ai.common.secframe;

import com.ai.appframe2.complex.secframe.access.ISecAccess;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.util.HashMap;

/**
 * Security framework access source. The service is looked up from ServiceFactory on every call
 * rather than kept in a field.
 */
public class SecAccessImpl implements ISecAccess{

	/**
	 * 获取所有权限
	 * @return HashMap对象，格式为：HashMap (String functionCode，String functionCode)
	 * @throws Exception 异常
	 */
	public HashMap getAllAccess() throws Exception{
		ISecFunctionSV objISecFunctionSV = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
		return objISecFunctionSV.getAllAccess();
	}

	/**
	 * 根据操作员ID获取所操作员权限
	 * @param staffId 操作员ID
	 * @return HashMap对象，格式为：HashMap (String functionCode，String functionCode)
	 * @throws Exception 异常
	 */
	public HashMap getStaffAccessByStaffId(long staffId) throws Exception{
		ISecFunctionSV objISecFunctionSV = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
		return objISecFunctionSV.getOperatorAccessByOperatorId(staffId);
	}
	
    /**
     * 是否启用,默认为“真”
     * @return 是否启用
     */    
    public boolean isEnable() {
        // Always true, so access control through this source is never switched off here.
        return true;
    }
}
