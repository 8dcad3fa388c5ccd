// Stand-in for dagger.hilt.internal.GeneratedComponent (renamed P3.a_2).
package P3;

public interface a_2 extends app.hilt.GeneratedComponent {
}
