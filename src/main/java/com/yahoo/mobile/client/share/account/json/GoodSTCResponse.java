/*
 * Turns a cookie response string into ready-to-send cookie strings, crumbs, a T cookie expiry and
 * an optional progreg URI. Results 0 and 1260 carry a "cookies" object whose every pair is
 * validated before the fields are filled. Result 100 is kept as a general error. Any other result
 * throws MemberShipException. The getters only return what the constructor stored, so fields not
 * set for a result stay null.
 */
package com.yahoo.mobile.client.share.account.json;

import com.yahoo.mobile.client.share.accountmanager.AccountUtils;
import com.yahoo.mobile.client.share.util.Util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodSTCResponse {
	private int result;

	private String sslCookie;
	private String cookiesJson;
	private String bCookie;
	private String fCookie;
	private String fsCookie;
	private String tCookie;
	private String yCookie;
	private String aoCookie;
	private String progregUri;
	private String tcookieExpiry;
	private String crumb;
	private String scrumb;
	
	private GoodSTCResponse$GoodGeneralError generalError;

	public GoodSTCResponse(String response) throws MemberShipException, JSONException {
		if (response == null)
			throw new IllegalArgumentException("response can't be null");

		JSONObject suc = new JSONObject(response);

		this.result = JSONHelper.getInt(suc, "result");

		// Each pair is checked in "name=value" form, so key B with value abc is tested as "B=abc".
		// A single invalid pair throws and rejects the whole response.
		if (this.result == 0 || this.result == 1260 ) {

			JSONObject cookies = suc.getJSONObject("cookies");
			this.cookiesJson = cookies.toString();

			Iterator<String> keys = cookies.keys();      
			while( keys.hasNext() ){
				String key = keys.next();
				String cookie = key+"="+cookies.getString(key);
				if (!AccountUtils.isValidCookie(cookie)){
					throw new MemberShipException();
				}
			}

			this.cookiesJson = cookies.toString();

			// B cookie.
			this.bCookie = JSONHelper.getString(cookies, "B");  
			// B, T, Y and AO are stored with their name prefix, so a B value of abc becomes
			// "B=abc".
			this.bCookie = "B="+ this.bCookie;	
			// F cookie
			String f = JSONHelper.optString(cookies, "F");  
			// F, FS and SSL are optional: an empty value is kept as returned rather than turned
			// into a bare "F=".
			this.fCookie = Util.isEmpty(f) ? f : "F=" + f;
			// FS cookie.
			String fs = JSONHelper.optString(cookies, "FS"); 
			this.fsCookie = Util.isEmpty(fs) ? fs : "FS=" + fs;
			// T cookie.
			this.tCookie = JSONHelper.getString(cookies, "T"); 
			this.tCookie = "T="+ this.tCookie;	
			// Y cookie.
			this.yCookie = JSONHelper.getString(cookies, "Y"); 
			this.yCookie = "Y="+ this.yCookie;	
			// SSL cookie.
			String ssl = JSONHelper.optString(cookies, "SSL");  
			this.sslCookie = Util.isEmpty(ssl) ? ssl : "SSL=" + ssl;
			// AO cookie.
			this.aoCookie = JSONHelper.getString(cookies, "AO");  
			this.aoCookie = "AO="+ this.aoCookie;	

			// Cookie expiration date. We need to convert to milliseconds
			this.tcookieExpiry = Long.toString(suc.getLong("tcookieexp") * 1000);

			this.progregUri = JSONHelper.optString(suc, "progreg_uri");
			// An empty URI is treated as absent
			if (Util.isEmpty(this.progregUri)){
				this.progregUri = null;
			}

			// Both crumbs are optional and stored without a prefix.
			this.crumb = JSONHelper.optString(suc, "crumb");
			this.scrumb = JSONHelper.optString(suc, "scrumb");
		} else if (this.result == 100) {
			// An error response carries no cookies, so every cookie field, crumb and expiry stays
			// null.
			this.generalError = new GoodSTCResponse$GoodGeneralError(this, suc); 
		} else {
			throw new MemberShipException();
		}

	}



	public int getResult() {
		return result;
	}

	public String getBCookie() {
		return bCookie;
	}

	public String getFCookie() {
		return fCookie;
	}

	public String getFsCookie() {
		return fsCookie;
	}

	public String getTCookie() {
		return tCookie;
	}

	public String getYCookie() {
		return yCookie;
	}


	public String getSslCookie(){
		return sslCookie;
	}
	public String getTcookieExpiry(){
		return tcookieExpiry;
	}
	public String getCookiesJson(){
		return cookiesJson;
	}
	public String getProgregUri(){
		return progregUri;
	}
	public String getScrumb() {
		return scrumb;
	}
	public String getCrumb() {
		return crumb;
	}
	public String getAoCookie() {
		return aoCookie;
	}
	public GoodSTCResponse$GoodGeneralError getGeneralError(){
		return generalError;
	}

}
