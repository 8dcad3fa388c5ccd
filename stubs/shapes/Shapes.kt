// Part of the Compose stand-in: the RoundedCornerShapeKt factories (O.e_2) under the app's names shapes.CornerShapes and shapes.AppShapes.
package shapes

typealias CornerShapes = O.e_2
typealias AppShapes = O.e_2
