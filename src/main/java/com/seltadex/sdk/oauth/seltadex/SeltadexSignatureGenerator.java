/*
 * Signs a login request. The bridge's access token and consumer key, a 32-character random nonce
 * and a timestamp go into a parameter object, which is flattened into a map for the base string.
 * That base string is signed with the access token and its secret joined by an ampersand.
 */
package com.seltadex.sdk.oauth.seltadex;

import com.seltadex.sdk.bridge.SeltadexSdkDataBridgeProxy;
import com.seltadex.sdk.oauth.OAuthUtils;
import com.seltadex.sdk.utils.SeltadexSdkObjectParamUtil;

public class SeltadexSignatureGenerator {
	
	public static SeltadexAuth getLoginParam(SeltadexSdkDataBridgeProxy bridgeProxy){
		SeltadexAuth seltadexAuth = new SeltadexAuth();
		SeltadexLoginParam param = new SeltadexLoginParam();
		param.Token = bridgeProxy.getAccessToken();
		param.ConsumerKey = bridgeProxy.getConsumerKey();
		param.Nonce = OAuthUtils.getRandomString(32);
		param.TimeStamp = OAuthUtils.getTimestamp();

		SeltadexBaseString baseString = new SeltadexBaseString();
		baseString.addParamsMap(SeltadexSdkObjectParamUtil.toMap(param));

		String signatureKey = String.format("%s&%s", bridgeProxy.getAccessToken(), bridgeProxy.getAccessTokenSecret());
		
		// Copying from param instead of reading the bridge again keeps the returned fields equal
		// to the values that were signed.
		seltadexAuth.OAuthToken = param.Token;
		seltadexAuth.OAuthConsumerKey = param.ConsumerKey;
		seltadexAuth.OAuthNonce = param.Nonce;
		seltadexAuth.OAuthTimestamp = param.TimeStamp;
		seltadexAuth.OAuthSignature = OAuthUtils.getSignature(baseString.getBaseString(), signatureKey);
		return seltadexAuth;
	}
}
