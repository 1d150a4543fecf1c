package com.calnetor.irobot

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Starts the stand-in backend (stubs/backend) as its own process, once per test JVM, and waits for its port.
 * The app reaches it through the hosts file and trust store that surefire's argLine sets (pom.xml).
 * Under Robolectric each sandbox loads this object anew, so the JVM-wide flag is a system property.
 */
object StandInBackend {

    private val ip: String get() = System.getProperty("backend.ip", "127.0.0.1")

    @JvmStatic
    @Synchronized
    fun start() {
        // The flag alone is not enough: if the port no longer answers, a new process is started.
        if (System.getProperty("backend.started") == "true" && listening()) return
        // A backend that is already listening is reused and never started a second time.
        if (!listening()) {
            val log = File("target/backend.log")
            val process = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path,
                    "-Dbackend.dir=" + System.getProperty("backend.dir", "stubs/backend"),
                    "-cp", System.getProperty("backend.classpath"), "backend.Backend", ip)
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start()
            // Stopped when the JVM exits, so a finished run leaves no process holding the port.
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            val until = System.currentTimeMillis() + 30_000
            while (!listening()) {
                // A process that has died fails at once and points at its log, without waiting out
                // the 30 s.
                check(process.isAlive) { "the stand-in backend stopped: see " + log.absolutePath }
                check(System.currentTimeMillis() < until) { "the stand-in backend did not open its port" }
                Thread.sleep(100)
            }
        }
        System.setProperty("backend.started", "true")
    }

    private fun listening(): Boolean = try {
        // Port 443 with a 500 ms connect timeout; any failure counts as not listening.
        Socket().use { it.connect(InetSocketAddress(ip, 443), 500) }
        true
    } catch (e: Exception) {
        false
    }
}
