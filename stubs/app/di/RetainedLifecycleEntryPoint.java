// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, under the name app/di/ClearOnDestroyViewModel.java uses.
package app.di;

public interface RetainedLifecycleEntryPoint {
}
