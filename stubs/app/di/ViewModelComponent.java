// Stand-in for Hilt's ActivityRetainedComponentBuilderEntryPoint (renamed app.di.ViewModelComponent), on the singleton component.
package app.di;

public interface ViewModelComponent {
}
