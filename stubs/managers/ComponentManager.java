// Stand-in for dagger.hilt.internal.GeneratedComponentManager (renamed managers.ComponentManager; get() = generatedComponent()).
package managers;

public interface ComponentManager extends app.hilt.ComponentManager {
    Object get();

    @Override
    default Object generatedComponent() {
        return get();
    }
}
