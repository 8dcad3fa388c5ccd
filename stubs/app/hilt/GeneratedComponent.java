// Stand-in for dagger.hilt.internal.GeneratedComponent: the marker on every generated component (renamed app.hilt.GeneratedComponent).
package app.hilt;

public interface GeneratedComponent {
}
