/*
 * Parses the challenge block of a login response with result 1240. It reads a result subcode, the
 * remaining attempt counts, a security question value, and arrays of aea and mobile entries. Each
 * entry keeps a reference to this object. Both lists start empty and are replaced only when the
 * JSON holds a non-empty array, so they are never null after construction.
 */
package com.yahoo.mobile.client.share.account.json;

import com.yahoo.mobile.client.share.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodLTCResponse$Good2LCResponse {

    private int resultSubcode;

    private ArrayList<GoodLTCResponse$Good2LCResponse$Aea> aeas;

    private ArrayList<GoodLTCResponse$Good2LCResponse$Mobile> mobiles;

    private String squestionValue;

    private int remainingSQuestionAttempts;

    private int remainingAeaAttempts;

    private int remainingMobileAttempts;
	
	/**
	 * Built by GoodLTCResponse. The "challenges" object is required, so a missing one throws
	 * JSONException. Inside each array entry every key is read with a required getter, so an aea
	 * lacking value, uri or remainingSendAttempts fails the whole parse, as does a mobile lacking
	 * value, sms_uri, voice_uri or remainingSendAttempts.
	 */
	public GoodLTCResponse$Good2LCResponse(GoodLTCResponse response, JSONObject job) throws JSONException  {
		this.aeas = new ArrayList<GoodLTCResponse$Good2LCResponse$Aea>();
		this.mobiles = new ArrayList<GoodLTCResponse$Good2LCResponse$Mobile>();
		
		this.ltcResponse = response;
		// optInt yields 0 when the key is absent or not a number, and the three attempt counts
		// below follow the same rule.
		this.resultSubcode = job.optInt("result_subcode");
		JSONObject jsChallenges = job.getJSONObject("challenges");
		if (!Util.isEmpty(jsChallenges)) {
			this.remainingSQuestionAttempts = jsChallenges.optInt("remainingSQuestionAttempts");
			this.remainingAeaAttempts = jsChallenges.optInt("remainingAeaAttempts");
			this.remainingMobileAttempts = jsChallenges.optInt("remainingMobileAttempts");
			JSONObject jsSQuestion = jsChallenges.optJSONObject("squestion");
			// Without a squestion object, squestionValue stays null.
			if(!Util.isEmpty(jsSQuestion)) {
				this.squestionValue = JSONHelper.optString(jsSQuestion, "value");
			}
			JSONArray jArray = jsChallenges.optJSONArray("aeas");
			if (!Util.isEmpty(jArray)) {
				ArrayList<GoodLTCResponse$Good2LCResponse$Aea> list = new ArrayList<GoodLTCResponse$Good2LCResponse$Aea>();
				for (int i = 0; i < jArray.length(); i++) {
					GoodLTCResponse$Good2LCResponse$Aea entry = new GoodLTCResponse$Good2LCResponse$Aea(this);
					JSONObject jsonObj = jArray.getJSONObject(i);
					entry.value = jsonObj.getString("value");
					entry.uri = jsonObj.getString("uri");
					entry.remainingSendAttempts = jsonObj.getInt("remainingSendAttempts");
					list.add(entry);
				}
		
				this.aeas = list;
			}
		
			   JSONArray jmArray = jsChallenges.optJSONArray("mobiles");
			   if (!Util.isEmpty(jmArray)){
				   ArrayList<GoodLTCResponse$Good2LCResponse$Mobile> list = new ArrayList<GoodLTCResponse$Good2LCResponse$Mobile>();
				   for (int i = 0; i < jmArray.length(); i++) {
					   GoodLTCResponse$Good2LCResponse$Mobile entry = new GoodLTCResponse$Good2LCResponse$Mobile(this);
					   JSONObject jsonObj = jmArray.getJSONObject(i);
					   entry.value = jsonObj.getString("value");
					   entry.smsUri = jsonObj.getString("sms_uri");
					   entry.voiceUri = jsonObj.getString("voice_uri");
					   entry.remainingSendAttempts = jsonObj.getInt("remainingSendAttempts");
					   list.add(entry);
				   }
				   
				   this.mobiles = list;
			 	}
		}	   
    }

    /**
     * Back-reference to the enclosing response, assigned first thing in the constructor.
     */
    final GoodLTCResponse ltcResponse;
}
