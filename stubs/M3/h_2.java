// Stand-in for Hilt's RetainedLifecycleImpl (renamed M3.h_2): the activity-retained lifecycle, told when the retained component is cleared.
package M3;

public final class h_2 implements retained.RetainedLifecycle {
    @Override
    public void notifyCleared() {
        // The app registers no on-cleared listener, so there is nothing to dispatch.
    }
}
