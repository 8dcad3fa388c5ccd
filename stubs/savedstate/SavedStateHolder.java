// Stand-in for Hilt's SavedStateHandleHolder (renamed savedstate.SavedStateHolder), kept by ClearOnDestroyViewModel; the app reads nothing from it.
package savedstate;

public final class SavedStateHolder {
}
