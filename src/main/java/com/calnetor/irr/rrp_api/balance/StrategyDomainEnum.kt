/*
 * Holds a single constant that pairs a name with a domain string.
 */
package com.calnetor.irr.rrp_api.balance

enum class StrategyDomainEnum(val domain : String) {
    SHENGANG_DOMAIN("vendor_shgsec.com")
}
