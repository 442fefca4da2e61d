/*
 * Runs the network login steps for one account. A credential or token login fetches a long-term
 * response, which handleLtcBundle parses and handleLtcResponse turns into a bundle of yid and
 * token; requestStc exchanges a cookie for a bundle of session cookies and crumbs. The account
 * field is shared state: error results set its login state to FAILURE, success sets SUCCESS, and
 * handleLtcResponse and loginWithToken may swap it for the manager's account for the returned
 * login. Later calls on the same helper then act on that account. Server errors and bad responses
 * surface as LoginErrorException, with code 2200 for an empty or unparseable response.
 */
package com.yahoo.mobile.client.share.account;

import android.content.Context;
import android.os.Bundle;

import com.yahoo.mobile.client.share.account.json.GoodLTCResponse;
import com.yahoo.mobile.client.share.account.json.GoodSTCResponse;
import com.yahoo.mobile.client.share.account.json.GoodSTCResponse.GoodGeneralError;
import com.yahoo.mobile.client.share.account.json.JSONHelper;
import com.yahoo.mobile.client.share.account.json.MemberShipException;
import com.yahoo.mobile.client.share.accountmanager.AccountErrors;
import com.yahoo.mobile.client.share.accountmanager.AccountNetworkAPI;
import com.yahoo.mobile.client.share.accountmanager.AccountUtils;
import com.yahoo.mobile.client.share.accountmanager.Constants;
import com.yahoo.mobile.client.share.network.HttpConnException;
import com.yahoo.mobile.client.share.util.Util;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginHelper {
	
	Context context;
	/**
	 * Reassigned during login to the account the server's login resolves to, so it may not stay
	 * the object passed to the constructor.
	 */
	AccountManager.Account account;
	AccountNetworkAPI networkApi;
	
	public AccountLoginHelper(AccountNetworkAPI networkApi, Context context, AccountManager.Account account) {
		this.networkApi = networkApi;
		this.context = context;
		this.account = account;
	}
	
	/**
	 * Requests a long-term response using the current account's cookie, not the key, and passes it
	 * to handleLtcBundle, which records the key on the account on success. Returns null only when
	 * the network call returns no bundle.
	 */
	public Bundle loginWithCredentials(final String key, final String devicePushToken,
            final String bucket) {
		Bundle response = null;
		try {
			response = this.networkApi.getLtc(account.getCookieF(), devicePushToken, bucket);

		} catch (HttpConnException e) {
        	// An HTTP 500 leaves the login state as it was; any other HTTP error marks the account
        	// failed before it is rethrown.
        	if (e.getStatusCode() != HttpURLConnection.HTTP_INTERNAL_ERROR) {
        		this.account.setLoginState(LoginState.FAILURE);
        	}
            throw new LoginErrorException(e);
		}
		
		if (response != null) {
			return this.handleLtcBundle(key, response);
		}
		return null;
	}
	

	/**
	 * An empty token falls back to the one stored on the account. The response is parsed here only
	 * to pick the account by alias, else by login, and handleLtcBundle parses it again with the
	 * alias as key. The account is returned only when that result carries a v2_t token, otherwise
	 * null.
	 */
	public AccountManager.Account loginWithToken(String token) {
		Bundle loginResult = null;
		if (Util.isEmpty(token)) {
            token = this.account.getToken();
        }

        try {
        	loginResult = this.networkApi.getLtcForToken(token);
        } catch (HttpConnException e) {
        	if (e.getStatusCode() != HttpURLConnection.HTTP_INTERNAL_ERROR) {
        		this.account.setLoginState(LoginState.FAILURE);
        	}
        	throw new LoginErrorException(e);
        }
        
        if (loginResult != null) {
        	String ltcBundle = loginResult.getString("response");
            if (!Util.isEmpty(ltcBundle)) {
		        String alias = null;
		        String login = null;
		        try {
		        	GoodLTCResponse ltcResponse = new GoodLTCResponse(ltcBundle);
		        	alias = ltcResponse.getAlias();
		        	login = ltcResponse.getLogin();
		        } catch (IllegalArgumentException e) {
		        	throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
		        } catch (JSONException e) {
                    throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
		        } catch (MemberShipException e) {
                    throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
		        }
		        
		        if (!Util.isEmpty(alias)) {
		        	account = (AccountManager.Account)AccountManager.getInstance(this.context).obtainAccount(alias);
		        } else if (!Util.isEmpty(login)) {
		        	account = (AccountManager.Account)AccountManager.getInstance(this.context).obtainAccount(login);
		        }
		        Bundle ltcResult = handleLtcBundle(alias, loginResult);
                
                // A token-only response from handleLtcResponse has no yid, hence the empty check
                // before overwriting the stored one.
                if (ltcResult != null && ltcResult.containsKey("v2_t")) {
                    token = ltcResult.getString("v2_t");
                    String yid = ltcResult.getString("yid");
                    
                    this.account.setToken(token);
                    if (!Util.isEmpty(yid)) {
                    	this.account.setYid(yid);
                    }
                    
                    return account;
                }	

            }
        }
        return null;
	}
	
	 /**
	  * Exchanges the cookie for a short-term response. Results 0 and 1260 are accepted and
	  * returned as a bundle of the code, cookie expiry, cookies and crumbs, so 1260 yields a
	  * bundle whose error code is 1260. Any other code marks the account failed and throws.
	  */
	 public Bundle requestStc(String tCookie, boolean isSecure) throws LoginErrorException {
		String tmpStc = null;
        try {
            tmpStc = this.networkApi.getStc(tCookie, isSecure);
        } catch (HttpConnException e) {
        	if (e.getStatusCode() != HttpURLConnection.HTTP_INTERNAL_ERROR) {
        		this.account.setLoginState(LoginState.FAILURE);
        	}
            throw new LoginErrorException(e);
        }

        try {
            GoodSTCResponse response = new GoodSTCResponse(tmpStc);
            Bundle bundle = new Bundle();

            int result = response.getResult();
            if ((result != 0) && (result != 1260)) {
            	this.account.setLoginState(LoginState.FAILURE);
                // For 100 with a general-error message, the exception text is a JSON object of the
                // code and message plus the detail if present, otherwise the url. With no message
                // it falls through to the generic text for 100.
                if (result == 100) {
                    GoodGeneralError generalError = response.getGeneralError();
                    if (generalError.getMessage() != null) {
                        JSONObject generalErrorJSON = new JSONObject();
                        JSONHelper.put(generalErrorJSON, Constants.KEY_ERROR_CODE, 100);
                        JSONHelper.put(generalErrorJSON, "message", generalError.getMessage());
                        String url = generalError.getUrl();

                        if (!Util.isEmpty(generalError.getDetail()))
                        {
                            JSONHelper.put(generalErrorJSON, "detail", generalError.getDetail());
                            throw new LoginErrorException(result, generalErrorJSON.toString());
                        } else if (!Util.isEmpty(url)) {
                            JSONHelper.put(generalErrorJSON, "url", url);
                            throw new LoginErrorException(result, generalErrorJSON.toString());
                        } else {
                            throw new LoginErrorException(result, generalErrorJSON.toString());
                        }                              
                    }                                                       
                }

                throw new LoginErrorException(result, AccountErrors.getErrorMessage(context, result));
            } else {
	            bundle.putInt(Constants.KEY_ERROR_CODE, result);
	            bundle.putString(Constants.KEY_TCOOKIE_EXPIRY, response.getTcookieExpiry());														
	            bundle.putString("bc", response.getBCookie());
	            bundle.putString("fc", response.getFCookie());
	            bundle.putString("fsc",response.getFsCookie());
	            bundle.putString(Constants.KEY_T_COOKIE, response.getTCookie());
	            bundle.putString(Constants.KEY_Y_COOKIE, response.getYCookie());
	            bundle.putString(Constants.KEY_SSL_COOKIE, response.getSslCookie());
	            bundle.putString("progreg_uri", response.getProgregUri());
	            bundle.putString(Constants.KEY_COOKIES_JSON, response.getCookiesJson());
	            bundle.putString("v2_c", response.getCrumb());
	            bundle.putString("v2_sc", response.getScrumb());
	            bundle.putString("AO", response.getAoCookie());
	            
	            return bundle;
            }
        } catch (IllegalArgumentException e) {
        	this.account.setLoginState(LoginState.FAILURE);
        	throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
        } catch(JSONException e) {
        	this.account.setLoginState(LoginState.FAILURE);
            throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
        } catch (MemberShipException e) {
            this.account.setLoginState(LoginState.FAILURE);
            throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
        }
		
	}
	
	/**
	 * Parses the bundle's response string. Result 0 goes on to handleLtcResponse; 100 throws with
	 * the text for 100, 2000 throws with the response's URI as the message, and any other code
	 * throws with its own text, each after marking the account failed. An empty response throws
	 * 2200 without changing the login state.
	 */
	private Bundle handleLtcBundle(final String key, final Bundle bundle) throws LoginErrorException {
        String ltcBundle = bundle.getString("response");
        
        if (!Util.isEmpty(ltcBundle)) {
            try {
                GoodLTCResponse ltcResponse = new GoodLTCResponse(ltcBundle);
                int result = ltcResponse.getResult();
                
                switch(result) {
                case 0:
                    return this.handleLtcResponse(key, ltcResponse);
                case 100:
                    account.setLoginState(LoginState.FAILURE);
                    throw new LoginErrorException(100, AccountErrors.getErrorMessage(context, 100));
                case 2000:
                	account.setLoginState(LoginState.FAILURE);
                	throw new LoginErrorException(2000, ltcResponse.getUri());
                default:
                    account.setLoginState(LoginState.FAILURE);
                }
                
                throw new LoginErrorException(result, AccountErrors.getErrorMessage(context, result));
                
            } catch (IllegalArgumentException e) {
            	this.account.setLoginState(LoginState.FAILURE);
            	throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
            } catch(JSONException e) {
            	this.account.setLoginState(LoginState.FAILURE);
                throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
            } catch (MemberShipException e) {
                this.account.setLoginState(LoginState.FAILURE);
                throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
            }
        } else {
            throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
        }
	}

	/**
	 * A response with a login resolves the account: if no stored account has that yid, the current
	 * object is reset and reused, otherwise it is replaced by the manager's account. The result
	 * then carries yid and v2_t, and the SuppReg response is handed to the manager. A token
	 * without a login resets the account and returns only v2_t.
	 */
	private Bundle handleLtcResponse(final String key, GoodLTCResponse ltcResponse) throws LoginErrorException {
		String token = ltcResponse.getToken();
        String yid = ltcResponse.getLogin();
        if (!Util.isEmpty(yid)) {
            
            if (AccountUtils.findAccount(this.context, yid) == null) {
            	account.reset();
            } else {
                account = (AccountManager.Account)AccountManager.getInstance(this.context).obtainAccount(yid);
            }
            
            account.setKey(key);
            account.setYid(yid);
            account.setLoginState(LoginState.SUCCESS);
            Bundle bundle = new Bundle();
            bundle.putString("yid", yid);
            bundle.putString("v2_t", token);
            AccountManager.getInstance(this.context).getSuppRegManager().setSuppRegResponse(ltcResponse.getSuppRegResponse());
            return bundle;
        } else if (!Util.isEmpty(token)) {
        	account.reset();
        	account.setKey(key);
        	account.setLoginState(LoginState.SUCCESS);
        	Bundle bundle = new Bundle();
        	bundle.putString("v2_t", token);
        	return bundle;
        } else {
            // the response carries neither a login nor a token
        	account.setLoginState(LoginState.FAILURE);
            throw new LoginErrorException(2200, AccountErrors.getErrorMessage(context, 2200));
        }
	}

}
