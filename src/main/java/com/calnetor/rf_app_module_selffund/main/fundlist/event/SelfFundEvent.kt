/*
 * Declares an empty class with no fields or methods, so its instances differ only by identity.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.event

class SelfFundEvent
