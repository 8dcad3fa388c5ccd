// Stand-in for Hilt's ActivityRetainedLifecycle (renamed retained.RetainedLifecycle): notifyCleared = dispatchOnCleared.
package retained;

public interface RetainedLifecycle {
    void notifyCleared();
}
