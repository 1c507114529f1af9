package com.ai.secframe.sysmgr.service.impl;

import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

/**
 * Stand-in for the host framework's function-rights service. The classpath resource
 * secframe.properties lists all function codes under functions, and those granted to an operator
 * under operator.ID, comma-separated. Each map holds function code to function code.
 */
public class SecFunctionSVImpl implements ISecFunctionSV {
	public HashMap getAllAccess() throws Exception {
		return codes("functions");
	}

	public HashMap getOperatorAccessByOperatorId(long operatorId) throws Exception {
		return codes("operator." + operatorId);
	}

	private static HashMap codes(String name) throws Exception {
		Properties p = new Properties();
		try (InputStream in = SecFunctionSVImpl.class.getResourceAsStream("/secframe.properties")) {
			p.load(in);
		}
		HashMap map = new HashMap();
		String[] codes = p.getProperty(name, "").split(",");
		for (int i = 0; i < codes.length; i++) {
			if (codes[i].trim().length() > 0) {
				map.put(codes[i].trim(), codes[i].trim());
			}
		}
		return map;
	}
}
