package app.theme;

import androidx.compose.animation.core.w_2;

public abstract class MotionEasing {
    public static final w_2 easeOut;

    static {
        // Argument order matters; easeOut is the only curve stored in a field.
        easeOut = new w_2(0.16f, 1.0f, 0.3f, 1.0f);
        new w_2(0.34f, 1.56f, 0.64f, 1.0f);
    }

    // The curve the progress animations call standard.
    public static final w_2 standard = easeOut;
}
