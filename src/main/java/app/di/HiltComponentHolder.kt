/*
 * Creates and caches a Hilt generated component in one of two modes chosen by the constructor. The
 * activity holder builds a second, retained-mode holder over the same activity as its factory,
 * passes it with SingletonEntryPoint to m0_2.a, and combines the result's appComponent and
 * selfReference. The retained holder takes its component from the ClearOnDestroyViewModel that
 * ViewModelProvider keeps for the owner. In both modes generatedComponent() builds the component
 * on its first call and then reuses it.
 */
package app.di

import android.app.Application
import androidx.activity.q_2
import app.factory.ComponentFactory
import app.hilt.ComponentManager
import app.hilt.GeneratedComponent
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_barcode.m0_2
import ru.lorlavel.app.ApplicationComponent
import ru.lorlavel.app.MainActivity
import ru.lorlavel.app.SingletonComponent

public class HiltComponentHolder : ComponentManager {
    private val lock: Any = Any()
    private val factory: Any
    @Volatile
    private var component: GeneratedComponent? = null
    private val owner: q_2
    // 0: activity component, 1: retained singleton component
    private val kind: Int

    public constructor(activity: MainActivity) {
        kind = 0
        owner = activity
        // The activity is also a q_2, so this nested holder takes the retained path and is what
        // createActivityComponent hands to m0_2.a.
        factory = HiltComponentHolder(activity as q_2)
    }

    public constructor(owner: q_2) {
        kind = 1
        this.owner = owner
        factory = owner
    }

    public fun createActivityComponent(): ApplicationComponent {
        val activity = owner as MainActivity
        // Fails fast with IllegalStateException when the Application is not a ComponentManager; a
        // plain android.app.Application gets a manifest hint, any other class is named in the
        // message.
        if (activity.application !is ComponentManager) {
            throw IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. " + (if (Application::class.java == activity.application.javaClass) "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" else "Found: " + activity.application.javaClass))
        }
        val singletonComponent = m0_2.a(
            SingletonEntryPoint::class.java,
            factory as HiltComponentHolder
        ) as SingletonComponent
        return ApplicationComponent(singletonComponent.appComponent, singletonComponent.selfReference)
    }

    override fun generatedComponent(): Any {
        when (kind) {
            0 -> {
                // Double-checked locking: the unlocked read of the volatile field skips the lock
                // once it is set, and the second read inside the lock stops two threads that both
                // saw null from each creating a component.
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = createActivityComponent()
                        }
                    }
                }
                return component as ApplicationComponent
            }
            else -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            val activity = owner
                            val factoryOwner = factory as q_2
                            // The component comes from the ClearOnDestroyViewModel obtained with a
                            // ComponentFactory around the owner.
                            component = ViewModelProvider(activity, ComponentFactory(1, factoryOwner))
                                .get(ClearOnDestroyViewModel::class.java).entryPoint
                        }
                    }
                }
                return component as SingletonComponent
            }
        }
    }
}
