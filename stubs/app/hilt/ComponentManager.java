// Stand-in for dagger.hilt.internal.GeneratedComponentManager<Object> (renamed app.hilt.ComponentManager).
package app.hilt;

public interface ComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
