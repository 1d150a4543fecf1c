/*
 * A sealed base that carries a platform name string for its data-class subtypes.
 */
package com.calnetor.modulehighpoint.common.bean

sealed class Platform(val platform: String)
