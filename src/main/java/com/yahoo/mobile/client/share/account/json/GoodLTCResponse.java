/*
 * Parses a login response string and fills fields according to its numeric result. Result 0
 * carries alias, login, token and a supplementary registration part. Result 2000 carries only a
 * uri. Result 1240 carries alias, login and the challenge part. The three checks are exclusive,
 * and any other result leaves every field except result null.
 */
package com.yahoo.mobile.client.share.account.json;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodLTCResponse {
	private int result;
	private String login;
	private String alias;
	private String token;
	private String uri;
	private GoodLTCResponse$GoodSuppRegResponse suppRegResponse;
	private GoodLTCResponse$Good2LCResponse good2LCResponse;


	/**
	 * Constructs a Good LTC Response object
	 * @param jsonResponse Non-null string containing a Good LTC response.
	 * @throws MemberShipException
	 * @throws JSONException
	 */
	public GoodLTCResponse(String jsonResponse) throws MemberShipException, JSONException{
		// A null string is rejected before parsing, and malformed JSON surfaces as JSONException
		// from the JSONObject constructor.
		if (jsonResponse == null)
			throw new IllegalArgumentException("response can't be null");

		JSONObject json = new JSONObject(jsonResponse);

		this.result = JSONHelper.getInt(json, "result");

		if (this.result == 0) {
			this.alias = JSONHelper.optString(json, "alias");
			this.login = JSONHelper.getString(json, "login");
			this.token = JSONHelper.getString(json, "token");
			suppRegResponse = new GoodLTCResponse$GoodSuppRegResponse(this, json);
		}
		
		if (this.result == 2000) {
			this.uri = JSONHelper.getUri(json, "uri");
		}

		// Here both alias and login go through getString, whereas the result 0 branch reads alias
		// with optString.
		if (this.result == 1240) {
			this.alias = JSONHelper.getString(json, "alias");
			this.login = JSONHelper.getString(json, "login");
			this.good2LCResponse = new GoodLTCResponse$Good2LCResponse(this, json);
		}
	}

	public int getResult() {
		return result;
	}
	public String getLogin() {
		return login;
	}
	public String getToken() {
		return token;
	}
	public String getAlias() {
		return alias;
	}
	public String getUri() {
		return uri;
	}
	public GoodLTCResponse$GoodSuppRegResponse getSuppRegResponse() {
		return this.suppRegResponse;
	}

}
