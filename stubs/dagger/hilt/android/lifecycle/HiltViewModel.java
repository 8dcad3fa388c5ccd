// Stand-in for Hilt's @HiltViewModel: inert, no annotation processor runs (FactoryProvider builds the view models).
package dagger.hilt.android.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface HiltViewModel {
}
