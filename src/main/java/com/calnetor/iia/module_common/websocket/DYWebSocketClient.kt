/*
 * A Java-WebSocket client that sends open, message and close events to the rest of the app through
 * the bus. While the connection is open, a timer keeps it alive with pings. start() reads the URL
 * again from IWebSocketUrl and then connects or reconnects. onOpen restarts the ping timer, and
 * onClose posts the close event and then calls stop(), which ends the timer and closes the socket.
 * Because the URL is read again on every start, a changed URL takes effect on the next start.
 */
package com.calnetor.iia.module_common.websocket

import com.calnetor.common_bus.BusManager
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import com.calnetor.iia.module_common.websocket.event.LongConnectCloseEvent
import com.calnetor.iia.module_common.websocket.event.LongConnectMsgEvent
import com.calnetor.iia.module_common.websocket.event.LongConnectOpenEvent

import java.net.URI
import java.util.concurrent.TimeUnit

import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake

class DYWebSocketClient(private val serverUri: WebSocketClientManager.IWebSocketUrl) : WebSocketClient(URI(serverUri.webSocketUrl)) {
    // 定时器 每20s ping一下 保证长连接
    private val timeInterval by lazy { TimerInterval(20, 20, TimeUnit.SECONDS, false) }

    fun start() {
        val uri = serverUri.webSocketUrl
        // The URI is replaced before connecting, so reconnect() and connect() both use the latest
        // URL and not the one given to the constructor.
        this.uri = URI(uri)
        try {
            // Does nothing while already open, so repeated start() calls do not open a second
            // connection.
            if (!isOpen) {
                // In this library a client can be connected only once, so after a close the socket
                // must go through reconnect() instead of connect().
                if (isClosed) {
                    println("WebSockect connection reconnect uri:$uri")
                    reconnect()
                } else {
                    connect()
                    println("WebSockect connection connect uri:$uri")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        timeInterval.stop()
        close()
    }

    override fun onWebsocketPing(conn: WebSocket?, f: Framedata?) {
        super.onWebsocketPing(conn, f)
        println("WebSockect connection ping")
    }

    override fun onWebsocketPong(conn: WebSocket?, f: Framedata?) {
        super.onWebsocketPong(conn, f)
        println("WebSockect connection pong")
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        BusManager.getBus().post(LongConnectOpenEvent())
        println("WebSockect connection open")
        // Stopping before starting keeps a single ping schedule for each open, even if an earlier
        // one was still running.
        timeInterval.stop()
        timeInterval.start(object : NextObserver<Long>() {
            override fun onNext(t: Long) {
                try {
                    // sendPing on a connection that is not open throws, so ticks that arrive after
                    // a drop are skipped.
                    if (isOpen) {
                        sendPing()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onMessage(message: String?) {
        // Null payloads are dropped, so subscribers only ever get non-null text.
        if (null != message) {
            BusManager.getBus().post(LongConnectMsgEvent(message))
            println("WebSockect connection msg:$message")
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        BusManager.getBus().post(LongConnectCloseEvent())
        // Stops the ping timer so it no longer ticks against a closed connection.
        stop()
        println("WebSockect connection close")
    }

    override fun onError(ex: java.lang.Exception?) {
    }
}
