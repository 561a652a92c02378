/*
 * Builds the start's view models the way Hilt does at run time, from the App's component, checking
 * that StartingViewModel gets the App and that MainViewModel is created.
 */
package app.nav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.galtario.ylb.App
import com.galtario.ylb.ui.activity.MainViewModel
import com.galtario.ylb.vm.StartingViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {
    /** The Application's singleton component, its retained scope and the view-model map build the start's view models. */
    @Test
    fun applicationGraphMakesTheStartViewModels() {
        val app = RuntimeEnvironment.getApplication() as App
        val network = app.generatedComponent() as NetworkComponent
        // The retained component is built once and shared by both view models made here.
        val retained = network.retainedComponentBuilder().build() as ViewModelComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val keys = setOf(StartingViewModel::class.java.name, MainViewModel::class.java.name)
        // HiltViewModelFactory builds only the classes named in keys through
        // ViewModelScopeBuilder; any other class goes to the activity's default factory.
        val factory = HiltViewModelFactory(keys, activity.defaultViewModelProviderFactory, ViewModelScopeBuilder(network, retained))
        val provider = ViewModelProvider(activity, factory)

        // assertSame requires the very App instance, not merely an Application.
        assertSame(app, provider[StartingViewModel::class.java].application)
        assertNotNull(provider[MainViewModel::class.java])
    }
}
