/*
 * Runs the base web flow with no overrides of its own.
 */
package com.calnetor.irobot.common.tonghua.page

class PayWebAppActivity : BaseTongHuaWebActivity()
