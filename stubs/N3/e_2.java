// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (renamed N3.e_2), on the activity-retained component.
package N3;

public interface e_2 extends app.di.RetainedLifecycleEntryPoint {
}
