// Part of the Compose stand-in: HapticFeedback (f0.a_2) under the renamed names the app's files use.
package feedback

typealias Haptics = f0.a_2
typealias ScanFeedback = f0.a_2
