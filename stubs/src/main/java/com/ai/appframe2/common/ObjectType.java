package com.ai.appframe2.common;

/**
 * Stand-in for the host framework's business object type, known by its name.
 */
public class ObjectType {
	private final String name;

	public ObjectType(String name) {
		this.name = name;
	}
}
