// Stand-in for the Hilt entry point by which services reach the singleton component (renamed app.di.ComponentHolder; = ServiceEntryPoint).
package app.di;

public interface ComponentHolder extends ServiceEntryPoint {
}
