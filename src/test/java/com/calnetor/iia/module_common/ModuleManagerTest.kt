/*
 * Registers recording modules with the ModuleManager singleton after it has been initialised. Each
 * registration must call the module's init right away, in registration order, with the stored
 * Application, environment and debug flag. A null registration must be skipped.
 */
package com.calnetor.iia.module_common

import android.app.Application
import android.net.Uri
import com.calnetor.common.net.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleManagerTest {

    /**
     * Records the arguments of init and appends its name to a shared list, so call order across
     * modules can be compared. It rewrites no URL or URI.
     */
    private class RecordingModule(private val moduleName: String, private val calls: MutableList<String>) : IModule {
        var app: Application? = null
        var environment: Environment? = null
        var debug = false

        override fun init(app: Application, environment: Environment, isDebug: Boolean) {
            this.app = app
            this.environment = environment
            debug = isDebug
            calls.add(moduleName)
        }

        override fun replaceUrl(oldUrl: String): String? = null
        override fun replaceUri(oldUri: Uri): Uri? = null
        override fun getName(): String = moduleName
    }

    @Test
    fun registeredModulesAreInitialisedInOrder() {
        val app = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<String>()
        // init runs before any register, so the app, STG and true that it stores are what each
        // later registration passes on.
        ModuleManager.INSTANCE.init(app, Environment.STG, true)
        val first = RecordingModule("first", calls)
        val second = RecordingModule("second", calls)

        ModuleManager.INSTANCE.register(first)
        // A null module must neither throw nor enter the list, as calls and the tail of the module
        // list show.
        ModuleManager.INSTANCE.register(null)
        ModuleManager.INSTANCE.register(second)

        assertEquals(listOf("first", "second"), calls)
        assertSame(app, second.app)
        assertEquals(Environment.STG, second.environment)
        assertEquals(true, second.debug)
        val modules = ModuleManager.INSTANCE.modules
        // The singleton's list may already hold modules registered before this test, so only its
        // last two entries are compared.
        assertEquals(listOf(first, second), modules.subList(modules.size - 2, modules.size))
    }
}
