/*
 * Describes one account as seen by callers: session ids and tokens, individual cookies and their
 * expiry, crumbs, and profile data. It also covers listener registration for cookie expiry and
 * image loading, signing in, and access to the platform account behind it.
 */
package com.yahoo.mobile.client.share.account;

import android.accounts.Account;

public interface IAccount {

    void addCookieExpiredListener(IAccountCookieExpiredListener listener);
    void addImageLoaderListener(IAccountImageLoaderListener loader);
    void clearSession();
    void refresh();
    void setAlias(String alias);
    void setAutoLogin(boolean auto, String apiKey);
    boolean hasAccount(String alias);
    boolean isLoggedIn();
    String getSessionId();
    String getSessionToken();
    String getUsername();    
    /**
     * Returns this package's AccountManager.Account looked up by alias, which is a different type
     * from the platform account returned by getAndroidAccount.
     */
    AccountManager.Account getAccount(String alias);
    String getCookies();
    String getCrumb();
    String getSecureCrumb();
    String getEmail();
    String getImageUri();
    String getCookieT();
    String getCookieF();
    String getCookieFs();
    String getCookieY();
    String getCookieAo();
    String getCookieSsl();
    long getCookieExpiry();
    String getProgregUri();
    
    /**
     * Takes a user agent, login, secret and task callback, and reports the outcome as a login
     * state.
     */
    AccountLoginHelper$LoginState signIn(String useragent, String login, String secret, AccountLoginTask$ILoginTask task);
    Account getAndroidAccount();

}
