/*
 * Every lookup first tries the string as a direct map key. Failing that, it scans the stored
 * accounts for one whose getCookieF() or getSecureCrumb() equals the string, so one account can be
 * reached by three different strings. A null key makes each method do nothing or return false or
 * null. The ConcurrentHashMap lets these scans run while other threads change the map without a
 * ConcurrentModificationException.
 */
package com.yahoo.mobile.client.share.account;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A cache of IAccounts, looked up either by the map key or by an
 * account's cookie or secure crumb.
 */
class AccountCacheMap {
	
	private Map<String, IAccount> accounts;
	
	AccountCacheMap() {
		accounts = new ConcurrentHashMap<String, IAccount>();
	}
	
	boolean containsAccount(final String key) {
		boolean result = false;
		if (key != null)
		{
			IAccount account = accounts.get(key);
			if (account == null) {
				for (IAccount a : accounts.values()) {
					if (a != null) {
						if (key.equals(a.getCookieF())) {
							result = true;
							break;
						} else if (key.equals(a.getSecureCrumb())) {
							result = true;
							break;
						}
					}
				}
			} else {
				result = true;
			}
		}
		return result;
	}
	
	IAccount getAccount(final String key) {
		IAccount result = null;
		if (key != null)
		{
			
			result = accounts.get(key);
			if (result == null) {
				for (IAccount a : accounts.values()) {
					if (a != null) {
						if (key.equals(a.getCookieF())) {
							result = a;
							break;
						}
						
						if (key.equals(a.getSecureCrumb())) {
							result = a;
							break;
						}
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * When the key is not stored but matches an entry's cookie or secure crumb, the account
	 * replaces that entry under its existing key, so no second entry is created. Only the first
	 * match the iteration reaches is replaced, and a new entry is added under the key only when
	 * nothing matches.
	 */
	void putAccount(final String key, final IAccount account) {
		if (key != null) {
			IAccount existing = accounts.get(key);
			if (existing == null) {
				
				// replace the entry whose account matches the key
				for (String k : accounts.keySet()) {
					IAccount a = accounts.get(k);
					if (a != null) {
						if (key.equals(a.getCookieF())) {
							accounts.put(k, account);
							return;
						} else if (key.equals(a.getSecureCrumb())) {
							accounts.put(k, account);
							return;
						}
					}
				}
				

				// save new account entry
				accounts.put(key, account);
			} else {
				accounts.put(key, account);
			}
		}
	}
	
	/**
	 * Removes the direct entry and then every entry whose account's cookie or secure crumb equals
	 * the key; the scan also drops any key whose value reads back as null.
	 */
	void removeAccount(final String key) {
		if (key != null) {
			IAccount a = accounts.get(key);
			if (a != null) {
				accounts.remove(key);
			}
			
			// also remove entries whose account matches the key
			for (String k : accounts.keySet()) {
				a = accounts.get(k);
				if (a == null) {
					accounts.remove(k);
				} else {
					if (key.equals(a.getCookieF())) {
						accounts.remove(k);
					} else if (key.equals(a.getSecureCrumb())) {
						accounts.remove(k);
					}
				}
			}

		}
	}

    void clearAccounts() {
        accounts.clear();
    }
}
