// Stand-in for Hilt's @HiltAndroidApp: inert, no annotation processor runs (the app builds its component itself).
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface HiltAndroidApp {
}
