// Stand-in name: androidx.activity.q_2 is R8's name for androidx.activity.ComponentActivity (Kotlin users only).
package androidx.activity

typealias q_2 = ComponentActivity
