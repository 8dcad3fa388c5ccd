// Stand-in for Hilt's ActivityComponent interface (renamed M3.g_2), implemented by the app's ApplicationComponent.
package M3;

public interface g_2 {
}
