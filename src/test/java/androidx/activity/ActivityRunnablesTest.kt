/*
 * Checks both activity helpers against a ComponentActivity built by Robolectric: result delivery
 * through the registry, and the bundle each provider kind saves.
 */
package androidx.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityRunnablesTest {
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    @Test
    fun dispatchResultRunnableDeliversAResultAtMostOnce() {
        val registry = activity.activityResultRegistry
        val results = mutableListOf<ActivityResult>()
        registry.register("k", StartActivityForResult()) { results += it }.launch(Intent())
        // The request code the registry gave this launch is the index that reaches key k.
        val code = shadowOf(activity).nextStartedActivityForResult.requestCode
        val result = SynchronousResult(ActivityResult(-1, null))
        // The second run must deliver nothing, because the first delivery consumed key k.
        repeat(2) { DispatchResultRunnable(registry, code, result).run() }
        // code + 1 matches no key, so its result is dropped and the list keeps one entry.
        DispatchResultRunnable(registry, code + 1, result).run()
        assertEquals(listOf(result.value), results)
    }

    @Test
    fun dispatchStateProviderSavesTheRegistryForKind0AndTheHandleOtherwise() {
        activity.activityResultRegistry.register("k", StartActivityForResult()) {}
        assertTrue(DispatchStateProvider(activity, 0).saveState().getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS")!!.contains("k"))
        // Any kind other than 0 uses the handle's own provider, whose bundle lists the handle's
        // keys under "keys".
        assertEquals(listOf("a"), DispatchStateProvider(SavedStateHandle(mapOf("a" to 1)), 1).saveState().get("keys"))
    }
}
