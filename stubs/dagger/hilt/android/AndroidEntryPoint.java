// Stand-in for Hilt's @AndroidEntryPoint: inert, no annotation processor runs (MainActivityInjector injects the activity).
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface AndroidEntryPoint {
}
