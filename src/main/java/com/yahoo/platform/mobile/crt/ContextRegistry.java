/*
 * Chooses a context for a component that has none: the shared default for SharedContextComponent
 * instances, otherwise a new context of its own.
 */
package com.yahoo.platform.mobile.crt;

import com.yahoo.platform.mobile.crt.shared.SharedContextComponent;

public class ContextRegistry {

	private static RTContext defaultContext = new RTContext("com.yahoo.platform.mobile.crt.context");

	public static RTContext resolveContext(RTComponent component) {
		// When called from RTComponent's constructor this is still null, because that field is
		// assigned from this method's result.
		RTContext domain = component.getContext();

		if (domain == null) {
			// get default context

			return (component instanceof SharedContextComponent) ? defaultContext : new RTContext(component.toString());
		}

		return domain;
	}
}
