/*
 * Orders ShareItem objects by ascending priority, so lower numbers sort first in the presenter's
 * provider list. It uses a raw Comparator, so each argument is cast to ShareItem.
 */
package com.yahoo.android.sharing;

import java.util.Comparator;

/**
 * Sort by priority (low number first)
 */
class ProviderComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		return compareProviders((ShareItem)o1, (ShareItem)o2);
	}
	

	public int compareProviders(ShareItem p1, ShareItem p2) {
		return p1.getPriority()-p2.getPriority();
	}
}
