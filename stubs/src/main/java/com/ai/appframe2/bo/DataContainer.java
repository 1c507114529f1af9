package com.ai.appframe2.bo;

import com.ai.appframe2.common.ObjectType;

import java.util.HashMap;

/**
 * Stand-in for the host framework's data container: a bean's initial and current property values.
 */
public class DataContainer {
	private final ObjectType objectType;
	private final HashMap initial = new HashMap();
	private final HashMap current = new HashMap();

	public DataContainer(ObjectType objectType) {
		this.objectType = objectType;
	}

	public void initProperty(String name, Object value) {
		initial.put(name, value);
	}

	public void set(String name, Object value) {
		current.put(name, value);
	}

	/** The value set, else the initial one. */
	public Object get(String name) {
		return current.containsKey(name) ? current.get(name) : initial.get(name);
	}

	public Object getOldObj(String name) {
		return initial.get(name);
	}
}
