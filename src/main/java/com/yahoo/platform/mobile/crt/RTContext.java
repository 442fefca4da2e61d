package com.yahoo.platform.mobile.crt;

/**
 * Names one serial task domain of the dispatcher. Each instance is its own domain (identity is
 * the queue key); the name only shows in logs.
 */
public class RTContext {

	private final String name;

	public RTContext(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
