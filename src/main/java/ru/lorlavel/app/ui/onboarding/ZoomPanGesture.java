/*
 * Updates two shared m0_2 holders from one gesture event. It writes the scale first and then the
 * offset, and the offset step reads the scale just written.
 */
package ru.lorlavel.app.ui.onboarding;

import kotlin.Unit;

import androidx.compose.runtime.m0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.a0_2;

import c4.Function4;

/**
 * Жест масштабирования и сдвига: масштаб ограничен диапазоном 1..5, при масштабе 1 сдвиг сбрасывается.
 */
public final class ZoomPanGesture implements Function4 {
    public final m0_2 scale;

    public final m0_2 offset;

    public ZoomPanGesture(m0_2 scale, m0_2 offset) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        a0.c_2 centroid = (a0.c_2) p1;
        a0.c_2 pan = (a0.c_2) p2;
        float zoom = (Float) p3;
        m0_2 scale = this.scale;
        scale.setValue(a0_2.b(((Number) scale.getValue()).floatValue() * zoom, 1.0F, 5.0F));
        float currentScale = ((Number) scale.getValue()).floatValue();
        m0_2 offset = this.offset;
        // The scale is compared exactly with 1.0F after the update. If a0_2.b returned 1.0F for
        // this event, the offset is zeroed at once; otherwise a0.c_2.i combines the packed old
        // offset with the pan.
        long newOffset = currentScale == 1.0F ? 0L : a0.c_2.i(((a0.c_2) offset.getValue()).a, pan.a);
        offset.setValue(new a0.c_2(newOffset));
        return Unit.INSTANCE;
    }
}
