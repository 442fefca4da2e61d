package com.yahoo.mobile.client.share.account;

import android.accounts.Account;
import android.webkit.CookieManager;

import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.util.Util;

/**
 * An account the device holds. Its values are the device account's user data, so every app that
 * signs in there sees the same ones: "cookies" (the web sign-in's cookies, as a Cookie header)
 * and what the sign-in handed back on its done URL ("scrumb", "alias", "email", "img", ...).
 */
public class AccountManager$Account implements IAccount {

    private final AccountManager manager;
    private final Account account;

    AccountManager$Account(AccountManager manager, Account account) {
        this.manager = manager;
        this.account = account;
    }

    private String get(String key) {
        return manager.getDeviceAccounts().getUserData(account, key);
    }

    private void set(String key, String value) {
        manager.getDeviceAccounts().setUserData(account, key, value);
    }

    /** @return the value of the named cookie, or null. */
    private String getCookie(String name) {
        String cookies = getCookies();
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    /** The listener interfaces have no callbacks: there is nothing to keep. */
    @Override
    public void addCookieExpiredListener(IAccountCookieExpiredListener t) {
    }

    @Override
    public void addImageLoaderListener(IAccountImageLoaderListener loader) {
    }

    /** Signs the account out here: its cookies are dropped. */
    @Override
    public void clearSession() {
        set("cookies", null);
    }

    /** Takes the cookies the web sign-in left in the WebView's cookie store. */
    @Override
    public void refresh() {
        String cookies = CookieManager.getInstance().getCookie(ApplicationBase.getStringValue("ACCOUNT_SIGNIN_CORE_URL"));
        if (!Util.isEmpty(cookies)) {
            set("cookies", cookies);
        }
    }

    public void refresh(int flags, IAccountCookieExpiredListener listener) {
        refresh();
    }

    @Override
    public void setAlias(String alias) {
        set("alias", alias);
    }

    public String getAlias() {
        return get("alias");
    }

    @Override
    public void setAutoLogin(boolean auto, String apiKey) {
        set("auto_login", auto ? apiKey : null);
    }

    @Override
    public boolean hasAccount(String alias) {
        return alias != null && (alias.equals(getUsername()) || alias.equals(getAlias()));
    }

    @Override
    public boolean isLoggedIn() {
        return !Util.isEmpty(getCookies());
    }

    @Override
    public String getSessionId() {
        return get("session_id");
    }

    @Override
    public String getSessionToken() {
        return get("session_token");
    }

    @Override
    public String getUsername() {
        return account.name;
    }

    @Override
    public AccountManager$Account getAccount(String alias) {
        return hasAccount(alias) ? this : null;
    }

    @Override
    public String getCookies() {
        return get("cookies");
    }

    @Override
    public String getCrumb() {
        return get("crumb");
    }

    @Override
    public String getSecureCrumb() {
        return getScrumb();
    }

    /** The account's e-mail address, which the SSO list shows under the name. */
    @Override
    public String getEmail() {
        return get("email");
    }

    /** The account's image URL, which the SSO list shows. */
    @Override
    public String getImageUri() {
        return get("img");
    }

    public String getScrumb() {
        return get("scrumb");
    }

    @Override
    public String getCookieT() {
        return getCookie("T");
    }

    @Override
    public String getCookieF() {
        return getCookie("F");
    }

    @Override
    public String getCookieFs() {
        return getCookie("FS");
    }

    @Override
    public String getCookieY() {
        return getCookie("Y");
    }

    @Override
    public String getCookieAo() {
        return getCookie("AO");
    }

    @Override
    public String getCookieSsl() {
        return getCookie("SSL");
    }

    @Override
    public long getCookieExpiry() {
        String expiry = get("cookie_expiry");
        return Util.isEmpty(expiry) ? 0 : Long.parseLong(expiry);
    }

    @Override
    public String getProgregUri() {
        return get("progreg_uri");
    }

    /** Accounts sign in on the web (SignInWebActivity); the native sign-in is not in this app. */
    @Override
    public AccountLoginHelper$LoginState signIn(String useragent, String login, String secret, AccountLoginTask$ILoginTask task) {
        return AccountLoginHelper$LoginState.FAILURE;
    }

    @Override
    public Account getAndroidAccount() {
        return account;
    }
}
