// Stand-in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint (renamed N3.a_2), on the activity-retained component.
package N3;

public interface a_2 extends app.di.SingletonEntryPoint {
}
