/*
 * Service-side contract mirroring IResDAO, implemented by ResSVImpl as a direct pass-through.
 */
package com.ai.common.service.res.interfaces;

import com.ai.common.bo.ResNumHlr;

import java.util.HashMap;

public interface IResSV {
    public ResNumHlr[] getAllResNumHlr()throws Exception;
    
    public HashMap getALLWlHeader() throws Exception;
}
