// Stand-in for dagger.hilt.internal.GeneratedComponent under the name AppComponent uses.
package app.di;

public interface GeneratedComponent extends app.hilt.GeneratedComponent {
}
