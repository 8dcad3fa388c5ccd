// Stand-in for Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint, under the name app/di/ServiceComponentProvider.java uses.
package app.di;

public interface ServiceEntryPoint {
}
