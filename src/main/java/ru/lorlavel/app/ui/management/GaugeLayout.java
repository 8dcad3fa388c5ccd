/*
 * Lays out twelve shapes in a fixed 100 by 112 design grid and fits that grid to the screen. For
 * each shape it precomputes a value that grows with its distance from the grid point (50, 56). The
 * constructor does all the work: it sizes bounds, builds the shapes in a fixed order, wraps each
 * as a SeatAssignment and picks a starting index, and items and initialIndex are set only there.
 * transform then maps any design-grid rectangle to screen space with the same bounds and scale.
 */
package ru.lorlavel.app.ui.management;

import com.google.android.gms.internal.mlkit_vision_common.C2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GaugeLayout {
    public final a0.d_2 bounds;
    public final float density;
    public final float height;
    public final float scale;
    public final ArrayList<SeatAssignment> items;
    public final int initialIndex;
    public GaugeLayout(float width, float height, float density) {
        this.height = height;
        this.density = density;
        // Pixels per grid unit. For example, width 1000 and density 2.5 give min(840, 950) / 100 =
        // 8.4, so the grid becomes 840 by 940.8 pixels.
        float scale = Math.min(width * 0.84f, 380 * density) / 100.0f;
        this.scale = scale;
        float scaledWidth = 100.0f * scale;
        float scaledHeight = 112.0f * scale;
        // Aims the grid near 40% of the height, but the top is never less than 60 × density. With
        // height 2000 and the numbers above, the top is max(150, 800 - 470.4 - 50) = 279.6.
        float top = Math.max(60 * density, (0.4f * height) - (scaledHeight / 2) - (20 * density));
        this.bounds = new a0.d_2((width - scaledWidth) / 2.0f, top, (width + scaledWidth) / 2.0f, scaledHeight + top);
        T3.c_2 builder = com.google.android.gms.internal.mlkit_vision_barcode.l0.b();
        NodeShape nodeShape = NodeShape.BAR;
        // Build order matters because initialIndex is a position in it: index 0 is this bar, 1 to
        // 6 the rounds, 7 to 9 the squares, and 10 and 11 the long shapes.
        a0.d_2 boundsRect = new a0.d_2(10.0f, 4.0f, 90.0f, 11.0f);
        ArrayList barPoints = new ArrayList(7);
        for (int i = 0; i < 7; i++) {
            barPoints.add(new a0.c_2(C2_2.a(16 + (i * 11.3f), 15.0f)));
        }
        builder.add(new kotlin.Triple(nodeShape, boundsRect, barPoints));
        for (Object rowValue : kotlin.collections.p_2.h(new Float[]{Float.valueOf(30.0f), Float.valueOf(98.0f)})) {
            float row = ((Number) rowValue).floatValue();
            for (Object columnValue : kotlin.collections.p_2.h(new Float[]{Float.valueOf(18.0f), Float.valueOf(50.0f), Float.valueOf(82.0f)})) {
                float column = ((Number) columnValue).floatValue();
                builder.add(new kotlin.Triple(NodeShape.ROUND, new a0.d_2(column - 5.5f, row - 5.5f, column + 5.5f, row + 5.5f), kotlin.collections.p_2.h(new a0.c_2[]{new a0.c_2(C2_2.a(column - 9.5f, row)), new a0.c_2(C2_2.a(column + 9.5f, row))})));
            }
        }
        for (Object columnValue : kotlin.collections.p_2.h(new Float[]{Float.valueOf(18.0f), Float.valueOf(50.0f), Float.valueOf(82.0f)})) {
            float column = ((Number) columnValue).floatValue();
            // Squares are 12 by 12 boxes at y = 53, each with four points 10 units away above,
            // below, left and right of (column, 53).
            builder.add(new kotlin.Triple(NodeShape.SQUARE, new a0.d_2(column - 6, 53.0f - 6, column + 6, 6 + 53.0f), kotlin.collections.p_2.h(new a0.c_2[]{new a0.c_2(C2_2.a(column, 53.0f - 10)), new a0.c_2(C2_2.a(column, 53.0f + 10)), new a0.c_2(C2_2.a(column - 10, 53.0f)), new a0.c_2(C2_2.a(column + 10, 53.0f))})));
        }
        for (Object leftValue : kotlin.collections.p_2.h(new Float[]{Float.valueOf(8.0f), Float.valueOf(58.0f)})) {
            float left = ((Number) leftValue).floatValue();
            a0.d_2 boundsRect2 = new a0.d_2(left, 71.5f, left + 34, 80.5f);
            Iterable fractions = kotlin.collections.p_2.h(new Float[]{Float.valueOf(0.2f), Float.valueOf(0.5f), Float.valueOf(0.8f)});
            ArrayList longPoints = new ArrayList();
            Iterator iterator = fractions.iterator();
            while (iterator.hasNext()) {
                // The three x positions sit at 20%, 50% and 80% of the 34-wide span, and each
                // yields one point above and one below the box, six points in all.
                float x = (((Number) iterator.next()).floatValue() * 34) + left;
                kotlin.collections.u_2.q(longPoints, kotlin.collections.p_2.h(new a0.c_2[]{new a0.c_2(C2_2.a(x, 66.5f)), new a0.c_2(C2_2.a(x, 85.5f))}));
            }
            builder.add(new kotlin.Triple(NodeShape.LONG, boundsRect2, longPoints));
        }
        T3.c_2 shapes = builder.t();
        double maxDistance = Math.hypot(50.0d, 56.0d);
        ArrayList seats = new ArrayList(kotlin.collections.q_2.n(shapes, 10));
        T3.a_2 shapeIterator = (T3.a_2) shapes.listIterator(0);
        while (shapeIterator.hasNext()) {
            kotlin.Triple group = (kotlin.Triple) shapeIterator.next();
            NodeShape nodeShape2 = (NodeShape) group.getFirst();
            a0.d_2 boundsRect3 = (a0.d_2) group.getSecond();
            List list = (List) group.getThird();
            // Distance of the shape's centre from (50, 56), mapped onto 0.06..0.48
            double distance = (Math.hypot(a0.c_2.e(boundsRect3.b()) - 50.0f, a0.c_2.f(boundsRect3.b()) - 56.0f) / maxDistance) * 0.42d;
            seats.add(new SeatAssignment(nodeShape2, boundsRect3, list, distance + 0.06d));
        }
        this.items = seats;
        // First square whose centre lies right of x = 70, or 0 if there is none
        Iterator seatIterator = seats.iterator();
        int index = 0;
        while (true) {
            if (!seatIterator.hasNext()) {
                // The -1 keeps "no match" apart from a match at position 0, though both end as 0
                // below. With the order above, only the square built from column 82, whose box
                // spans x 76 to 88, can pass the x > 70 test, which gives 9.
                index = -1;
                break;
            }
            SeatAssignment seat = (SeatAssignment) seatIterator.next();
            if (seat.kind == NodeShape.SQUARE && a0.c_2.e(seat.anchor.b()) > 70.0f) {
                break;
            } else {
                index++;
            }
        }
        this.initialIndex = index >= 0 ? index : 0;
    }

    /**
     * Each edge is scaled by scale and offset by the top-left corner of bounds. With scale 8.4 and
     * a left of 80, a design x of 10 lands at 164.
     */
    public final a0.d_2 transform(a0.d_2 boundsRect) {
        return new a0.d_2(this.bounds.a + (boundsRect.a * this.scale), this.bounds.b + (boundsRect.b * this.scale), this.bounds.a + (boundsRect.c * this.scale), this.bounds.b + (boundsRect.d * this.scale));
    }

}
