/*
 * Implements IResSV by fetching the IResDAO service from ServiceFactory on every call and
 * returning its result as is; no state is kept, so any instance behaves the same.
 */
package com.ai.common.service.res.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.bo.ResNumHlr;
import com.ai.common.dao.res.interfaces.IResDAO;
import com.ai.common.service.res.interfaces.IResSV;

import java.util.HashMap;

public class ResSVImpl implements IResSV {
    public ResSVImpl() {
    }
    
    public ResNumHlr[] getAllResNumHlr()throws Exception
    {
        IResDAO objResDAO = (IResDAO)ServiceFactory.getService(IResDAO.class);
        return objResDAO.getAllResNumHlr();
    }
    
    public HashMap getALLWlHeader() throws Exception
    {
        IResDAO objResDAO = (IResDAO)ServiceFactory.getService(IResDAO.class);
        return objResDAO.getALLWlHeader();
    }
}
