/*
 * Reads the number-head tables through BaseDAOImpl.query. res_num_hlr becomes a ResNumHlr array in
 * query order, and res_wl_header becomes a map from head to region.
 */
package com.ai.common.dao.res.impl;

import com.ai.common.bo.ResNumHlr;
import com.ai.common.dao.base.impl.BaseDAOImpl;
import com.ai.common.dao.res.interfaces.IResDAO;

import java.util.HashMap;
import java.util.List;

/**
 * Reads the mobile number heads and the IoT number heads, each with its region id.
 */
public class ResDAOImpl implements IResDAO {
    public ResNumHlr[] getAllResNumHlr() throws Exception
    {
        List rows = BaseDAOImpl.query("select HEADNUM,REGION_ID from res_num_hlr", null);
        ResNumHlr[] rtn = new ResNumHlr[rows.size()];
        for (int i = 0; i < rtn.length; i++) {
            HashMap row = (HashMap) rows.get(i);
            rtn[i] = new ResNumHlr();
            rtn[i].setHeadnum((String) row.get("HEADNUM"));
            // Both casts expect the driver to return these columns as strings. A null column
            // leaves a null field.
            rtn[i].setRegionId((String) row.get("REGION_ID"));
        }
        return rtn;
    }

    public HashMap getALLWlHeader() throws Exception
    {
        // A head that appears more than once keeps the region of the last row read.
        return BaseDAOImpl.toMap(BaseDAOImpl.query("select HEADNUM,REGION_ID from res_wl_header", null), "HEADNUM", "REGION_ID");
    }
}
