/*
 * Declares the two loaders that ResSVImpl fetches from ServiceFactory and forwards unchanged.
 */
package com.ai.common.dao.res.interfaces;

import com.ai.common.bo.ResNumHlr;

import java.util.HashMap;

public interface IResDAO {
    ResNumHlr[] getAllResNumHlr() throws Exception;
    
    HashMap getALLWlHeader() throws Exception;
}
