/*
 * Holds one nullable received flag; null is kept distinct from false.
 */
package com.calnetor.rfactivity.common.bean

class BonanzaBean(val received: Boolean?)
