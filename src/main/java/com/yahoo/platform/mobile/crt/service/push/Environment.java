package com.yahoo.platform.mobile.crt.service.push;

/**
 * Push backend environments. The legacy ones come first; GCM_Integration and every constant after
 * it use GCM (PushManager compares ordinals).
 */
public enum Environment {
	Integration, Product, GCM_Integration, GCM_Product
}
