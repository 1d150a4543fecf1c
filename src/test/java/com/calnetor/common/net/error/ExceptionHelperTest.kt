/*
 * Checks that ExceptionHelper.handleException turns each service exception, the two java.net
 * connection failures and any other throwable into its own fixed user message.
 * IllegalStateException stands for the unmatched case.
 */
package com.calnetor.common.net.error

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExceptionHelperTest {
    @Test
    fun eachFailureMapsToItsMessage() {
        assertEquals("服务繁忙，请稍后再试", ExceptionHelper.handleException(ServiceBusyException()))
        assertEquals("暂无权限", ExceptionHelper.handleException(NeedPrivilegeException()))
        assertEquals("系统维护中", ExceptionHelper.handleException(SafeGuardException()))
        // Only one status text is tried for each of these two, so the test pins the message chosen
        // by exception class and not by status.
        assertEquals("服务器异常，请稍后再试", ExceptionHelper.handleException(ServerException("500")))
        assertEquals("请求失败，请稍后再试", ExceptionHelper.handleException(NetWorkException("404")))
        assertEquals("网络不可用，请检查网络", ExceptionHelper.handleException(UnknownHostException()))
        assertEquals("网络连接超时", ExceptionHelper.handleException(SocketTimeoutException()))
        assertEquals("未知错误", ExceptionHelper.handleException(IllegalStateException()))
    }
}
