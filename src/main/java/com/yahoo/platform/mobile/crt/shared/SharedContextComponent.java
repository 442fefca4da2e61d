package com.yahoo.platform.mobile.crt.shared;

/**
 * Marks an RTComponent whose tasks run in the one shared default context.
 */
public interface SharedContextComponent {
}
