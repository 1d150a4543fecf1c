/*
 * Pairs an icon name with its image URL, both mutable.
 */
package com.calnetor.modulehighpoint.common.bean

class HighPointIconBean(var iconName: String, var iconUrl: String)
