package com.calnetor.irr.rrp_api.thirdparty

/**
 * Securities account data handed to the account-opening service.
 */
class SunKongAccountBean
