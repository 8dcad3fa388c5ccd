// Stand-in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint, under the name app/di/HiltComponentHolder.kt uses.
package app.di;

public interface SingletonEntryPoint {
}
